/*
 * Frame layout for a UI showcase screen that, after its XML children are inflated, finds the view
 * pager child by id and keeps it in a field.
 */
package com.zalrilix.freight.ui_example;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UViewPager;

import com.zalrilix.presidio.freight.R;

class UiShowcaseView extends UFrameLayout {

  private UViewPager viewPager;

  public UiShowcaseView(Context context) {
    this(context, null);
  }

  public UiShowcaseView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UiShowcaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The lookup runs here because the pager child exists only after inflation; if the layout has
    // no view with this id, the field is left null.
    viewPager = (UViewPager) findViewById(R.id.viewpager);
  }
}
