/*
 * Plain data holder for one detected sound: its times, duration, type, repeat count and two string
 * paths. The getters and setters store values unchanged. The one derived value comes from
 * setVoicePathAbsolute, which prefixes a name with a fixed directory under external storage.
 */
package com.ixlanex.vocalrecognitionlibrary.bean;

import android.os.Environment;

public class VoiceItem {
    private int startTime; //声音开始的时间点
    private int endTime;   //声音结束的时间点
    /**
     * Set on its own; nothing here computes it from startTime and endTime.
     */
    private int duration;   //时长
    private int voiceType;  //声音的类型
    private int repeatCount;  //重复次数
    private String fileUrl;   //录音文件
    private String voicePath;  //声音文件路径

    /**
     * Evaluated once when the class is loaded, so later changes to the storage location are not
     * picked up.
     */
    public static final String MY_MUSIC_PATH = Environment.getExternalStorageDirectory().getPath() + "/CoSleep/SleepVoice";

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    /**
     * Joins with a slash and makes no checks: "a.mp3" becomes MY_MUSIC_PATH + "/a.mp3", and a name
     * that already starts with "/" yields a double slash.
     */
    public void setVoicePathAbsolute(String path) {
        setVoicePath(MY_MUSIC_PATH + "/" + path);
    }

    /**
     * Lists all seven fields, with the two strings quoted; a null path prints as null.
     */
    @Override
    public String toString() {
        return "VoiceItem{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", voiceType=" + voiceType +
                ", repeatCount=" + repeatCount +
                ", fileUrl='" + fileUrl + '\'' +
                ", voicePath='" + voicePath + '\'' +
                '}';
    }
}
