package com.zalrilix.freight_ui.pmt;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import resources.AppResources;

/**
 * Card layout. The inflated XML must hold text views with the title, match_count, filter and cta
 * ids.
 */
public class TruckPostMatchingCardView extends ULinearLayout {

  UTextView titleView;
  UTextView matchCountView;
  UTextView filterView;
  UTextView ctaView;

  public TruckPostMatchingCardView(Context context) {
    this(context, null);
  }

  public TruckPostMatchingCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TruckPostMatchingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * All four fields stay null until inflation finishes.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleView = (UTextView) findViewById(AppResources.IdRes.title);
    matchCountView = (UTextView) findViewById(AppResources.IdRes.match_count);
    filterView = (UTextView) findViewById(AppResources.IdRes.filter);
    ctaView = (UTextView) findViewById(AppResources.IdRes.cta);
  }
}
