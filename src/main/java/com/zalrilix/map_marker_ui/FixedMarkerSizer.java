package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.content.res.Resources;

import com.zalrilix.android.map.Size;
import com.zalrilix.presidio.freight.R;

public class FixedMarkerSizer {

    private final Context context;

    private final MarkerTextMeasurer sizer;

    private final int anchorHeight;

    private final int horizontalMargin;

    private final int anchorWidth;

    private final int needleOffset;

    public FixedMarkerSizer(Context context) {
        this.context = context;
        final Resources res = context.getResources();
        sizer = new MarkerTextMeasurer(context);
        horizontalMargin = res.getDimensionPixelSize(R.dimen.map_marker_text_horizontal_margin_fixed);
        sizer.setMinWidth(horizontalMargin);
        // The translation dimension is negated. For example, a translationY of -6 gives an offset
        // of 6.
        needleOffset = res.getDimensionPixelSize(R.dimen.map_marker_needle_translationY) * -1;
        anchorHeight = res.getDimensionPixelSize(R.dimen.map_marker_anchor_height);
        anchorWidth = res.getDimensionPixelSize(R.dimen.map_marker_anchor_width);
    }

    int getHorizontalMargin() {
        return horizontalMargin;
    }

    public Size measure(FixedMarkerConfig config) {
        NeedleSize needleResult = resolveNeedle(config);
        // Content has no size when only an anchor is drawn
        Size contentResult = sizer.measure(config.getStyle());
        if (config.hasAnchorWithoutNeedle()) {
            contentResult = new Size(0, 0);
        }
        // applyNeedleHeight adds the offset and this subtracts it again. Example: dimen 20, offset
        // 6 gives 26, then 20. A height of 0 gives -6, which is clamped to 0.
        final int needleHeight = Math.max(0, needleResult.getHeight() - needleOffset);
        int width = (int) contentResult.width;
        int height = (int) contentResult.height + needleHeight;
        // The anchor's full height sits below the content and needle.
        if (config.hasVisibleAnchor()) {
            height += anchorHeight;
            // The anchor may be wider than the content
            width = Math.max(width, anchorWidth);
        }
        return new Size(width, height);
    }

    /**
     * Content only: no needle, anchor or empty-content override.
     */
    public Size measureContent(FixedMarkerConfig config) {
        return sizer.measure(config.getStyle());
    }

    /**
     * Measures the offset from the top edge of the view to the center of the marker's circle,
     * either the anchor dot, or the head of the needle.
     *
     * @param config the content/style specification for how this should look
     * @return the measured point, relative to the top of the view (or translated so)
     */
    public Double getAnchorOffset(FixedMarkerConfig config) {
        if (config.hasAnchorWithoutNeedle()) {
            // No content offsets at all, just a simple anchor
            return anchorHeight / 2.0;
        }

        NeedleSize parentSize = resolveNeedle(config);
        Size selfSize = sizer.measure(config.getStyle());

        if (!config.hasNeedle()) {
            // Without a needle, the content is centered like an anchor, so only half its height counts
            selfSize = new Size(selfSize.width, selfSize.height / 2.0);
        }

        int needleHeight = Math.max(0, parentSize.getHeight() - needleOffset);

        // The content height plus the visible needle height gives the offset to the needle's tip
        double offset = selfSize.height + needleHeight;
        // Half the anchor is added only when both a needle and an anchor are drawn. Example:
        // content 40, needle 20, anchor 10 gives 65.
        if (config.hasNeedle() && config.getAnchorStyle() != AnchorStyle.OFF) {
            offset += anchorHeight / 2.0;
        }

        return offset;
    }

    NeedleSize resolveNeedle(FixedMarkerConfig config) {
        return applyNeedleHeight(config, NeedleSize.builder()).build();
    }

    private NeedleSize.Builder applyNeedleHeight(FixedMarkerConfig config, NeedleSize.Builder builder) {
        // Without content the height is 0 whatever the needle style is.
        if (!config.getStyle().hasAnyContent()) {
            return builder.setHeight(0);
        }

        int needleHeightDimen;
        switch (config.getNeedleStyle()) {
            case OFF:
                needleHeightDimen = R.dimen.map_marker_needle_height_off;
                break;
            case SHORT:
                needleHeightDimen = R.dimen.map_marker_needle_height_short;
                break;
            case MEDIUM:
                needleHeightDimen = R.dimen.map_marker_needle_height_medium;
                break;
            // TALL and any other style fall through to the tall height.
            default:
                needleHeightDimen = R.dimen.map_marker_needle_height_tall;
                break;
        }
        int height = context.getResources().getDimensionPixelSize(needleHeightDimen);
        // The offset is added only to positive heights, so a zero-height needle stays 0 after
        // measure subtracts it.
        if (height > 0) {
            height += needleOffset;
        }
        return builder.setHeight(height);
    }
}
