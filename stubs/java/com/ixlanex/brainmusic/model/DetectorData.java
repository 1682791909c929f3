// Stand-in for the camera heart-rate detector SDK (its result object), written from the callers in
// SoundLabDetectActivity. A measurement that never ran leaves every value 0 and isDataValid 0.
package com.ixlanex.brainmusic.model;

/**
 * Result of a heart-rate measurement: the state point (x, y), heart-rate variability figures,
 * the sleep and focus scores and the heart-rate mark.
 */
public class DetectorData {

    private int ver;
    private double x;
    private double y;
    private double hrv;
    private double peace;
    private double rmssd;
    private double pnn50;
    private int isDataValid;
    private float framerate;
    private int sleepNum;
    private int focusNum;
    private float hbrMark;

    public int getVer() {
        return ver;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getHrv() {
        return hrv;
    }

    public double getPeace() {
        return peace;
    }

    public double getRmssd() {
        return rmssd;
    }

    public double getPnn50() {
        return pnn50;
    }

    public int getIsDataValid() {
        return isDataValid;
    }

    public float getFramerate() {
        return framerate;
    }

    public int getSleepNum() {
        return sleepNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public float getHbrMark() {
        return hbrMark;
    }
}
