/*
 * Footer view that wraps the single complete-delivery button and exposes its clicks and text to
 * the presenter.
 */
package com.zalrilix.freight.cta_ontrip.complete_delivery;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class CompleteDeliveryActionView extends ULinearLayout {

  private UButton completeButton;

  public CompleteDeliveryActionView(final Context context) {
    this(context, null);
  }

  public CompleteDeliveryActionView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The shorter constructors delegate here with a null attribute set and a default style of zero.
   */
  public CompleteDeliveryActionView(
      final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The button is looked up only here, so buttonClicks and setButtonText must not be called before
   * inflation finishes; until then the field is null.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    completeButton = (UButton) findViewById(R.id.complete_delivery_button);
  }

  Observable<Unit> buttonClicks() {
    return completeButton.clicks();
  }

  public void setButtonText(final String buttonText) {
    completeButton.setText(buttonText);
  }

}
