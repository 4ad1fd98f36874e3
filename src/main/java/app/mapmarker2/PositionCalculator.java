/*
 * Computes where a floating view sits relative to its marker, as an offset measured in fractions
 * of the view's own size, for each FloatingPosition. Subclasses supply the available positions and
 * the spacing, and the size comes from the inherited measure. computeOffset turns the pixel
 * padding into fractions of width and height, then chooses the horizontal and vertical parts by
 * side, swapping leading and trailing in right-to-left locales. Corner positions shrink the
 * padding unless the legacy flag, read once at construction, is set.
 */
package app.mapmarker2;

import android.text.TextUtils;
import android.view.View;

import com.zalrilix.android.map.Size;
import com.zalrilix.map_marker_ui.FloatingPosition;

import app.mapmarker.parameters.MarkerParameters;

import geometry.Point2;

import java.util.List;
import java.util.Locale;

/**
 * Calculates where a view will render based on marker content and associated position.
 */
public abstract class PositionCalculator extends PlacementSource implements IconSize {
    private static final double SQRT_TWO = Math.sqrt(2d);
    /**
     * Read once from default parameters when the object is built, so later flag changes are not
     * seen by this instance.
     */
    private final boolean legacyOffsets;

    public PositionCalculator() {
        super();
        legacyOffsets = MarkerParameters.createDefault().getDisableFloatPaddingAdjustmentAtCorners().getCachedValue();
    }

    public abstract List<FloatingPosition> getPositions(MarkerDisplayViewModel viewModel);

    /**
     * @param padding padding between the marker and the element.
     */
    public Point2 computeOffset(MarkerDisplayViewModel viewModel, FloatingPosition position, int padding) {
        // Returns null for a zero width or height, which keeps the divisions below from dividing
        // by zero. The overlay skips drawing in that case.
        Size size = measure(viewModel);
        if (size.width == 0 || size.height == 0) {
            return null;
        }

        // padding is an int, so the compound division truncates: 10 / 1.414 gives 7.
        if (!legacyOffsets && isCornerPosition(position)) {
            // corner positions divide the padding by the square root of two
            padding /= SQRT_TWO;
        }

        // For example, padding 8 on a 40 by 20 view gives fractions of 0.2 and 0.4.
        double offsetWidth = (double) padding / size.width;
        double offsetHeight = (double) padding / size.height;
        double offsetX = offsetX(offsetWidth, isRtl(), position);
        double offsetY = offsetY(offsetHeight, position);

        return new Point2(offsetX, offsetY);
    }

    private boolean isCornerPosition(FloatingPosition position) {
        return position == FloatingPosition.LEADING_TOP
                || position == FloatingPosition.TRAILING_TOP
                || position == FloatingPosition.LEADING_BOTTOM
                || position == FloatingPosition.TRAILING_BOTTOM;
    }

    /**
     * With a fraction of 0.2, in a left-to-right locale trailing gives -0.2 and leading gives 1.2.
     * Right-to-left swaps these. Every other position uses DEFAULT_OFFSET.x and ignores the
     * padding.
     */
    private double offsetX(double offsetWidth, boolean rtl, FloatingPosition position) {
        switch (position) {
            case TRAILING:
            case TRAILING_TOP:
            case TRAILING_BOTTOM:
                if (rtl) {
                    offsetWidth += 1d;
                } else {
                    offsetWidth *= -1;
                }
                break;
            case LEADING:
            case LEADING_TOP:
            case LEADING_BOTTOM:
                if (rtl) {
                    offsetWidth *= -1;
                } else {
                    offsetWidth += 1d;
                }
                break;
            default:
                offsetWidth = MarkerDisplayViewHolderProvider.DEFAULT_OFFSET.x;
        }
        return offsetWidth;
    }

    /**
     * With a fraction of 0.4, the top variants give 1.4 and the bottom variants -0.4. Every other
     * position uses DEFAULT_OFFSET.y.
     */
    private double offsetY(double offsetHeight, FloatingPosition position) {
        switch (position) {
            case TOP:
            case TRAILING_TOP:
            case LEADING_TOP:
                offsetHeight += 1d;
                break;
            case BOTTOM:
            case TRAILING_BOTTOM:
            case LEADING_BOTTOM:
                offsetHeight *= -1;
                break;
            default:
                offsetHeight = MarkerDisplayViewHolderProvider.DEFAULT_OFFSET.y;
        }
        return offsetHeight;
    }

    public abstract int getSpacing(MarkerDisplayViewModel viewModel);

    /**
     * Direction comes from the default locale rather than from any view's layout direction.
     */
    protected boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
