/*
 * Row card item that inflates the gray_row_card layout instead of row_card and always passes false
 * for formatting, so the route description is bound as plain text with no markup rendering.
 */
package com.zalrilix.freight_ui.row_card;

import com.zalrilix.presidio.freight.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;


public class GrayRowCardBinder extends RowCardBinder {
  public GrayRowCardBinder(
      String loadInfo,
      String numOfStops,
      String routeDescription,
      String deadheadInfo,
      OnRowCardClickListener listener) {
    super(loadInfo, numOfStops, routeDescription, false, deadheadInfo, listener);
  }

  @Override
  public RowCardView createView(ViewGroup parent) {
    return (RowCardView) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.gray_row_card, parent, false);
  }
}
