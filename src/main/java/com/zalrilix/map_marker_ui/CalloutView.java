/*
 * Draws a small shadowed arrow or corner wedge whose shape is picked from the gravity set through
 * setGravity, with START and END mirrored for right-to-left locales. The constructor fixes the
 * paint's shadow and layer type, onSizeChanged records the size in both pixels and dp, and onDraw
 * picks one of eight shared static paths. It scales that path by the pixel-to-dp ratio into a
 * reused path and fills it with the color given to setColor.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.graphics.PathParser;

import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UiExtensionsKt;
import logging.Logger;
import com.zalrilix.presidio.freight.R;

import java.util.Locale;

/**
 * A view that draws a callout-style arrow pointing in the direction given by its gravity.
 */
public class CalloutView extends UPlainView {

    /**
     * Arrow shapes in dp units, each a closed three-point path. They are static and shared by
     * every instance, so onDraw never transforms them in place but writes the scaled copy into
     * scaledPath.
     */
    private static final Path arrowBottom = PathParser.createPathFromPathData("M9.50131 10L0.5 0.998535L18.5 0.996582L9.50131 10Z");
    private static final Path arrowTop = PathParser.createPathFromPathData("M9.49925 0L0.49938 9L18.5006 9L9.49925 0Z");
    private static final Path arrowLeft = PathParser.createPathFromPathData("M0 9L8.99988 0L8.99988 18L0 9Z");
    private static final Path arrowRight = PathParser.createPathFromPathData("M10.0002 9L0.997864 0L0.99884 18L10.0002 9Z");

    /**
     * Corner wedges for the diagonal gravities, also in dp and shared; left and right versions
     * mirror each other horizontally, and top and bottom versions mirror each other vertically.
     */
    private static final Path cornerBottomLeft = PathParser.createPathFromPathData("M0 24L24 16L8 0L0 24Z");
    private static final Path cornerBottomRight = PathParser.createPathFromPathData("M24 24L0 16L16 0L24 24Z");
    private static final Path cornerTopLeft = PathParser.createPathFromPathData("M0 0L24 8L8 24L0 0Z");
    private static final Path cornerTopRight = PathParser.createPathFromPathData("M24 0L0 8L16 24L24 0Z");

    /**
     * The width of the view in pixels.
     */
    private float viewWidth;
    /**
     * The height of the view in pixels.
     */
    private float viewHeight;
    /**
     * The width of the view in dp.
     */
    private float viewWidthDp;
    /**
     * The height of the view in dp.
     */
    private float viewHeightDp;

    /**
     * The gravity of the callout.
     */
    private int gravity = Gravity.BOTTOM;

    /**
     * Whether the default locale's layout direction is right-to-left.
     */
    private final boolean isRtl;

    /**
     * Reused on every draw so onDraw allocates no Matrix or Path; their contents matter only
     * between the transform and the drawPath call.
     */
    private final Matrix scaleMatrix = new Matrix();
    private final Path scaledPath = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalloutView(Context context) {
        this(context, null);
    }

    public CalloutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalloutView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CalloutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The shadow radius comes from a dimension resource and its color from a theme attribute,
        // with light gray when the attribute gives no color; zero offsets spread the shadow evenly
        // on all sides.
        this.paint.setShadowLayer(getResources().getDimension(R.dimen.map_marker_callout_shadow_radius), 0, 0, UiExtensionsKt.resolveAttr(context, R.attr.backgroundOverlayLight).getColorOrDefault(Color.LTGRAY));
        // Shadow layers on shapes are rendered in software, so the view draws through a software
        // layer with this paint.
        this.setLayerType(LAYER_TYPE_SOFTWARE, this.paint);
        this.setElevation(getContext().getResources().getDimension(R.dimen.map_marker_elevation));
        // Read once from the default locale at construction, so a later locale change does not
        // swap START and END for an existing view.
        this.isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Only stores the value and does not request a redraw; the new shape appears on the next
     * onDraw.
     */
    void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Dividing by density gives dp, e.g. a 57 px width at density 3.0 is 19 dp; onDraw divides
        // the two back out to recover the scale.
        this.viewWidthDp = w / getResources().getDisplayMetrics().density;
        this.viewHeightDp = h / getResources().getDisplayMetrics().density;
        this.viewWidth = w;
        this.viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // Resolve path for gravity
        Path pathToDraw;
        // Only the eight exact flag combinations below draw anything; any other value, including
        // the default plain Gravity.BOTTOM, reaches default. START and END follow isRtl, so
        // START|TOP uses the top-right corner in a right-to-left locale.
        switch (this.gravity) {
            case Gravity.CENTER_HORIZONTAL | Gravity.TOP:
                pathToDraw = arrowTop;
                break;
            case Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM:
                pathToDraw = arrowBottom;
                break;
            case Gravity.START | Gravity.CENTER_VERTICAL:
                pathToDraw = isRtl ? arrowRight : arrowLeft;
                break;
            case Gravity.END | Gravity.CENTER_VERTICAL:
                pathToDraw = isRtl ? arrowLeft : arrowRight;
                break;
            case Gravity.START | Gravity.TOP:
                pathToDraw = isRtl ? cornerTopRight : cornerTopLeft;
                break;
            case Gravity.END | Gravity.TOP:
                pathToDraw = isRtl ? cornerTopLeft : cornerTopRight;
                break;
            case Gravity.START | Gravity.BOTTOM:
                pathToDraw = isRtl ? cornerBottomRight : cornerBottomLeft;
                break;
            case Gravity.END | Gravity.BOTTOM:
                pathToDraw = isRtl ? cornerBottomLeft : cornerBottomRight;
                break;
            default:
                pathToDraw = null;
                break;
        }

        if (pathToDraw != null) {
            // The paths are defined in dp, so scale them to pixels
            scaleMatrix.reset();
            // Pixels divided by dp equals the display density, e.g. 57 / 19 = 3, so the path keeps
            // its fixed dp size on screen rather than stretching to fill the view.
            scaleMatrix.setScale(viewWidth / viewWidthDp, viewHeight / viewHeightDp);
            pathToDraw.transform(scaleMatrix, scaledPath);

            canvas.drawPath(scaledPath, paint);
        } else {
            // No shape for this gravity: log it, restore the canvas so save and restore stay
            // balanced, and draw nothing.
            Logger.withTag("CalloutView").warning("Invalid callout direction returning null arrowPath.");
            canvas.restore();
            return;
        }
        canvas.restore();
    }

    /**
     * Changes only the fill color; the shadow color set in the constructor stays as it was.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }
}
