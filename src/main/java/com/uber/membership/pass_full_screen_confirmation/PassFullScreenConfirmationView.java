/*
 * Confirmation screen layout that, once its XML children are inflated, keeps references to its
 * title, body, top banner animation and its container, logo, primary button and toolbar. It then
 * sets a close icon on the toolbar, tints the primary button from the theme's membership button
 * background attribute, and sets the heights of the banner container and its Lottie animation from
 * screen dimensions. All lookups happen in onFinishInflate, so the fields stay null until
 * inflation ends. The layout must contain each listed id with a matching view type.
 */
package com.uber.membership.pass_full_screen_confirmation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import platform.util.ScreenDimensions;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilix.ui.core.DrawableTints;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

class PassFullScreenConfirmationView extends UConstraintLayout {

  private UTextView titleView;
  private LottieAnimationView topBannerView;
  private UFrameLayout topBannerLayout;
  private UImageView logoImageView;
  private UTextView bodyView;
  private BaseMaterialButton primaryButton;
  private UToolbar toolbar;

  /**
   * The one- and two-argument constructors chain down to the three-argument one, passing null
   * attributes and then default style 0.
   */
  public PassFullScreenConfirmationView(Context context) {
    this(context, null);
  }

  public PassFullScreenConfirmationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PassFullScreenConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Each cast throws ClassCastException if the layout uses another view class for that id, and a
    // missing toolbar id makes the next call fail with a NullPointerException.
    titleView = (UTextView) findViewById(R.id.ub__title);
    topBannerView = (LottieAnimationView) findViewById(R.id.ub__top_banner_view);
    topBannerLayout = (UFrameLayout) findViewById(R.id.ub__top_banner_layout);
    logoImageView = (UImageView) findViewById(R.id.ub__logo_image_view);
    bodyView = (UTextView) findViewById(R.id.ub__body);
    primaryButton = (BaseMaterialButton) findViewById(R.id.ub__primary_button);
    toolbar = (UToolbar) findViewById(R.id.ub__preview_education_toolbar);
    toolbar.setNavigationIconRes(R.drawable.ic_close);
    // Resolved through the Context's theme at inflation time, so the button tint follows whichever
    // theme this view was inflated with.
    ColorStateList buttonColor =
        DrawableTints.resolveAttr(getContext(), R.attr.membershipButtonBackground)
            .getColorStateList();
    primaryButton.setButtonBackgroundTint(buttonColor);

    // Size the top banner container and animation by fixed factors.
    topBannerLayout.getLayoutParams().height =
        ScreenDimensions.computeHeight(getContext(), 0, 1.084, 1.0F);
    // The heights are written straight into the existing layout params before the first layout
    // pass, so no separate layout request is issued here.
    topBannerView.getLayoutParams().height =
        ScreenDimensions.computeHeight(getContext(), 0, 1.21, 1.0F);
  }
}
