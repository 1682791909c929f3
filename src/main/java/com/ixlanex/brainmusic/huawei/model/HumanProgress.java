/*
 * Serializable snapshot of playback holding a total duration, a current position and the audio
 * file path, each set on its own with no check that the position stays within the duration.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class HumanProgress implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible.
     */
    private static final long serialVersionUID = 2730082054205058715L;
    private long playerDuration;
    private long playerCurrentPosition;
    private String filePath;

    /**
     * 音频总时长
     */
    public long getPlayerDuration() {
        return playerDuration;
    }

    public void setPlayerDuration(long playerDuration) {
        this.playerDuration = playerDuration;
    }

    /**
     * 音频当前的播放进度
     */
    public long getPlayerCurrentPosition() {
        return playerCurrentPosition;
    }

    public void setPlayerCurrentPosition(long playerCurrentPosition) {
        this.playerCurrentPosition = playerCurrentPosition;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
