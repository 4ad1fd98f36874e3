package com.zalrilix.freight_ui.pull_to_refresh;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zalrilix.ui.core.USwipeRefreshLayout;


/**
 * PullToRefreshView is a container that holds scrollable content and supports pull to refresh
 * using {@link USwipeRefreshLayout}.
 */
public class PullToRefreshView extends USwipeRefreshLayout {

  /**
   * Code-created instances go through the two-argument constructor too, so they also get the theme
   * accent color.
   */
  public PullToRefreshView(Context context) {
    this(context, null);
  }

  public PullToRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedValue typedValue = new TypedValue();
    // Resolve the theme's accent color and hand it to the layout.
    getContext().getTheme().resolveAttribute(R.attr.iconAccent, typedValue, true);
    // resolveAttribute was called with resolveRefs true, so data holds the final resolved value,
    // not a reference to another attribute.
    setColorSchemeColors(new int[] { typedValue.data });
  }
}
