/*
 * Root view for expense provider email verification. Its only behaviour is status bar styling: a
 * fixed light-theme colour paired with black text in every theme.
 */
package com.zalrilix.profiles.features.settings.expense_provider_email_v3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.ULinearLayout;

public class ExpenseProviderEmailVerifyView extends ULinearLayout implements StatusBarAware {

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
  public int statusBarColor() {
    // The colour is always the light-theme resource, so textColor pairs it with BLACK
    // icons.
    return ContextCompat.getColor(getContext(), R.color.ub__themeless_status_bar_color_light_theme);
  }

  /**
   * Unlike a theme-checking view, this returns BLACK in dark theme as well, matching the fixed
   * colour above.
   */
  @Override
  public StatusBarColor textColor() {
    return StatusBarColor.BLACK;
  }
}
