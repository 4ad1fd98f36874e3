/*
 * Wraps a single content view created in code, giving it a plain rectangular background, an
 * elevation shadow, and the enabled and press-highlight states that bind takes from a
 * FloatingMarkerConfig. An experiment flag read once in the constructor chooses how room is made
 * for the shadow: padding on all four sides, or no padding with child clipping turned off.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.zalrilix.ui.core.UFrameLayout;
import experiments.ExperimentClient;
import com.zalrilix.presidio.freight.R;

/**
 * Renders a "Floating" map marker on screen.
 */
public class FloatingMapMarkerView extends UFrameLayout {
    final BaseMapMarkerContentView contentView;

    public FloatingMarkerConfig viewModel;

    /**
     * When true, the content's shadow may draw past this view's bounds instead of into padding.
     */
    private final boolean dropShadowPaddingRemoved;

    public FloatingMapMarkerView(Context context) {
        this(context, null);
    }

    public FloatingMapMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMapMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dropShadowPaddingRemoved = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters().isEnabled("map_marker_display_mobile", "mmdf_remove_drop_shadow_padding_floating_marker");
        final FloatingMarkerSizer styleHelper = new FloatingMarkerSizer(getContext());

        contentView = new BaseMapMarkerContentView(context);
        contentView.setHorizontalMargin(styleHelper.getHorizontalMargin());

        addView(contentView);

        if (!dropShadowPaddingRemoved) {
            final int shadowPadding = styleHelper.getShadowPadding();
            // e.g. a shadow padding of 8 px on every side makes the marker 16 px wider and taller
            // than its content.
            setPadding(shadowPadding, shadowPadding, shadowPadding, shadowPadding);
        }

        contentView.setBackground(new GradientDrawable());
        applyRectOutline();
        // Lets the content's shadow draw into the padding area in either mode.
        setClipToPadding(false);

        if (dropShadowPaddingRemoved) {
            setClipChildren(false);
        }

        contentView.setElevation(getContext().getResources().getDimension(R.dimen.map_marker_elevation));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            setScreenReaderFocusable(true);
        }

        viewModel = FloatingMarkerConfig.defaultConfig().build();
        setOnTouchListener(new TouchPressListener(context, this));
        setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        contentView.setEnabled(enabled);
    }

    protected void setPressedState(boolean pressable) {
        contentView.setPressEnabled(pressable);
    }

    public void bind(FloatingMarkerConfig viewModel) {
        this.viewModel = viewModel;

        // Enabled state and press highlighting come from two separate config flags.
        setEnabled(viewModel.isEnabled());
        setPressedState(viewModel.isHighlightWhenPressed());

        contentView.bind(viewModel.getStyle(), false);
    }

    private void applyRectOutline() {
        // A plain rectangle at the content's current size gives the elevation shadow square
        // corners that match the plain background.
        contentView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

}
