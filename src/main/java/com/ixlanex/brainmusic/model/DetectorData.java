package com.ixlanex.brainmusic.model;

/**
 * Result of a heart-rate measurement, worked out from the beat-to-beat intervals of the last 30 s:
 * the heart-rate variability figures, the state point (x, y), the sleep and focus scores and the
 * heart-rate mark. A measurement without beats leaves every value 0 and isDataValid 0.
 */
public class DetectorData {

    /** Version of this calculation, sent to the server as libver. */
    static final int VERSION = 1;
    /** Beat intervals needed before a result counts as valid. */
    private static final int MIN_VALID_BEATS = 10;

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

    public DetectorData() {
    }

    /**
     * @param rr        beat-to-beat intervals in ms, oldest first
     * @param hbr       the heart rate from those intervals
     * @param framerate camera frames per second
     * @param sex       1 male, 2 female: the resting rate is 70 for men and 75 for women
     */
    DetectorData(long[] rr, int hbr, float framerate, int sex) {
        ver = VERSION;
        this.framerate = framerate;
        if (rr.length < 2 || hbr <= 0) {
            return;
        }
        double mean = 0;
        for (long r : rr) {
            mean += r;
        }
        mean /= rr.length;
        double sd = 0;
        double sumDiff = 0;
        int over50 = 0;
        for (int i = 0; i < rr.length; i++) {
            sd += (rr[i] - mean) * (rr[i] - mean);
            if (i > 0) {
                long diff = rr[i] - rr[i - 1];
                sumDiff += diff * diff;
                if (Math.abs(diff) > 50) {
                    over50++;
                }
            }
        }
        // SDNN, RMSSD and pNN50, the usual time-domain variability figures.
        hrv = Math.sqrt(sd / rr.length);
        rmssd = Math.sqrt(sumDiff / (rr.length - 1));
        pnn50 = 100.0 * over50 / (rr.length - 1);
        isDataValid = rr.length >= MIN_VALID_BEATS ? 1 : 0;

        int rest = sex == 2 ? 75 : 70;
        // The mark falls by 2 for each beat per minute away from the resting rate.
        hbrMark = (float) clamp(100 - 2 * Math.abs(hbr - rest), 0, 100);
        // x: arousal, the rate above (+) or below (-) rest; y: relaxation, RMSSD above or below 40 ms.
        x = clamp((hbr - rest) / 30.0, -1, 1);
        y = clamp((rmssd - 40) / 40.0, -1, 1);
        peace = (1 + y) * 50;
        // Sleep suits a calm, slow heart; focus a calm heart slightly above rest.
        sleepNum = (int) Math.round(clamp(50 + 25 * y - 25 * x, 0, 100));
        focusNum = (int) Math.round(clamp(75 + 25 * y - 50 * Math.abs(x - 0.2), 0, 100));
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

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
