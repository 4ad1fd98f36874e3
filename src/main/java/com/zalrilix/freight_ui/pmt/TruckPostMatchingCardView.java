/*
 * Linear-layout card that holds four text views: a title, a match count, a filter and a call to
 * action. Each is looked up by id in onFinishInflate, so the fields are null until inflation from
 * XML finishes. The fields are package-private and are filled by code in the same package.
 */
package com.zalrilix.freight_ui.pmt;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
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

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    titleView = (UTextView) findViewById(R.id.title);
    matchCountView = (UTextView) findViewById(R.id.match_count);
    filterView = (UTextView) findViewById(R.id.filter);
    ctaView = (UTextView) findViewById(R.id.cta);
  }
}
