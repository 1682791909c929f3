package com.ixlanex.brainmusic.model;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the heart rate from a finger on the rear camera. Each preview frame's mean red brightness
 * is one sample; blood arriving with a beat darkens the finger, so a beat is the signal falling
 * through its average of the last 1.5 s, and the rate is 60000 over the mean of the last ten
 * beat-to-beat intervals, timed by the frames' arrival. Reports through a DetectorListener on the
 * main thread.
 */
public class HBDetectorView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /** No finger on the camera for this long: onCheckTimeOut. */
    private static final long CHECK_TIME_OUT = 5 * 1000;
    /** A finger but no beat for this long: onMoveFinger. */
    private static final long NO_BEAT_TIME = 8 * 1000;
    /** No beat at all for this long: onDetectFail, and detection stops. */
    private static final long DETECT_FAIL_TIME = 30 * 1000;
    /** Beats closer than this (200 per minute) are noise; intervals longer than MAX_BEAT (40 per minute) are gaps. */
    private static final long MIN_BEAT = 300;
    private static final long MAX_BEAT = 1500;
    private static final long BASELINE_WINDOW = 1500;
    /** DetectorData covers the intervals of the last 30 s. */
    private static final long DATA_WINDOW = 30 * 1000;

    private DetectorListener detectorListener;
    private DetectorData detectorData = new DetectorData();
    private int age = 25;
    private int sex;
    private boolean detecting;

    private Camera camera;
    private SurfaceView preview;
    private boolean surfaceReady;
    private boolean flashOn;
    private Handler handler = new Handler();

    /** Samples (time, red mean) of the last BASELINE_WINDOW. */
    private final List<long[]> samples = new ArrayList<>();
    /** Beats as {time, interval to the previous beat or 0}. */
    private final List<long[]> beats = new ArrayList<>();
    private double last1, last2;
    private boolean above;
    private long lastBeatTime;
    private long lastFingerTime;
    /** When the finger came onto the camera, 0 while it is off. */
    private long fingerSince;
    private long lastGoodTime;
    private int hbr;
    private int frames;
    private long frameSecond;
    private float framerate;

    public HBDetectorView(Context context) {
        super(context);
        init(context);
    }

    public HBDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The camera needs a preview surface to deliver frames; a tiny one is enough.
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(1, 1));
    }

    public void initializeDetector(Activity activity) {
        finishDetect();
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

    /**
     * Opens the rear camera with its light on and starts taking frames. Without a camera no frame
     * comes, and the time-outs report it.
     */
    public void startDetect() {
        finishDetect();
        // A delayed start that comes after the screen closed opens nothing.
        if (!isAttachedToWindow()) {
            return;
        }
        samples.clear();
        beats.clear();
        hbr = 0;
        lastBeatTime = 0;
        frames = 0;
        framerate = 0;
        long now = SystemClock.elapsedRealtime();
        frameSecond = now;
        lastFingerTime = now;
        fingerSince = 0;
        lastGoodTime = now;
        detecting = true;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera != null) {
            flashOn = true;
            setTorch();
            camera.setPreviewCallback(this);
            startPreview();
        }
        handler.postDelayed(watchdog, 1000);
    }

    public void finishDetect() {
        detecting = false;
        handler.removeCallbacks(watchdog);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        finishDetect();
        super.onDetachedFromWindow();
    }

    public void flashLightEnable(boolean enable) {
        flashOn = enable;
        setTorch();
    }

    private void setTorch() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetectorData getDetectorData() {
        List<Long> recent = new ArrayList<>();
        long from = SystemClock.elapsedRealtime() - DATA_WINDOW;
        for (long[] beat : beats) {
            if (beat[0] >= from && beat[1] > 0) {
                recent.add(beat[1]);
            }
        }
        long[] rr = new long[recent.size()];
        for (int i = 0; i < rr.length; i++) {
            rr[i] = recent.get(i);
        }
        detectorData = new DetectorData(rr, hbr, framerate, sex);
        return detectorData;
    }

    /**
     * One NV21 preview frame: a luma plane followed by interleaved V and U at a quarter of its
     * size. Red is linear in Y and V, so the mean red is worked out from their means.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!detecting || data == null || data.length < 6) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        int lumaSize = data.length * 2 / 3;
        long sumY = 0;
        long sumV = 0;
        long sumU = 0;
        for (int i = 0; i < lumaSize; i++) {
            sumY += data[i] & 0xFF;
        }
        for (int i = lumaSize; i + 1 < data.length; i += 2) {
            sumV += data[i] & 0xFF;
            sumU += data[i + 1] & 0xFF;
        }
        int chroma = (data.length - lumaSize) / 2;
        double y = (double) sumY / lumaSize;
        double v = (double) sumV / chroma - 128;
        double u = (double) sumU / chroma - 128;
        double red = y + 1.402 * v;
        double green = y - 0.344 * u - 0.714 * v;

        frames++;
        if (now - frameSecond >= 1000) {
            framerate = frames * 1000f / (now - frameSecond);
            frames = 0;
            frameSecond = now;
            if (detectorListener != null) {
                detectorListener.onCheckFace(framerate);
            }
        }

        // A finger lit from behind shows as a bright red frame.
        if (red < 80 || red < 2 * green) {
            samples.clear();
            lastBeatTime = 0;
            fingerSince = 0;
            checkTimes(now);
            return;
        }
        lastFingerTime = now;
        if (fingerSince == 0) {
            fingerSince = now;
        }
        // A short running mean of three frames takes out the sensor's noise.
        double smooth = (red + last1 + last2) / 3;
        last2 = last1;
        last1 = red;
        samples.add(new long[]{now, Math.round(smooth * 1000)});
        while (now - samples.get(0)[0] > BASELINE_WINDOW) {
            samples.remove(0);
        }
        if (samples.size() < 4 || now - samples.get(0)[0] < BASELINE_WINDOW / 2) {
            above = false;
            checkTimes(now);
            return;
        }
        double baseline = 0;
        for (long[] sample : samples) {
            baseline += sample[1];
        }
        baseline /= samples.size() * 1000.0;
        boolean nowAbove = smooth > baseline;
        if (above && !nowAbove) {
            onBeat(now);
        }
        above = nowAbove;
        checkTimes(now);
    }

    private void onBeat(long now) {
        long interval = lastBeatTime == 0 ? 0 : now - lastBeatTime;
        if (interval != 0 && interval < MIN_BEAT) {
            return;
        }
        lastBeatTime = now;
        beats.add(new long[]{now, interval <= MAX_BEAT ? interval : 0});
        while (now - beats.get(0)[0] > DATA_WINDOW * 2) {
            beats.remove(0);
        }
        long sum = 0;
        int count = 0;
        for (int i = beats.size() - 1; i >= 0 && count < 10; i--) {
            if (beats.get(i)[1] > 0) {
                sum += beats.get(i)[1];
                count++;
            }
        }
        if (count < 3) {
            return;
        }
        hbr = (int) Math.round(60000.0 * count / sum);
        lastGoodTime = now;
        if (detectorListener != null) {
            detectorListener.onDetecting(hbr);
        }
    }

    private void checkTimes(long now) {
        if (!detecting || detectorListener == null) {
            return;
        }
        if (now - lastGoodTime >= DETECT_FAIL_TIME) {
            finishDetect();
            detectorListener.onDetectFail();
        } else if (fingerSince == 0 && now - lastFingerTime >= CHECK_TIME_OUT) {
            detectorListener.onCheckTimeOut();
        } else if (fingerSince != 0 && now - Math.max(lastGoodTime, fingerSince) >= NO_BEAT_TIME) {
            detectorListener.onMoveFinger();
        }
    }

    /** Checks the time-outs once a second, also when no frame comes at all. */
    private Runnable watchdog = new Runnable() {
        @Override
        public void run() {
            checkTimes(SystemClock.elapsedRealtime());
            if (detecting) {
                handler.postDelayed(watchdog, 1000);
            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    public interface DetectorListener {
        void onDetecting(int hbr);

        void onDetectFail();

        void onMoveFinger();

        void onCheckFace(float frame);

        void onCheckTimeOut();
    }
}
