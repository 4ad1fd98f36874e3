package com.zalrilix.freight_ui.pull_to_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.zalrilix.ui.core.USwipeRefreshLayout;

import resources.AppResources.ColorTokens;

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
    getContext().getTheme().resolveAttribute(ColorTokens.iconAccent, typedValue, true);
    // resolveAttribute was called with resolveRefs true, so data holds the final resolved value,
    // not a reference to another attribute.
    a(new int[] { typedValue.data });
  }
}
