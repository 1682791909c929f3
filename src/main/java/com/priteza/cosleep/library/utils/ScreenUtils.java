/*
 * Static helpers that read screen size and density from Android's display metrics and capture the
 * activity window as a bitmap. Width and height come from the window manager's default display,
 * and both snapshot methods reuse them to crop the decor view's drawing cache, which they enable
 * and build first and destroy after the crop. The status bar height is read through reflection and
 * reported as -1 when that lookup fails. getMobileDP formats pixel size, dp size, density bucket
 * and physical dpi into one multi-line string.
 */
package com.priteza.cosleep.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils {
    //构造方法私有化
    private ScreenUtils() {
        // Throwing here stops creation even through reflection, so the class is used only through
        // its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取屏幕宽度
     */

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics from the default display; widthPixels and heightPixels are physical
        // pixels, not dp.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取当前屏幕截图，包含状态栏
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The cached bitmap holds the whole decor view, and the crop below must fit inside it,
        // because Bitmap.createBitmap throws when the requested region goes past the source
        // bounds.
        Bitmap bmp = view.getDrawingCache();
        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bp = null;
        bp = Bitmap.createBitmap(bmp, 0, 0, width, height);
        view.destroyDrawingCache();
        return bp;

    }

    /**
     * 获取当前屏幕截图，不包含状态栏
     */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is taken as the status bar height, so with a
        // 1920-pixel screen and a frame top of 72 the crop starts at row 72 and is 1848 rows tall.
        int statusBarHeight = frame.top;

        int width = getScreenWidth(activity);
        int height = getScreenHeight(activity);
        Bitmap bp = null;
        bp = Bitmap.createBitmap(bmp, 0, statusBarHeight, width, height
                - statusBarHeight);
        view.destroyDrawingCache();
        return bp;

    }

    /**
     * 获取状态栏高度，失败时返回 -1
     */
    public static int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            // Reads status_bar_height from the platform's internal dimen class by reflection; any
            // failure along this chain, such as a missing class or field or denied access, lands
            // in the catch and leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            // The reflected field holds a resource id, which getDimensionPixelSize turns into a
            // pixel size using this context's resources.
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static final int LDPI = DisplayMetrics.DENSITY_LOW;       //分辨率120
    public static final int MDPI = DisplayMetrics.DENSITY_MEDIUM;    //分辨率160
    public static final int HDPI = DisplayMetrics.DENSITY_HIGH;      //分辨率240
    public static final int XHDPI = DisplayMetrics.DENSITY_XHIGH;     //分辨率320
    public static final int XXHDPI = DisplayMetrics.DENSITY_XXHIGH;  //分辨率480

    public static String getMobileDP(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics = context.getResources().getDisplayMetrics();

        float dens = metrics.density;
        int densityDpi = metrics.densityDpi;
        float xdpi = metrics.xdpi;
        float ydpi = metrics.ydpi;
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Dividing by density converts pixels to dp and the cast truncates, so 1080 pixels at
        // density 3.0 gives 360 dp, and 1080 at 2.75 gives 392 rather than 392.7.
        int screenWidthDP = (int) (metrics.widthPixels / metrics.density);
        int screenHeightDP = (int) (metrics.heightPixels / metrics.density);

        String densityString = "";
        // Only the five listed densities get a name; any other densityDpi leaves densityString
        // empty in the report.
        switch (densityDpi) {
            case LDPI:
                densityString = "ldpi";
                break;
            case MDPI:
                densityString = "mdpi";
                break;
            case HDPI:
                densityString = "hdpi";
                break;
            case XHDPI:
                densityString = "xhdpi";
                break;
            case XXHDPI:
                densityString = "xxhdpi";
                break;
        }

        return String.valueOf("设备分辨率下为:" + screenWidth + "x" + screenHeight +
                "\n设备DP值为:" + screenWidthDP + "x" + screenHeightDP +
                "\n设备密度" + densityString +
                "\ndpiX:" + xdpi +
                "\ndpiY:" + ydpi);
    }
}
