package com.zalrilix.android.map;

/**
 * The two inner control points of a cubic easing curve from (0, 0) to (1, 1).
 */
public final class ControlPoints {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    private ControlPoints(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public static ControlPoints create(double x1, double y1, double x2, double y2) {
        return new ControlPoints(x1, y1, x2, y2);
    }
}
