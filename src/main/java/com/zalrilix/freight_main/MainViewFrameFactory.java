/*
 * Creates a new, empty UFrameLayout for the given Context on each call.
 */
package com.zalrilix.freight_main;

import android.content.Context;

import com.zalrilix.ui.core.UFrameLayout;

public class MainViewFrameFactory {
  public UFrameLayout createFrameLayout(Context context) {
    return new UFrameLayout(context);
  }
}
