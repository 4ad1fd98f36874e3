/*
 * Computes the pixel size of a callout marker. MarkerTextMeasurer measures the text content,
 * drop-shadow padding is added on every side unless an experiment flag removes it, and a fixed
 * callout margin is added last. The flag is read once in the constructor, so a later change
 * affects only calculators created afterwards.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.Resources;

import com.zalrilix.android.map.Size;
import experiments.ExperimentClient;
import com.zalrilix.presidio.freight.R;

public class CalloutSizeCalculator {

    private final MarkerTextMeasurer sizer;

    private final int shadowPadding;

    private final int margin;

    private final boolean removeDropShadowPadding;


    public CalloutSizeCalculator(Context context) {
        final Resources res = context.getResources();
        // Read a single time here and never re-read by measure.
        removeDropShadowPadding = ExperimentClient.AnalyticsFeatureProvider.from(context).parameters()
                .getBoolean("map_marker_display_mobile", "mmdf_remove_drop_shadow_padding_callout_marker");
        sizer = new MarkerTextMeasurer(context);
        sizer.setMinWidth(res.getDimensionPixelSize(R.dimen.map_marker_text_horizontal_margin_floating));
        shadowPadding = res.getDimensionPixelSize(R.dimen.map_marker_drop_shadow_padding);
        margin = context.getResources().getDimensionPixelSize(R.dimen.map_marker_callout_size);
    }

    public Size measure(MapMarkerConfig config) {
        Size textSize = sizer.measure(config.getMarkerData());
        int width = (int) textSize.width;
        int height = (int) textSize.height;
        if (!removeDropShadowPadding) {
            // Padding goes on both sides of each axis: 100x40 text with 4px shadow padding becomes
            // 108x48.
            width += shadowPadding * 2;
            height += shadowPadding * 2;
        }
        // The margin is added once per axis and applies whether or not shadow padding was dropped;
        // a 10px margin turns 108x48 into 118x58.
        width += margin;
        height += margin;
        return new Size(width, height);
    }
}
