/*
 * Binds the native "monitor" library and adds a Java helper that appends timestamped lines to a
 * text log. Apart from addData2File and printString, every method is native. printString writes
 * its message to logcat and then passes it to addData2File. addData2File opens the log file in
 * append mode, writes the time and the text, and closes the file on each call.
 */
package com.ixlanex.brainmusic.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Monitor {
    static {
        // Loaded once at class initialisation; a missing library raises UnsatisfiedLinkError.
        System.loadLibrary("monitor");
    }

    public native int GetVersion(); //获取版本号

    public native void Initial();  //初始化
    public native void InputData(int dataLen, double wData);  //增加原始数据

    public native void SetSleepBegin();   //设置睡觉状态 入睡
    public native void SetSleepInterupt();
    public native void SetSleepContinue();
    public native void SetSleepEnd();
    public native void SetSleepData(String type, String changdtime);
    public native int[] GetSleepStat();

    public native void SetMonitorInterupt();   //设置监控状态
    public native void SetMonitorContinue();

    public native int[] GetInteruptDetail();
    public native int[] GetSleepDetail();

    public native int GetInteruptNum();
    public native int GetStarNum(int totalTime);
    public native int GetSleepNum();

    public native int GetSleepScore(double efficiency,int deepsleep, double startime, int wakeuptime,
            int score_early_awake_times, int score_deep_sleep_times);

    public native void SetDebugMode(int iMode);
    public native void SetDebugOut(int ms, String data);

    public native void CalcVoice();
    public native int[] GetRemainVoiceIndex();
    public native int[] GetCurVoiceIndex();
    public native int[] GetVoiceDetail();

    public native int GetRemainVoiceNum();
    public native int GetCurVoiceNum();
    public native int GetVoiceNum();

    public native int IsVoice(int ms, String type, int arm_index);

    /**
     * 添加到文件
     *
     * @param szContext 想要保存的字符串
     */
    public void addData2File(String szContext) {
        // 取得当前系统的时间(格式)，并转换为String
        String canshu = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(canshu);
        String szTime = sdf.format(new Date(System.currentTimeMillis()));
        // 把时间加到开头，而且加个空格
        szTime += " ";
        // 把结尾添加个回车键
        szContext += "\n";

        // 日志文件保存的路径(若不存在则需要先新建)
        String szPath = Environment.getExternalStorageDirectory().getPath() + "/collog";
        // The collog directory sits under the external storage root. The result of mkdirs is not
        // checked, so if creation fails the open below throws FileNotFoundException, which is
        // caught.
        File pDstFile = new File(szPath);
        // 若不存在,则先新建
        if (!pDstFile.exists()) {
            pDstFile.mkdirs();
        }
        File pDstFile_txt = new File(pDstFile.getAbsolutePath(), "log.txt");
        // 写或追加文本文件
        try {
            // 保存新的记录
            FileOutputStream fOutputStream = new FileOutputStream(pDstFile_txt, true);
            // The finally block closes the stream even when a write throws, and the exception
            // still reaches the outer catch. getBytes uses the platform default charset.
            try {
                // 写入前面加时间
                fOutputStream.write(szTime.getBytes());
                // 保存信息
                fOutputStream.write(szContext.getBytes());
            } finally {
                fOutputStream.close();
            }
        } catch (FileNotFoundException e1) {
            // Failures are only printed, so the caller gets no signal that nothing was written.
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void printString(String str){
        // Written to logcat before the file write, so the message still appears there if the file
        // write fails.
        Log.e("haha", "receive msg="+str);
        addData2File(str);
    }

}
