/*
 * Stand-in for WeatherView (xyz.matteobattilana.library.WeatherView), which is not served here: a
 * transparent view over which rain drops or snow flakes fall. New particles start at the top at a
 * rate that keeps about `particles` of them alive, each falls at the angle for its life time and
 * then fades out. The tilt-following orientation mode is kept but not followed here.
 */
package xyz.matteobattilana.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import xyz.matteobattilana.library.Common.Constants;

public class WeatherView extends View {

    private static class Particle {
        float x;
        long born;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Particle> live = new ArrayList<>();
    private final Random random = new Random();
    private Constants.WeatherStatus weather = Constants.WeatherStatus.SUN;
    private Constants.OrientationStatus orientationMode = Constants.OrientationStatus.DISABLE;
    private int lifeTime = 1500;
    private int fadeOutTime = 500;
    private int particles = 50;
    private int fps = 40;
    private int angle;
    private boolean running;
    private long lastSpawn;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                invalidate();
                postDelayed(this, 1000 / Math.max(1, fps));
            }
        }
    };

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public WeatherView setWeather(Constants.WeatherStatus weather) {
        this.weather = weather;
        return this;
    }

    /** How long (ms) a particle falls. */
    public WeatherView setCurrentLifeTime(int lifeTime) {
        this.lifeTime = Math.max(1, lifeTime);
        return this;
    }

    /** How long (ms) a particle takes to fade out at the end of its life. */
    public WeatherView setCurrentFadeOutTime(int fadeOutTime) {
        this.fadeOutTime = Math.max(0, fadeOutTime);
        return this;
    }

    /** How many particles are alive at a time. */
    public WeatherView setCurrentParticles(int particles) {
        this.particles = Math.max(0, particles);
        return this;
    }

    public WeatherView setFPS(int fps) {
        this.fps = fps;
        return this;
    }

    /** The fall angle in degrees from the vertical, positive to the right. */
    public WeatherView setCurrentAngle(int angle) {
        this.angle = angle;
        return this;
    }

    public WeatherView setOrientationMode(Constants.OrientationStatus orientationMode) {
        this.orientationMode = orientationMode;
        return this;
    }

    public void startAnimation() {
        running = weather != Constants.WeatherStatus.SUN;
        lastSpawn = SystemClock.uptimeMillis();
        removeCallbacks(frame);
        if (running) {
            post(frame);
        }
    }

    public void stopAnimation() {
        running = false;
        removeCallbacks(frame);
        live.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running || getWidth() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        int due = (int) ((now - lastSpawn) * particles / lifeTime);
        if (due > 0) {
            lastSpawn = now;
            for (int i = 0; i < due; i++) {
                Particle p = new Particle();
                p.x = random.nextFloat() * getWidth();
                p.born = now;
                live.add(p);
            }
        }
        double radians = Math.toRadians(angle);
        float length = weather == Constants.WeatherStatus.RAIN ? getHeight() / 30f : 0;
        for (Iterator<Particle> it = live.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            long age = now - p.born;
            if (age > lifeTime + fadeOutTime) {
                it.remove();
                continue;
            }
            float fallen = getHeight() * Math.min(1f, (float) age / lifeTime);
            float x = p.x + (float) (Math.tan(radians) * fallen);
            float alpha = age <= lifeTime ? 1f : 1f - (float) (age - lifeTime) / Math.max(1, fadeOutTime);
            paint.setAlpha((int) (255 * alpha));
            if (weather == Constants.WeatherStatus.RAIN) {
                canvas.drawLine(x, fallen, x + (float) (Math.sin(radians) * length), fallen + (float) (Math.cos(radians) * length), paint);
            } else {
                canvas.drawCircle(x, fallen, paint.getStrokeWidth() * 1.5f, paint);
            }
        }
    }
}
