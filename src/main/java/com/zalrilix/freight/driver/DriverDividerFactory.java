/*
 * A grid item that inflates the driver_item_divider layout as a plain separator row; it carries no
 * data, so binding leaves the view as it was inflated.
 */
package com.zalrilix.freight.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import ui.grid.GridAdapter.GridItem;

public class DriverDividerFactory implements GridItem<View> {

  @Override
  public View createView(ViewGroup container) {
    return LayoutInflater.from(container.getContext())
        .inflate(com.zalrilix.presidio.freight.R.layout.driver_item_divider, container, false);
  }

  @Override
  public void bindView(View view, ViewHolderScope scope) {

  }
}
