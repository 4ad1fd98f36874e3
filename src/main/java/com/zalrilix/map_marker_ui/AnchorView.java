/*
 * Shows the anchor dot of a map marker in one of four styles chosen by setStyle, which sets the
 * layout size, swaps in one of three preloaded layer drawables, picks an oval or rectangular
 * outline, and shows or hides the view. Each layer drawable has a background layer and a fill
 * layer, and applyColors tints them from the two ThemeColor fields, the enabled state and, when
 * pressable, the pressed state. setPressed, setEnabled, applyBackgroundColor, applyContentColor
 * and every visible branch of setStyle recolor through applyColors.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.zalrilix.android.map.Size;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.UiExtensionsKt;
import androidx.core.graphics.ColorUtils;
import logging.Logger;
import com.zalrilix.presidio.freight.R;

/**
 * View for anchors in map markers.
 */
public class AnchorView extends UPlainView {

    /**
     * Size of the CIRCLE style, computed once here; CIRCLE and SQUARE both use it, while
     * SMALL_CIRCLE asks AnchorStyle for its own size each time.
     */
    private final Size defaultSize;
    /**
     * One LayerDrawable per visible style, each split into a background layer tinted with the
     * background color and a fill layer tinted with the content color.
     */
    LayerDrawable circleLayer;
    Drawable circleBackground;
    Drawable circleFill;
    LayerDrawable squareLayer;
    Drawable squareBackground;
    Drawable squareFill;
    LayerDrawable smallCircleLayer;
    Drawable smallCircleBackground;
    Drawable smallCircleFill;
    /**
     * Used instead of the theme colors while the view is disabled; read once from theme
     * attributes, with light and dark gray as fallbacks.
     */
    final int backgroundDisabledColor;
    final int contentDisabledColor;
    /**
     * When false, pressing does not change the colors; setting it does not recolor, so a change
     * shows at the next applyColors call.
     */
    private boolean pressable;

    /**
     * Writing these fields directly skips recoloring, whereas applyBackgroundColor and
     * applyContentColor also call applyColors.
     */
    public ThemeColor backgroundColor;
    public ThemeColor contentColor;
    /**
     * Only records the last requested style; size, background, outline and visibility change in
     * setStyle.
     */
    public AnchorStyle style;

    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AnchorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        defaultSize = AnchorStyle.CIRCLE.getSize(context);

        // Marks the anchor as not important for accessibility, so accessibility services skip it.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Each resource is cast to LayerDrawable; a resource of another type throws
        // ClassCastException, handled below.
        try {
            circleLayer =
                    (LayerDrawable) UiExtensionsKt.getDrawable(context,
                            R.drawable.map_marker_anchor_circle);
            circleBackground =
                    circleLayer.findDrawableByLayerId(R.id.map_marker_anchor_circle_background);
            circleFill = circleLayer.findDrawableByLayerId(R.id.map_marker_anchor_circle_fill);

            smallCircleLayer =
                    (LayerDrawable) UiExtensionsKt.getDrawable(context,
                            R.drawable.map_marker_anchor_small_circle);
            smallCircleBackground =
                    smallCircleLayer.findDrawableByLayerId(
                            R.id.map_marker_anchor_small_circle_background);
            smallCircleFill =
                    smallCircleLayer.findDrawableByLayerId(
                            R.id.map_marker_anchor_small_circle_fill);

            squareLayer =
                    (LayerDrawable) UiExtensionsKt.getDrawable(context,
                            R.drawable.map_marker_anchor_square);
            squareBackground =
                    squareLayer.findDrawableByLayerId(R.id.map_marker_anchor_square_background);
            squareFill = squareLayer.findDrawableByLayerId(R.id.map_marker_anchor_square_fill);
        } catch (ClassCastException e) {
            // All six child drawables are set to null so applyColors skips tinting; any layer
            // field assigned before the failing cast keeps its value, and setStyle still uses a
            // non-null layer.
            Logger.create("AnchorView")
                    .logException(e, "Unable to initialize anchor background and fill for coloring.");
            circleBackground = null;
            circleFill = null;
            squareBackground = null;
            squareFill = null;
            smallCircleBackground = null;
            smallCircleFill = null;
        }

        backgroundDisabledColor = UiExtensionsKt
                .resolveAttr(getContext(), R.attr.backgroundStateDisabled)
                .getColorOrDefault(Color.LTGRAY);
        contentDisabledColor = UiExtensionsKt
                .resolveAttr(getContext(), R.attr.contentStateDisabled)
                .getColorOrDefault(Color.DKGRAY);

        // The constructor records CIRCLE but does not call setStyle, so no background, size or
        // outline is applied until setStyle runs.
        backgroundColor = ThemeColor.ofColor(Color.BLACK);
        contentColor = ThemeColor.ofColor(Color.WHITE);
        style = AnchorStyle.CIRCLE;
    }

    @Override
    public void setPressed(boolean pressed) {
        // Recoloring on each press change makes the scrim appear and disappear right away.
        super.setPressed(pressed);
        applyColors();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Switches between the theme colors and the disabled colors right away.
        super.setEnabled(enabled);
        applyColors();
    }

    protected void setPressable(boolean pressable) {
        this.pressable = pressable;
    }

    public void setStyle(AnchorStyle newStyle) {
        // For a visible style whose layer is null, only this field changes and the view keeps its
        // previous look.
        style = newStyle;
        if (newStyle == AnchorStyle.OFF) {
            // GONE takes the anchor out of layout; its layout size and background stay as they
            // were.
            setVisibility(GONE);
        } else if (newStyle == AnchorStyle.CIRCLE && circleLayer != null) {
            // Default anchor is the circle.
            useDefaultAnchorSize();
            setBackground(circleLayer);
            useOvalOutline();
            setVisibility(VISIBLE);
            applyColors();
        } else if (newStyle == AnchorStyle.SQUARE && squareLayer != null) {
            useDefaultAnchorSize();
            setBackground(squareLayer);
            useBoundsOutline();
            setVisibility(VISIBLE);
            applyColors();
        } else if (newStyle == AnchorStyle.SMALL_CIRCLE && smallCircleLayer != null) {
            // The small-circle dimensions replace the default size; the cast to int truncates any
            // fraction.
            Size smallSize = newStyle.getSize(getContext());
            setSize((int) smallSize.width, (int) smallSize.height);
            setBackground(smallCircleLayer);
            useOvalOutline();
            setVisibility(VISIBLE);
            applyColors();
        }
    }

    /**
     * Applies the default (circle) anchor size.
     */
    private void useDefaultAnchorSize() {
        setSize((int) defaultSize.width, (int) defaultSize.height);
    }

    /**
     * Sets the MapMarkerAnchor size as indicated by the input params.
     */
    private void setSize(int indicatedWidth, int indicatedHeight) {
        // With no layout params yet, a fresh 0 by 0 set is filled in; setLayoutParams runs only
        // when width or height differs, so reapplying the same style does not request a new
        // layout.
        final ViewGroup.LayoutParams params = getLayoutParams();
        final ViewGroup.LayoutParams currParams =
                (params == null) ? new ViewGroup.LayoutParams(0, 0) : params;

        if (currParams.width != indicatedWidth || currParams.height != indicatedHeight) {
            currParams.width = indicatedWidth;
            currParams.height = indicatedHeight;
            setLayoutParams(currParams);
        }
    }

    public void applyBackgroundColor(ThemeColor backgroundColor) {
        this.backgroundColor = backgroundColor;
        applyColors();
    }

    public void applyContentColor(ThemeColor contentColor) {
        this.contentColor = contentColor;
        applyColors();
    }

    private void applyColors() {
        Context context = getContext();

        int backgroundColor;
        int contentColor;

        // The disabled colors take precedence over pressed, so a disabled anchor shows no scrim.
        if (isEnabled()) {
            backgroundColor = this.backgroundColor.resolve(context, Color.BLACK);
            contentColor = this.contentColor.resolve(context, Color.WHITE);

            if (pressable && isPressed()) {
                ScrimColor scrim = this.backgroundColor.resolveScrim(context);
                // blendARGB mixes by ratio: with scrim.alpha 0.2 each channel is 80% base plus 20%
                // scrim, so white content blended toward black gives about 204 per channel.
                backgroundColor =
                        ColorUtils.blendARGB(backgroundColor, scrim.color, scrim.alpha);
                contentColor =
                        ColorUtils.blendARGB(contentColor, scrim.color, scrim.alpha);
            }
        } else {
            backgroundColor = this.backgroundDisabledColor;
            contentColor = this.contentDisabledColor;
        }

        // Every style's layers are tinted, not only the shown one, so a later style switch finds
        // its drawable already colored.
        if (circleBackground != null) {
            UiExtensionsKt.tint(circleBackground, backgroundColor);
        }

        if (circleFill != null) {
            UiExtensionsKt.tint(circleFill, contentColor);
        }

        if (squareBackground != null) {
            UiExtensionsKt.tint(squareBackground, backgroundColor);
        }

        if (squareFill != null) {
            UiExtensionsKt.tint(squareFill, contentColor);
        }

        if (smallCircleBackground != null) {
            UiExtensionsKt.tint(smallCircleBackground, backgroundColor);
        }

        if (smallCircleFill != null) {
            UiExtensionsKt.tint(smallCircleFill, contentColor);
        }
    }

    /**
     * Uses an oval outline fitting the view's bounds.
     */
    private void useOvalOutline() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's width and height each time the outline is requested, so the
                // oval follows size changes.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    /**
     * Uses the view's rectangular bounds as its outline.
     */
    private void useBoundsOutline() {
        // The platform's rectangular outline matches the square background.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

}
