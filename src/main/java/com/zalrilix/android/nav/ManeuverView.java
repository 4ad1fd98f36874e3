/*
 * Builds a clickable maneuver row from an inflated layout holding an icon, a maneuver text and a
 * distance text. The styled theme supplies colors, text appearances and a typeface, all resolved
 * once in the constructor. setIconProvider stores the shared bitmap provider, and setClickListener
 * attaches clicks to the maneuver text.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrilix.ui.core.URelativeLayout;

import com.zalrilix.presidio.freight.R;

public class ManeuverView extends URelativeLayout {

  private final ImageView iconView;
  private final TextSizeByLinesTextView maneuverText;
  private final TextView distanceText;
  private final int maneuverColor;
  private final int approachingColor;
  private final int primaryTextSize;
  private final Typeface typeface;

  /**
   * Starts at 1; the shown code never changes it.
   */
  private int lineCount = 1;
  private int shadowColor;
  private CachingBitmapProvider iconProvider;

  public ManeuverView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.ub__nav_maneuverStyle);
  }

  public ManeuverView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final Resources res = context.getResources();

    final TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.ManeuverView, defStyleAttr,
        R.style.NavView_Widget_Maneuver);
    approachingColor = a.getColor(R.styleable.ManeuverView_ub__nav_defaultApproachingColor,
        ContextCompat.getColor(context, R.color.ub__nav_uber_black));
    maneuverColor = a.getColor(R.styleable.ManeuverView_ub__nav_maneuverColor,
        ContextCompat.getColor(context, R.color.ub__nav_uber_black));
    // Not final, unlike the other colors, so it may be changed after construction.
    shadowColor = a.getColor(R.styleable.ManeuverView_ub__nav_maneuverShadowColor,
        ContextCompat.getColor(context, R.color.ub__nav_uber_grey_4));
    final int maneuverTextAppearance =
        a.getResourceId(R.styleable.ManeuverView_ub__nav_maneuverTextAppearance,
            R.style.NavView_TextAppearance_PrimaryManeuver);
    final int distanceTextAppearance =
        a.getResourceId(R.styleable.ManeuverView_ub__nav_distanceTextAppearance,
            R.style.NavView_TextAppearance_ManeuverDistance);
    a.recycle();

    setClickable(true);

    // The inflated children must exist before the lookups and font styling that follow.
    inflate(context, R.layout.ub__nav_maneuver_view, this);

    iconView = ViewFinder.findView(this, R.id.ub__nav_maneuver_icon);
    maneuverText = ViewFinder.findView(this, R.id.ub__nav_maneuver_text);
    // The font is applied from the resolved text appearance, which is the style's value or the
    // primary maneuver default.
    NavViewUtils.setFontFromStyle(maneuverText, maneuverTextAppearance);
    distanceText = ViewFinder.findView(this, R.id.ub__nav_maneuver_distance);
    NavViewUtils.setFontFromStyle(distanceText, distanceTextAppearance);
    // Read from resources, not from the styled attributes, so themes cannot override it.
    primaryTextSize = res.getDimensionPixelSize(R.dimen.ub__nav_text_size_primary_maneuver_units);
    typeface = NavViewUtils.resolveTypeface(context, R.attr.ub__nav_font_news);
  }

  public void setIconProvider(CachingBitmapProvider iconProvider) {
    this.iconProvider = iconProvider;
  }

  /**
   * The listener goes to the maneuver text only; taps on the icon or the distance text do not
   * reach it.
   */
  public void setClickListener(OnClickListener clickListener) {
    maneuverText.setOnClickListener(clickListener);
  }
}
