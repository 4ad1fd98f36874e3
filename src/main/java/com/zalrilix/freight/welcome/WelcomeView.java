/*
 * View for the welcome screen: a circle-revealing frame layout with log-in and sign-up buttons. It
 * exposes the buttons' click streams to WelcomeInteractor, runs the reveal animation on request
 * and reports its end through a relay. It can also switch to a single continue button. The buttons
 * are looked up in onFinishInflate, so the click streams and showContent need the view to be
 * inflated from its layout first.
 */
package com.zalrilix.freight.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import kotlin.Unit;

import com.zalrilix.ui.commons.widget.CircleRevealingFrameLayout;
import com.zalrilix.ui.core.UButton;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class WelcomeView extends CircleRevealingFrameLayout implements WelcomeInteractor.WelcomeViewContract {
  private UButton logInButton;
  private UButton signUpButton;
  /**
   * Emits once each time a reveal animation ends; getMapClickStream exposes it.
   */
  private com.jakewharton.rxrelay2.PublishRelay<Unit> continueRelay = com.jakewharton.rxrelay2.PublishRelay.create();
  private Animator revealAnimator2;

  public WelcomeView(Context context) {
    this(context, null);
  }

  public WelcomeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    this.logInButton = (UButton) findViewById(R.id.log_in_button);
    this.signUpButton = (UButton) findViewById(R.id.sign_up_button);
  }

  @Override
  public Observable<Unit> logInClicks() {
    return this.logInButton.clicks();
  }

  @Override
  public Observable<Unit> signUpClicks() {
    return this.signUpButton.clicks();
  }

  @Override
  public void getSelectedStopStream() {
    // Cancelling the previous animator first keeps only one reveal running; the duration comes
    // from the slow-animation integer resource.
    if (this.revealAnimator2 != null) {
      this.revealAnimator2.cancel();
    }
    int animationMs = getResources().getInteger(R.integer.ub__animation_slow_ms);
    this.revealAnimator2 = startReveal(CircleRevealingFrameLayout.RevealAnchor.CENTER, 0.0F);
    this.revealAnimator2.setDuration(animationMs);
    this.revealAnimator2.setInterpolator(new AccelerateInterpolator());
    this.revealAnimator2.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A PublishRelay delivers only to current subscribers and keeps nothing for later ones.
        WelcomeView.this.continueRelay.accept(Unit.INSTANCE);
      }
    });
    this.revealAnimator2.start();
  }

  @Override
  public Observable<Unit> getMapClickStream() {
    // hide() returns a plain Observable, so callers cannot push values into the relay.
    return this.continueRelay.hide();
  }

  @Override
  public void showContent() {
    // Used while a web-auth session is active. Sign-up disappears, and the log-in button,
    // relabelled as continue, dismisses the session through onLogIn.
    this.signUpButton.setVisibility(View.GONE);
    this.logInButton.setText(R.string.continue_label);
  }
}
