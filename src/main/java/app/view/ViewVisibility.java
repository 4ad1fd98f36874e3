/*
 * Measures how much of a view is on screen, as a percentage of its measured size, using its local
 * visible rectangle; one method compares heights and the other compares areas.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

public final class ViewVisibility {
    public static final ViewVisibility INSTANCE;

    /**
     * Returns 0 for a null view, a view that is not shown, a view with no visible part, or one
     * with zero measured height. The null check comes first, and getLocalVisibleRect must fill
     * rect before rect is read. Example: 50 visible px of 200 measured gives 25.0.
     */
    public static final double getHeightVisiblePercent(View view) {
        Rect rect = new Rect();
        double percent = 0.0D;
        if (view != null && view.getLocalVisibleRect(rect) && view.isShown()) {
            double visibleHeight = (double)rect.height();
            double measuredHeight = (double)view.getMeasuredHeight();
            boolean isZero;
            if (measuredHeight == 0.0D) {
                isZero = true;
            } else {
                isZero = false;
            }

            if (!isZero) {
                percent = visibleHeight / measuredHeight * (double)100;
            }
        }

        return percent;
    }

    /**
     * Same checks as the height version, but compares areas. Example: 100x50 visible of 200x100
     * measured gives 5000 / 20000 x 100 = 25.0; a zero measured area returns 0.
     */
    public static final double getAreaVisiblePercent(View view) {
        Rect rect = new Rect();
        double percent = 0.0D;
        if (view != null && view.getLocalVisibleRect(rect) && view.isShown()) {
            double visibleArea = (double)(rect.height() * rect.width());
            double measuredArea = (double)(view.getMeasuredHeight() * view.getMeasuredWidth());
            boolean isZero;
            if (measuredArea == 0.0D) {
                isZero = true;
            } else {
                isZero = false;
            }

            if (!isZero) {
                percent = visibleArea / measuredArea * (double)100;
            }
        }

        return percent;
    }

    private ViewVisibility() {
    }

    static {
        ViewVisibility instance = new ViewVisibility();
        INSTANCE = instance;
    }
}
