package com.zalrilix.profiles.features.settings.expense_provider_email_v3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import statusbar.StatusBarStyle;
import statusbar.StatusBarStyleable;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.ULinearLayout;

/**
 * Uses a fixed light status bar whatever the current theme.
 */
public class ExpenseProviderEmailVerifyView extends ULinearLayout implements StatusBarStyleable {

  public ExpenseProviderEmailVerifyView(Context context) {
    this(context, null);
  }

  public ExpenseProviderEmailVerifyView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpenseProviderEmailVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getStatusBarColor() {
    // The colour is always the light-theme resource, so getStatusBarStyle pairs it with BLACK
    // icons.
    return ContextCompat.getColor(getContext(), R.color.ub__themeless_status_bar_color_light_theme);
  }

  @Override
  public StatusBarStyle getStatusBarStyle() {
    return StatusBarStyle.BLACK;
  }
}
