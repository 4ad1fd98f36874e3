/*
 * Implements the failure screen's presenter on an inflated linear layout. It exposes toolbar-back,
 * customer-support and got-it clicks as streams, and reveals the support button on request.
 */
package com.uber.face_id_verification_ui.failed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

class FaceIdFailedView extends ULinearLayout implements FaceIdFailedInteractor.Presenter {

  private UToolbar toolbar;


  private BaseMaterialButton customerSupportButton;

  private BaseMaterialButton gotItButton;

  public FaceIdFailedView(Context context) {
    this(context, null);
  }

  public FaceIdFailedView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FaceIdFailedView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    toolbar = findViewById(R.id.ub__face_id_verification_failed_toolbar);
    // The back icon is set in code, and its taps surface through navClickStream.
    toolbar.setNavigationIconRes(R.drawable.navigation_icon_back);

    customerSupportButton = findViewById(R.id.ub__face_id_failed_customer_support);

    gotItButton = findViewById(R.id.ub__face_id_failed_got_it);
  }


  @Override
  public void showCustomerSupport() {
    // This class only ever sets the button to VISIBLE. Its clicks are observed only if the
    // interactor subscribed to them.
    customerSupportButton.setVisibility(View.VISIBLE);
  }

  @Override
  public Observable<Unit> navigationClicks() {
    return toolbar.navClickStream();
  }

  @Override
  public Observable<Unit> customerSupportClicks() {
    return customerSupportButton.clicks();

  }

  @Override
  public Observable<Unit> gotItClicks() {
    return gotItButton.clicks();
  }
}
