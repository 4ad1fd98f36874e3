/*
 * Shows a left-to-right row of lane icons that overlap by a styled amount. Each icon's bitmap
 * comes from a CachingBitmapProvider, drawn in the maneuver and shadow colors. A provider must be
 * set before setLaneIcons; otherwise the row is emptied. Icon ImageViews are created on demand and
 * then reused, with extras hidden rather than removed.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.ULinearLayout;

import java.util.Arrays;
import java.util.List;

import com.zalrilix.presidio.freight.R;

public class LaneGuidanceView extends ULinearLayout {

  private final int iconHeight;
  private final int iconWidth;

  private int maneuverColor;
  private int maneuverShadowColor;
  private CachingBitmapProvider iconProvider;

  public LaneGuidanceView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.ub__nav_laneGuidanceStyle);
  }

  public LaneGuidanceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClickable(true);

    final Resources res = getResources();

    final TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.LaneGuidanceView, defStyleAttr,
        R.style.NavView_Widget_LaneGuidance);

    maneuverColor = a.getColor(R.styleable.LaneGuidanceView_ub__nav_maneuverColor,
        ContextCompat.getColor(context, R.color.ub__nav_uber_black));
    maneuverShadowColor =
        a.getColor(R.styleable.LaneGuidanceView_ub__nav_maneuverShadowColor,
            ContextCompat.getColor(context, R.color.ub__nav_uber_grey_4));
    // Overlap in pixels between neighbouring icons, from the style or the default dimension.
    final int laneOverlap = a.getDimensionPixelSize(R.styleable.LaneGuidanceView_ub__nav_laneOverlap,
        res.getDimensionPixelSize(R.dimen.ub__nav_lane_icon_overlap));
    a.recycle();

    iconHeight = res.getDimensionPixelSize(R.dimen.ub__nav_lane_icon_height);
    iconWidth = res.getDimensionPixelSize(R.dimen.ub__nav_lane_icon_width);

    // The divider reports a negative width, so each icon after the first starts laneOverlap pixels
    // into the one before it. Example: an overlap of 6 pulls every icon 6 px left.
    setDividerDrawable(new FixedWidthDrawable(-laneOverlap));
    setShowDividers(SHOW_DIVIDER_MIDDLE);

    // The layout editor gets a fixed sample list; it only shows icons if a provider is already
    // set.
    if (isInEditMode()) {
      setLaneIcons(Arrays.asList(19, 1, 2, 8));
    }
    // Forces left-to-right order so the lanes never mirror in RTL locales.
    setLayoutDirection(LAYOUT_DIRECTION_LTR);
  }

  public void setIconProvider(CachingBitmapProvider iconProvider) {
    this.iconProvider = iconProvider;
  }

  public void setLaneIcons(List<Integer> laneIconCodes) {
    NavPreconditions.checkNotNull(laneIconCodes, "laneIconCodes");

    // With no provider, all icons are removed, and later calls must create them again.
    if (iconProvider == null) {
      //no icon provider yet, show no icons
      removeAllViews();
      return;
    }

    // Adds icons until there is one per code; existing children are never removed here.
    while (getChildCount() < laneIconCodes.size()) {
      final ImageView laneIcon = new ImageView(getContext());
      addView(laneIcon, iconWidth, iconHeight);
    }

    //hide unneeded icons
    int laneIndex = getChildCount() - 1;
    // Surplus icons get their bitmap cleared and are hidden. Example: 6 children and 4 codes hide
    // indices 5 and 4. An empty list hides them all.
    while (laneIndex >= laneIconCodes.size()) {
      final ImageView laneIcon = (ImageView) getChildAt(laneIndex);
      laneIcon.setImageBitmap(null);
      getChildAt(laneIndex).setVisibility(GONE);
      laneIndex--;
    }

    laneIndex = 0;
    while (laneIndex < laneIconCodes.size()) {
      final int laneIconCode = laneIconCodes.get(laneIndex);
      final ImageView laneIcon = (ImageView) getChildAt(laneIndex);

      // Each visible icon gets its code's bitmap in the current maneuver and shadow colors.
      laneIcon.setImageBitmap(
          iconProvider.getBitmap(laneIconCode, maneuverColor, maneuverShadowColor));
      getChildAt(laneIndex).setVisibility(VISIBLE);
      laneIndex++;
    }
  }

  /**
   * An invisible drawable used only for its fixed intrinsic width, which may be negative.
   */
  private static class FixedWidthDrawable extends Drawable {
    private final int width;

    private FixedWidthDrawable(int width) {
      this.width = width;
    }

    @Override
    public int getIntrinsicWidth() {
      return width;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
      return PixelFormat.TRANSPARENT;
    }
  }
}
