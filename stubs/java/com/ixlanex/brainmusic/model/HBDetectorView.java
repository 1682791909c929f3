// Stand-in for the camera heart-rate detector SDK view, written from the callers in
// SoundLabDetectActivity. Here there is neither the camera preview nor the SDK's native detector, so
// a started measurement reports onDetectFail and no reading is ever made up.
package com.ixlanex.brainmusic.model;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Measures the heart rate from a finger on the rear camera and reports through a DetectorListener.
 */
public class HBDetectorView extends FrameLayout {

    private DetectorListener detectorListener;
    private DetectorData detectorData = new DetectorData();
    private int age = 25;
    private int sex;
    private boolean detecting;

    public HBDetectorView(Context context) {
        super(context);
    }

    public HBDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initializeDetector(Activity activity) {
        detectorData = new DetectorData();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Heart-rate zone bounds for the age: 50, 60, 70, 80, 90 and 100 % of 220 minus the age.
     */
    public int[] getHeartRange() {
        int max = 220 - age;
        int[] range = new int[6];
        for (int i = 0; i < range.length; i++) {
            range[i] = Math.round(max * (50 + i * 10) / 100f);
        }
        return range;
    }

    public void setDetectorListener(DetectorListener detectorListener) {
        this.detectorListener = detectorListener;
    }

    public void startDetect() {
        detecting = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (detecting && detectorListener != null) {
                    detectorListener.onDetectFail();
                }
            }
        });
    }

    public void finishDetect() {
        detecting = false;
    }

    public void flashLightEnable(boolean enable) {
    }

    public DetectorData getDetectorData() {
        return detectorData;
    }

    public interface DetectorListener {
        void onDetecting(int hbr);

        void onDetectFail();

        void onMoveFinger();

        void onCheckFace(float frame);

        void onCheckTimeOut();
    }
}
