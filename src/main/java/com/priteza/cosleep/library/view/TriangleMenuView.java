/*
 * Draws a vertical stack of four interlocking triangles with icons on them and reports which
 * triangle a tap falls in. init lays out all geometry from the current width and height. It
 * reloads the drawables, splits the height into fifths, places the triangle images and icons, and
 * builds matching paths and hit-test regions. It runs on every size change and dark-mode change,
 * and onDraw paints nothing until it has run. onTouchEvent records the triangle under ACTION_DOWN
 * and hands that index to the listener on ACTION_UP.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.priteza.cosleep.library.R;

public class TriangleMenuView extends View {
    /**
     * Read by init to choose night triangle images and the icon tint.
     */
    private boolean darkMode;
    /**
     * Chooses the collected or uncollected icon in the third triangle; changing it only redraws.
     */
    private boolean isCollect = false;
    /**
     * Becomes true at the end of init's bounds step; before that the drawables are null.
     */
    private boolean isInit = false;


    /**
     * Triangle outlines, indexed 1 to 4 from top to bottom, matching the regions and click
     * positions 0 to 3.
     */
    private Path path1 = new Path();
    private Path path2 = new Path();
    private Path path3 = new Path();
    private Path path4 = new Path();


    /**
     * Hit-test areas built from the paths; they stay empty until init, so earlier taps resolve to
     * -1.
     */
    private Region region1 = new Region();
    private Region region2 = new Region();
    private Region region3 = new Region();
    private Region region4 = new Region();

    /**
     * Index of the triangle under the last ACTION_DOWN, or -1 when the tap hit none.
     */
    private int clickPosition = -1;
    /**
     * Checked on ACTION_UP; a click is reported only while it is false.
     */
    private boolean isMove = false;

    private OnMenuItemClickListener itemClickListener;


    private Drawable drawableShare;
    private Drawable drawableRandom;
    private Drawable drawableCollectList;
    private Drawable drawableCollect;
    private Drawable drawableUnCollect;
    /**
     * Triangle images; each spans two fifths of the height and overlaps half of its neighbours'
     * bands.
     */
    private Drawable triangle1;
    private Drawable triangle2;
    private Drawable triangle3;
    private Drawable triangle4;

    public TriangleMenuView(Context context) {
        super(context);
    }

    public TriangleMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against drawing null drawables before the first size change.
        if (isInit) {
            triangle1.draw(canvas);
            triangle2.draw(canvas);
            triangle3.draw(canvas);
            triangle4.draw(canvas);
            if (isCollect) {
                drawableCollect.draw(canvas);
            } else {
                drawableUnCollect.draw(canvas);
            }
            drawableShare.draw(canvas);
            drawableRandom.draw(canvas);
            drawableCollectList.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All bounds and regions depend on getWidth and getHeight, so they must be rebuilt for
        // every new size.
        init();
    }


    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        // If called before layout, every bound and region is zero-sized until onSizeChanged calls
        // init again.
        init();
        postInvalidate();
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
        // Both collect icons share the same bounds, so no re-layout is needed.
        postInvalidate();
    }

    public void init() {
        drawableShare = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle_share);
        drawableCollect = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle_collected);
        drawableUnCollect = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle_collect);
        drawableRandom = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle_radom);
        drawableCollectList = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle_collection);
        // Both branches set a color filter, so switching modes overwrites the previous tint.
        if (darkMode) {
            triangle1 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle1_night);
            triangle2 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle2_night);
            triangle3 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle3_night);
            triangle4 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle4_night);
            // SRC_ATOP tints the icon's opaque pixels with the dark text color and keeps its
            // alpha.
            drawableShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextDark), PorterDuff.Mode.SRC_ATOP);
            drawableRandom.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextDark), PorterDuff.Mode.SRC_ATOP);
            drawableCollectList.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextDark), PorterDuff.Mode.SRC_ATOP);
        } else {
            triangle1 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle1);
            triangle2 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle2);
            triangle3 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle3);
            triangle4 = ContextCompat.getDrawable(getContext(), R.mipmap.tinysleep_menu_triangle4);
            drawableShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent), PorterDuff.Mode.SRC_ATOP);
            drawableRandom.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent), PorterDuff.Mode.SRC_ATOP);
            drawableCollectList.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent), PorterDuff.Mode.SRC_ATOP);
        }
        // One fifth of the height. For example, a 300x500 view gives 100. Integer division can
        // leave up to 4 px unused at the bottom.
        int height = getHeight() / 5;
        // Half the icon's side: each icon is a 2*menuSize square centred on its point.
        int menuSize = getResources().getDimensionPixelSize(R.dimen.dimen18px);
        // Triangle k covers fifths k-1 to k+1. With height 100, triangle2 spans y 100 to 300.
        triangle1.setBounds(0, 0, getWidth(), height * 2);
        triangle2.setBounds(0, height, getWidth(), height * 3);
        triangle3.setBounds(0, height * 2, getWidth(), height * 4);
        triangle4.setBounds(0, height * 3, getWidth(), height * 5);

        // Each icon is centred on the centroid of its triangle. Triangle1 has vertices (W,0),
        // (0,h) and (W,2h), so its centroid is (2W/3, h). With W = 300 that puts the share icon at
        // x 200.
        drawableShare.setBounds(getWidth() / 3 * 2 - menuSize, height - menuSize, getWidth() / 3 * 2 + menuSize, height + menuSize);
        drawableRandom.setBounds(getWidth() / 3 - menuSize, height * 2 - menuSize, getWidth() / 3 + menuSize, height * 2 + menuSize);
        drawableCollect.setBounds(getWidth() / 3 * 2 - menuSize, height * 3 - menuSize, getWidth() / 3 * 2 + menuSize, height * 3 + menuSize);
        drawableUnCollect.setBounds(getWidth() / 3 * 2 - menuSize, height * 3 - menuSize, getWidth() / 3 * 2 + menuSize, height * 3 + menuSize);
        drawableCollectList.setBounds(getWidth() / 3 - menuSize, height * 4 - menuSize, getWidth() / 3 + menuSize, height * 4 + menuSize);
        isInit = true;

        // drop the triangles from an earlier size before building the current ones
        path1.reset();
        path2.reset();
        path3.reset();
        path4.reset();
        // Triangles alternate direction: 1 and 3 point left with their base on the right edge, 2
        // and 4 the reverse. Their vertices match the image bands above.
        path1.moveTo(getWidth(), 0);
        path1.lineTo(0, height);
        path1.lineTo(getWidth(), height * 2);
        path1.close();
        path2.moveTo(0, height);
        path2.lineTo(getWidth(), height * 2);
        path2.lineTo(0, height * 3);
        path2.close();
        path3.moveTo(getWidth(), height * 2);
        path3.lineTo(0, height * 3);
        path3.lineTo(getWidth(), height * 4);
        path3.close();
        path4.moveTo(0, height * 3);
        path4.lineTo(getWidth(), height * 4);
        path4.lineTo(0, height * 5);
        path4.close();

        RectF r1 = new RectF();
        path1.computeBounds(r1, true);
        // Region.setPath needs a clip region; the path's own bounding box is used, so the region
        // is the filled triangle.
        region1.setPath(path1, new Region((int) r1.left, (int) r1.top, (int) r1.right, (int) r1.bottom));

        RectF r2 = new RectF();
        path2.computeBounds(r2, true);
        region2.setPath(path2, new Region((int) r2.left, (int) r2.top, (int) r2.right, (int) r2.bottom));

        RectF r3 = new RectF();
        path3.computeBounds(r3, true);
        region3.setPath(path3, new Region((int) r3.left, (int) r3.top, (int) r3.right, (int) r3.bottom));

        RectF r4 = new RectF();
        path4.computeBounds(r4, true);
        region4.setPath(path4, new Region((int) r4.left, (int) r4.top, (int) r4.right, (int) r4.bottom));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isMove = false;
            Point point = new Point();
            point.x = (int) event.getX();
            point.y = (int) event.getY();
            // Neighbouring triangles share an edge. Checking in this order gives a point on that
            // edge to the upper triangle.
            if (region1.contains(point.x, point.y)) {
                clickPosition = 0;
            } else if (region2.contains(point.x, point.y)) {
                clickPosition = 1;
            } else if (region3.contains(point.x, point.y)) {
                clickPosition = 2;
            } else if (region4.contains(point.x, point.y)) {
                clickPosition = 3;
            } else {
                // Taps in the corners beside the triangles, such as the top-left corner above
                // triangle1, land in no region.
                clickPosition = -1;
            }
        }
        if (event.getAction() ==MotionEvent.ACTION_MOVE) {
        }
        // Reports the triangle recorded at ACTION_DOWN, wherever the finger lifts; -1 is passed on
        // too.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isMove) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(clickPosition);
                }
            }
            isMove = false;
        }
        // Consuming every event keeps the rest of the gesture, including ACTION_UP, coming to this
        // view.
        return true;
    }


    public OnMenuItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Receives 0 to 3 from top to bottom, or -1 for a tap outside every triangle.
     */
    public interface OnMenuItemClickListener {
        void onClick(int position);
    }
}
