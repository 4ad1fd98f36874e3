/*
 * Wraps a BaseMapMarkerContentView in a rounded pill and adds a CalloutView arrow whose side and
 * size follow a gravity. bind stores the MapMarkerConfig and derives the enabled state and press
 * handling from it. It then binds the content in its distinct style, colors the arrow, sets
 * visibility and positions the arrow. An experiment flag read in the constructor picks a layout
 * without shadow padding, in which this view itself is the marker container. Press and enabled
 * changes are forwarded to the content view so both parts recolor together.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import androidx.core.graphics.ColorUtils;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UiExtensionsKt;
import experiments.ExperimentClient.AnalyticsFeatureProvider;
import logging.Logger;
import com.zalrilix.presidio.freight.R;

public class CalloutMapMarkerView extends UConstraintLayout {

    /**
     * The pill content; the constructor installs its background, outline and initial elevation.
     */
    final BaseMapMarkerContentView markerContentView;
    private final CalloutView calloutView;
    /**
     * The view that gets screen reader focus and has its padding cleared when a callout is
     * configured: this view itself when the flag is on, otherwise the inner map_marker view.
     */
    private final UConstraintLayout markerContainer;
    /**
     * Last bound config, read by the color helpers; it starts as the default build.
     */
    public MapMarkerConfig viewModel;
    private final int disabledBackgroundColor;
    private boolean pressEnabled;

    /**
     * Experiment flag read once. It selects the layout, padding, focusability and clipping in the
     * constructor, and skips the container padding reset in configureCallout.
     */
    private final boolean dropShadowPaddingRemoved;

    public CalloutMapMarkerView(Context context) {
        this(context, null);
    }

    public CalloutMapMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalloutMapMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dropShadowPaddingRemoved =
                AnalyticsFeatureProvider.from(context)
                        .parameters()
                        .isEnabled(
                                "map_marker_display_mobile",
                                "mmdf_remove_drop_shadow_padding_callout_marker");

        if (dropShadowPaddingRemoved) {
            inflate(context, R.layout.callout_map_marker_view_v2, this);
            setFocusable(true);
        } else {
            inflate(context, R.layout.callout_map_marker_view, this);
        }

        final FloatingMarkerSizer sizer = new FloatingMarkerSizer(getContext());

        // Retrieve the radius of the calloutView to make the background round
        int pillRadius =
                context.getResources().getDimensionPixelSize(R.dimen.map_marker_callout_radius);

        disabledBackgroundColor =
                UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundStateDisabled)
                        .getColorOrDefault(Color.LTGRAY);

        if (dropShadowPaddingRemoved) {
            this.markerContainer = this;
        } else {
            this.markerContainer = findViewById(R.id.map_marker);
        }

        markerContentView = findViewById(R.id.map_marker_pin_head);

        // The sizer's horizontal margin becomes the measurer's minimum width for every later
        // content bind.
        markerContentView.setHorizontalMargin(sizer.getHorizontalMargin());

        // A GradientDrawable background lets the content view set the surface color and draw an
        // outline stroke directly instead of tinting.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(pillRadius);
        markerContentView.setBackground(drawable);

        calloutView = findViewById(R.id.map_marker_callout);

        // setScreenReaderFocusable exists only from API level P onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            markerContainer.setScreenReaderFocusable(true);
        }

        viewModel = MapMarkerConfig.createDefault().build();

        setOnTouchListener(new TouchPressListener(context, this));

        setLayoutDirection(3);

        // Apply shadow padding unless the drop shadow padding is removed.
        if (!dropShadowPaddingRemoved) {
            // Without the flag, every side is padded by the shadow padding, and
            // setClipToPadding(false) below lets children draw into that padding.
            int shadowPadding = sizer.getShadowPadding();
            setPadding(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        }

        // Gives the content view an outline matching its rounded background.
        setOutlineRadius(pillRadius);

        if (dropShadowPaddingRemoved) {
            // With no padding, clipChildren is turned off instead, so children may draw beyond
            // their own bounds.
            setClipChildren(false);
        } else {
            setClipToPadding(false);
        }

        // Initial elevation only; each content bind recomputes it and drops it to 0 for a
        // transparent primary color.
        markerContentView.setElevation(
                getContext().getResources().getDimension(R.dimen.map_marker_elevation));
    }

    private void setOutlineRadius(final int pillRadius) {
        // The outline matches the pill's corner radius, so the elevation shadow follows the
        // rounded shape rather than the view's rectangle.
        markerContentView.setOutlineProvider(
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), pillRadius);
                    }
                });
    }

    @Override
    public void setPressed(boolean mapMarkerPressed) {
        // Recolors only the callout arrow, and only while press handling is on.
        if (pressEnabled) {
            if (mapMarkerPressed) {
                applyPressedColors();
            } else {
                applyReleasedColors();
            }
        }

        super.setPressed(mapMarkerPressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The content view rebinds itself with its stored model when the enabled state changes.
        markerContentView.setEnabled(enabled);
    }

    protected void setPressEnabled(boolean enable) {
        pressEnabled = enable;
        markerContentView.setPressEnabled(enable);
    }

    /**
     * Bind this view with new marker data.
     *
     * @param newViewModel the model to display.
     * @param calloutGravity the gravity at which the callout is placed.
     */
    public void bind(MapMarkerConfig newViewModel, int calloutGravity) {
        viewModel = newViewModel;
        // Showing the callout is what enables the view, so a hidden callout means disabled colors
        // in both the arrow and the content. The content's setEnabled rebinds its previous model,
        // which the content bind below then replaces.
        setEnabled(newViewModel.isShowingCallout());
        // Animated configs turn on press recoloring both here and in the content view.
        setPressEnabled(newViewModel.isAnimated());

        // Bind the underlying content
        markerContentView.bind(newViewModel.getMarkerData(), true /*Show in a distinct style*/);

        // Arrow colors are applied after the content bind, without a scrim.
        applyColors(null);
        updateVisibility();
        configureCallout(calloutGravity);
    }

    /**
     * Sizes and places the arrow for the given gravity; NO_GRAVITY leaves the arrow's current
     * layout untouched. For example, TOP uses the top/bottom dimensions and adds
     * CENTER_HORIZONTAL, while TOP | END uses the corner dimensions with no centering. Any other
     * value logs a warning and still applies the 0 by 0 params.
     */
    private void configureCallout(int calloutGravity) {
        if (calloutGravity == Gravity.NO_GRAVITY) {
            return;
        }

        if (!dropShadowPaddingRemoved) {
            // Without the flag, the inner container's padding is cleared once a callout position
            // is set.
            markerContainer.setPadding(0, 0, 0, 0);
        }

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(0, 0, calloutGravity);
        layoutParams.gravity = calloutGravity;

        switch (calloutGravity) {
            case Gravity.TOP:
                // fall through
            case Gravity.BOTTOM:
                layoutParams.height =
                        (int)
                                getResources()
                                        .getDimension(
                                                R.dimen
                                                        .map_marker_callout_arrow_top_bottom_height);
                layoutParams.width =
                        (int)
                                getResources()
                                        .getDimension(
                                                R.dimen.map_marker_callout_arrow_top_bottom_width);
                layoutParams.gravity |= Gravity.CENTER_HORIZONTAL;
                break;
            case Gravity.TOP | Gravity.END:
                // fall through
            case Gravity.BOTTOM | Gravity.END:
                // fall through
            case Gravity.TOP | Gravity.START:
                // fall through
            case Gravity.BOTTOM | Gravity.START:
                layoutParams.height =
                        (int)
                                getResources()
                                        .getDimension(
                                                R.dimen
                                                        .map_marker_callout_arrow_corner_height);
                layoutParams.width =
                        (int)
                                getResources()
                                        .getDimension(
                                                R.dimen
                                                        .map_marker_callout_arrow_corner_width);
                break;
            case Gravity.START:
                // fall through
            case Gravity.END:
                layoutParams.height =
                        (int)
                                getResources()
                                        .getDimension(
                                                R.dimen
                                                        .map_marker_callout_arrow_sides_width);
                layoutParams.width =
                        (int)
                                getResources()
                                        .getDimension(
                                                R.dimen
                                                        .map_marker_callout_arrow_sides_height);
                layoutParams.gravity |= Gravity.CENTER_VERTICAL;
                break;
            default:
                Logger.forTag("CalloutMapMarkerView")
                        .warn("Invalid gravity value on configureCallout");
        }
        calloutView.setLayoutParams(layoutParams);
        calloutView.setGravity(layoutParams.gravity);
        calloutView.invalidate();
    }

    /**
     * The arrow color is the configuration's primary color, blended toward a scrim while pressed,
     * or the disabled background when no callout is shown.
     */
    private void applyColors(@Nullable ScrimColor scrimColor) {
        int surfaceColor;

        if (viewModel.isShowingCallout()) {
            surfaceColor =
                    viewModel
                            .getColorConfiguration()
                            .getPrimaryColor()
                            .resolve(getContext(), Color.BLACK);
            if (scrimColor != null) {
                surfaceColor =
                        ColorUtils.blendARGB(
                                surfaceColor, scrimColor.color, scrimColor.alpha);
            }
        } else {
            surfaceColor = disabledBackgroundColor;
        }

        calloutView.setColor(surfaceColor);
    }

    private void updateVisibility() {
        // Both the content and the arrow are gone when the marker data has no content at all.
        int visibility =
                viewModel.getMarkerData().hasAnyContent() ? View.VISIBLE : View.GONE;
        markerContentView.setVisibility(visibility);
        calloutView.setVisibility(visibility);
    }

    private void applyPressedColors() {
        // The scrim comes from this configuration's primary color and tints only the arrow.
        applyColors(
                viewModel.getColorConfiguration().getPrimaryColor().resolveScrim(getContext()));
    }

    private void applyReleasedColors() {
        applyColors(null);
    }
}
