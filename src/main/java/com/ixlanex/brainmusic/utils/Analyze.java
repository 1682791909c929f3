/*
 * Java entry points into the native "analyze" library. Every method is declared native, so its
 * behaviour and argument rules live in native code, and these calls only pass arrays, numbers and
 * strings across JNI.
 */
package com.ixlanex.brainmusic.utils;

public class Analyze {
    static {
        // Runs once when the class is first initialised. If the library cannot be found,
        // loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("analyze");
    }

    public native int GetVersion();  //获取版本号

    public native double AvgDeepSleepratio(float[] anDeepWave, int signalnum);
    public native double AvgLightSleepratio(float[] anLightWave, int signalnum);
    public native double AvgRemSleepratio(float[] anREMWave, int signalnum);
    public native int CalcSleepquality(int[] anSleepstage, int iNumSleepstage, float fACWKindex);

    public native void InitData();  //初始化
    public native void AddData(long ax, long ay, int head);  //增加数据
    public native void SetMode(int sleepmode, int armIndex);
    public native void StartCalc();
    public native double GetSleepRegularity();
    public native String GetSleepReport(String fileroot, String startdate, String enddate, String header, int month);

    //wave output
    public native String OutputOldfile(int type, int freq, int version, int headPhone, float timedelay, float t1, int strong, int threshold, int normalizecurve);
    public native String OutputNewfile(int type, int freq, int version, int headPhone, float timedelay1, float timedelay2, float timedelay3, int strong, float weight1, float weight2, int threshold, int normalizecurve, int xishu);
}
