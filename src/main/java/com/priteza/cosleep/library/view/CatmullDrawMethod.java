/*
 * Builds a curve once in preparePoints and draws it in drawPoints, so preparePoints must run
 * whenever the points or the size change; the two Path fields are the state shared between them.
 * Each pair of neighbouring points becomes one cubic segment, and the fill outline reuses the
 * curve and closes it along the bottom edge.
 */
package com.priteza.cosleep.library.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Draws a smooth Catmull-Rom curve through the points (each segment a cubic Bezier whose control
 * points come from the neighbours), filled below when asked.
 */
public class CatmullDrawMethod implements IDrawMethod {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path fillPath = new Path();

    public CatmullDrawMethod() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x33FFFFFF);
    }

    @Override
    public void preparePoints(List<PointF> points, float height, float width) {
        // Both paths are cleared first, so null or empty input leaves nothing to draw.
        path.reset();
        fillPath.reset();
        if (points == null || points.isEmpty()) {
            return;
        }
        int n = points.size();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 0; i < n - 1; i++) {
            // Neighbours are clamped at the ends: the first segment uses p1 as p0, and the last
            // segment uses p2 as p3.
            PointF p0 = points.get(Math.max(i - 1, 0));
            PointF p1 = points.get(i);
            PointF p2 = points.get(i + 1);
            PointF p3 = points.get(Math.min(i + 2, n - 1));
            // For the points (0,0), (6,0), (12,6), the first segment gets controls (1,0) and
            // (6-12/6, 0-6/6) = (4,-1), and it ends at (6,0).
            path.cubicTo(p1.x + (p2.x - p0.x) / 6, p1.y + (p2.y - p0.y) / 6,
                    p2.x - (p3.x - p1.x) / 6, p2.y - (p3.y - p1.y) / 6,
                    p2.x, p2.y);
        }
        fillPath.addPath(path);
        fillPath.lineTo(points.get(n - 1).x, height);
        fillPath.lineTo(points.get(0).x, height);
        fillPath.close();
    }

    @Override
    public void drawPoints(Canvas canvas, List<PointF> points, boolean fill) {
        if (fill) {
            canvas.drawPath(fillPath, fillPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
