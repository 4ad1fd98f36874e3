/*
 * Shows a single message inside a frame. All constructors lead to the three-argument one, which
 * inflates the no-data layout and finds the message text view once. That makes setMessage usable
 * right away on a view created in code.
 */
package com.zalrilix.facility_wait_time;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class NoDataMessageView extends UFrameLayout {

  private UTextView messageText;

  public NoDataMessageView(Context context) {
    this(context, null);
  }

  public NoDataMessageView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public NoDataMessageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    super.onFinishInflate();
    // The layout is inflated into this view, so the text view can be found by id on the next line.
    inflate(context, R.layout.no_facility_wait_time_chart, this);
    messageText = findViewById(R.id.no_chart_data_message);
  }

  public void setMessage(String message) {
    messageText.setText(message);
  }
}
