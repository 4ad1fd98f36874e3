/*
 * Settings screen for auto-refill amounts, built on a coordinator layout. After inflation it binds
 * the amounts list, terms text, loading indicator, payment-method text, toolbar and update button
 * by id. Through ThemeAware it reports a background colour and a light or dark theme to the
 * theming system. All view wiring happens in onFinishInflate, so every field is null until
 * inflation completes.
 */
package com.zalrilix.credits.purchase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.CoreButton;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.text.BaseTextView;

import decorations.DividerDecoration;

import com.zalrilix.presidio.freight.R;

import theming.Theme;
import theming.ThemeAware;

class VariableAutoRefillSettingsView extends UCoordinatorLayout implements ThemeAware {
  private URecyclerView amountsRecyclerView;
  private BaseTextView termsView;
  private BitLoadingIndicator loadingIndicator;
  private BaseTextView paymentMethodView;
  private UToolbar toolbar;
  private CoreButton updateButton;

  /**
   * The one- and two-argument constructors fall through to the three-argument one, with null
   * attributes and a default style attribute of 0.
   */
  public VariableAutoRefillSettingsView(Context context) {
    this(context, null);
  }

  public VariableAutoRefillSettingsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VariableAutoRefillSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    amountsRecyclerView =
        (URecyclerView) findViewById(R.id.credits_purchase_variable_auto_refill_amounts);
    // The divider drawable comes from the dividerHorizontal attribute of the theme in effect when
    // inflation happens.
    Drawable dividerDrawable =
        UiExtensionsKt.resolveAttr(getContext(), R.attr.dividerHorizontal).getDrawable();
    amountsRecyclerView.a(new DividerDecoration(dividerDrawable, 0));

    termsView =
        (BaseTextView) findViewById(R.id.credits_purchase_variable_auto_refill_terms);
    termsView.setMovementMethod(LinkMovementMethod.getInstance()); // Makes links in the terms clickable

    loadingIndicator =
        (BitLoadingIndicator) findViewById(R.id.collapsing_header_loading);

    paymentMethodView =
        (BaseTextView)
            findViewById(R.id.credits_purchase_variable_auto_refill_payment_method);

    toolbar = (UToolbar) findViewById(R.id.toolbar);
    toolbar.b(R.string.credits_purchase_auto_refill);
    toolbar.f(R.drawable.navigation_icon_back);

    updateButton =
        (CoreButton)
            findViewById(R.id.credits_purchase_variable_auto_refill_update_button);
  }

  @Override
  public int getBackgroundColor() {
    // The colour is resolved from the theme on every call and is not cached, so it follows the
    // context's current theme.
    return UiExtensionsKt.resolveAttr(getContext(), R.attr.backgroundPrimary).getColor();
  }

  @Override
  public Theme getTheme() {
    // Only the night mode decides the theme: dark mode gives WHITE, anything else gives
    // BLACK.
    return UiExtensionsKt.isDarkTheme(getContext()) ? Theme.WHITE : Theme.BLACK;
  }
}
