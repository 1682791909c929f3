package com.priteza.cosleep.library.view;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

/**
 * A way of drawing a line through points, used by PolylineView.
 */
public interface IDrawMethod {

    /**
     * Works out the path for the points in a view of the given size.
     */
    void preparePoints(List<PointF> points, float height, float width);

    /**
     * Draws the prepared path; with fill the area below the line is filled down to the bottom.
     */
    void drawPoints(Canvas canvas, List<PointF> points, boolean fill);
}
