package com.uber.saved_lanes_modal;

import resources.AppResources;

import com.zalrilix.freight_ui.text_views.TextViewItem;

/**
 * A TextViewItem that inflates the repeat-weekly layout.
 */
public class RepeatWeeklyTextItem extends TextViewItem {

  public RepeatWeeklyTextItem(CharSequence text) {
    super(text);
  }

  @Override
  public int getLayoutId() {
    return AppResources.LayoutResources.repeat_weekly_text_item;
  }
}
