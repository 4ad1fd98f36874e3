/*
 * Measures a floating marker: MarkerTextMeasurer sizes the content, using the floating horizontal
 * margin as its minimum width, and measure then adds drop-shadow padding on each side unless the
 * flag is set. The flag starts false, so padding is added until bindFlag is called, and bindFlag
 * captures the parameter's cached value only at the moment it runs.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.Resources;

import com.zalrilix.android.map.Size;
import map.parameters.MapMarkerParameters;
import com.zalrilix.presidio.freight.R;

public class FloatingMarkerSizer {

    private final MarkerTextMeasurer sizer;

    private final int horizontalMargin;

    private final int shadowPadding;

    private boolean flag;

    public FloatingMarkerSizer(Context context) {
        final Resources res = context.getResources();
        sizer = new MarkerTextMeasurer(context);
        horizontalMargin = res.getDimensionPixelSize(R.dimen.map_marker_text_horizontal_margin_floating);
        sizer.setMinWidth(horizontalMargin);
        shadowPadding = res.getDimensionPixelSize(R.dimen.map_marker_drop_shadow_padding);
    }

	public void bindFlag(MapMarkerParameters parameters) {
        // A later change to the parameter is not seen until bindFlag is called again.
        this.flag = parameters.removeDropShadowPadding().getCachedValue();
    }

    int getHorizontalMargin() {
        return horizontalMargin;
    }

    int getShadowPadding() {
        return shadowPadding;
    }

    public Size measure(FloatingMarkerConfig config) {
        Size textSize = measureContent(config);
        int width = (int) textSize.width;
        int height = (int) textSize.height;
        // With the flag false and 6px padding, 100x40 content measures 112x52; with the flag true
        // it stays 100x40.
        if (!flag) {
            width += shadowPadding * 2;
            height += shadowPadding * 2;
        }
        return new Size(width, height);
    }

    public Size measureContent(FloatingMarkerConfig config) {
        return sizer.measure(config.getStyle());
    }
}
