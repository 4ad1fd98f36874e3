package com.zalrilix.freight_ui.row_card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import resources.AppResources.LayoutResources;

public class GrayRowCardBinder extends RowCardBinder {
  public GrayRowCardBinder(
      String loadInfo,
      String numOfStops,
      String routeDescription,
      String deadheadInfo,
      OnRowCardClickListener listener) {
    // Passes false for formatting, so the route description always shows as plain text. Only the
    // layout differs.
    super(loadInfo, numOfStops, routeDescription, false, deadheadInfo, listener);
  }

  @Override
  public RowCardView createView(ViewGroup parent) {
    return (RowCardView) LayoutInflater.from(parent.getContext())
        .inflate(LayoutResources.gray_row_card, parent, false);
  }
}
