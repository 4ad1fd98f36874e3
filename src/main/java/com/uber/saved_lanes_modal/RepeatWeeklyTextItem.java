/*
 * A text list item that shows the given text. It only overrides the layout id that TextViewItem
 * reports, pointing it at repeat_weekly_text_item.
 */
package com.uber.saved_lanes_modal;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.freight_ui.text_views.TextViewItem;

public class RepeatWeeklyTextItem extends TextViewItem {

  public RepeatWeeklyTextItem(CharSequence text) {
    super(text);
  }

  @Override
  public int getLayoutId() {
    return R.layout.repeat_weekly_text_item;
  }
}
