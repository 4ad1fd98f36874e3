/*
 * Holds a radio button and a text line taken from the children inflated from XML, looking up both
 * in onFinishInflate; the view adds no behaviour of its own.
 */
package com.zalrilix.freight_ui.filter;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URadioButton;
import com.zalrilix.ui.core.UTextView;


@Deprecated
public class SelectChoiceItemView extends ULinearLayout {
  private URadioButton radioButton;
  private UTextView textView;

  public SelectChoiceItemView(Context context) {
    this(context, null);
  }

  public SelectChoiceItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SelectChoiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // These lookups need the XML children to be present; before onFinishInflate both fields are
    // null.
    radioButton = findViewById(R.id.radio);
    textView = findViewById(R.id.text);
  }
}
