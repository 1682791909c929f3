/*
 * Stand-in for Blurry (jp.wasabeef.blurry). The served Blurry blurs through RenderScript, which
 * does not run here, so this one blurs in plain Java: the captured view is drawn into a bitmap,
 * scaled down by the sampling factor and box-blurred with the radius.
 */
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

public class Blurry {

    public static Composer with(Context context) {
        return new Composer();
    }

    public static class Composer {

        private int radius = 25;
        private int sampling = 1;
        private boolean async;

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            this.sampling = Math.max(1, sampling);
            return this;
        }

        /**
         * Blurs on a background thread; the result is set on the image view's thread.
         */
        public Composer async() {
            async = true;
            return this;
        }

        public ImageComposer capture(View view) {
            return new ImageComposer(view, radius, sampling, async);
        }
    }

    public static class ImageComposer {

        private final View capture;
        private final int radius;
        private final int sampling;
        private final boolean async;

        ImageComposer(View capture, int radius, int sampling, boolean async) {
            this.capture = capture;
            this.radius = radius;
            this.sampling = sampling;
            this.async = async;
        }

        /**
         * Sets the blurred picture of the captured view on target; a view not yet laid out
         * gives nothing.
         */
        public void into(final ImageView target) {
            int width = capture.getWidth();
            int height = capture.getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            capture.draw(new Canvas(shot));
            final Bitmap small = Bitmap.createScaledBitmap(shot, Math.max(1, width / sampling),
                    Math.max(1, height / sampling), true);
            if (!async) {
                target.setImageBitmap(blur(small, radius));
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap blurred = blur(small, radius);
                    target.post(new Runnable() {
                        @Override
                        public void run() {
                            target.setImageBitmap(blurred);
                        }
                    });
                }
            }, "Blurry").start();
        }
    }

    /**
     * A box blur of the given radius, across the rows and then down the columns.
     */
    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxPass(pixels, tmp, w, h, radius, 1, w);
        boxPass(tmp, pixels, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of
     * length len, step apart within a line and lineStep apart between lines.
     */
    private static void boxPass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(len - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = from; k <= to; k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = to - from + 1;
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
