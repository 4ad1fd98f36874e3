/*
 * Abstract linear layout for an area marker that exposes its child views and pixel sizes as public
 * fields for subclasses or callers to style. After XML inflation it finds the area layout,
 * clustered layout, icon, clustered icon and title by id. Icon sizes, area heights, text margins
 * and icon margins are read from dimension resources once per instance, while the instance is
 * being constructed. markerState starts at HIGHLIGHTED.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

@Deprecated
public abstract class AreaMarkerView extends ULinearLayout {

    public UImageView icon;
    public UImageView clusteredIcon;
    public UTextView titleView;

    public MarkerState markerState = MarkerState.HIGHLIGHTED;

    /**
     * Field initializers run right after the superclass constructor returns, so getContext()
     * already works here. getDimensionPixelSize rounds each resource dimension to whole pixels,
     * and the values never change afterwards.
     */
    public final int iconSizeMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_medium);
    public final int iconSizeLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_large);
    public final int iconSizeSmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.marker_icon_size_small);

    public final int areaHeightMedium =
            getContext().getResources().getDimensionPixelSize(R.dimen.area_marker_height_medium);
    public final int areaHeightLarge =
            getContext().getResources().getDimensionPixelSize(R.dimen.area_marker_height_large);
    public final int areaHeightSmall =
            getContext().getResources().getDimensionPixelSize(R.dimen.area_marker_height_small);

    public final int textMarginLeftMedium = getContext().getResources()
            .getDimensionPixelSize(R.dimen.area_marker_text_margin_left_medium);
    public final int textMarginLeftLarge = getContext().getResources()
            .getDimensionPixelSize(R.dimen.area_marker_text_margin_left_large);
    public final int textMarginLeftSmall = getContext().getResources()
            .getDimensionPixelSize(R.dimen.area_marker_text_margin_left_small);

    public final int iconMarginMedium = getContext().getResources()
            .getDimensionPixelSize(R.dimen.area_marker_icon_margin_medium);
    public final int iconMarginLarge = getContext().getResources()
            .getDimensionPixelSize(R.dimen.area_marker_icon_margin_large);

    public ULinearLayout areaLayout;
    public ULinearLayout clusteredLayout;

    /**
     * Both shorter constructors end here, passing null attributes and a zero default style
     * attribute.
     */
    public AreaMarkerView(Context context) {
        this(context, null);
    }

    public AreaMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views inflated from XML, so a view built in code keeps all
        // five fields null. A missing id also leaves its field null, and callers must wait until
        // inflation has finished.
        areaLayout = (ULinearLayout) findViewById(R.id.area_marker_layout);
        titleView = (UTextView) findViewById(R.id.marker_title);
        icon = (UImageView) findViewById(R.id.marker_icon);
        clusteredLayout = (ULinearLayout) findViewById(R.id.area_marker_clustered_layout);
        clusteredIcon = (UImageView) findViewById(R.id.area_marker_clustered_icon);
    }
}
