/*
 * Drives the welcome screen: it reacts to the view's reveal-end, log-in and sign-up streams and
 * decides where each one leads. A WebAuthSession created in the constructor sets the mode. While
 * that session is active, the view shows a single continue button, and taps dismiss the session
 * instead of starting a flow. Otherwise log-in hands a sign-in form to the onboarding step, and
 * sign-up opens a Canadian page, an EMEA page or the login screen pushed by WelcomeRouter. As the
 * web login listener, it also receives the resulting token.
 */
package com.zalrilix.freight.welcome;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.login.WebLoginPresenter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingFormFactory;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardingInteractor;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

import webauth2.WebAuthSession;
import webauth2.WebAuthSessionFactory;
import webauth.AuthMode;
import webauth.WebAuthAnalytics;

public class WelcomeInteractor extends com.uber.rib.core.Interactor<WelcomeInteractor.WelcomeViewContract, WelcomeRouter> implements WebLoginPresenter.Listener  {
  private final WelcomeListener listener;
  private final LogOutManager flowAnalytics;
  private final CachedExperiments preferences;
  private final AnalyticsTracker analytics;
  private final boolean isEmea;
  private final boolean isCanada;
  private final OnboardingInteractor.AuthResultListener signupStep;
  WebAuthSession realtimeAuth;
  // ISO3 country codes whose sign-up opens the EMEA page.
  static final List<String> supportedCountries = Arrays.asList("AUT", "BEL", "BGR", "HRV", "CYP", "CZE", "DNK", "EST", "FIN", "FRA", "DEU", "GBR", "GRC", "HUN", "IRL", "ITA", "LVA", "LTU", "LUX", "MLT", "NLD", "NOR", "PRT", "POL", "ROU", "SVK", "SVN", "ESP", "SWE", "CHE");

  protected WelcomeInteractor(WelcomeViewContract viewContract, LogOutManager flowAnalytics, CachedExperiments preferences, AnalyticsTracker analytics, WelcomeListener listener, boolean isEmea, boolean isCanada, OnboardingInteractor.AuthResultListener signupStep) {
    super(viewContract);
    this.flowAnalytics = flowAnalytics;
    this.preferences = preferences;
    this.analytics = analytics;
    this.listener = listener;
    this.isEmea = isEmea;
    this.isCanada = isCanada;
    this.signupStep = signupStep;
    // One session is created per interactor, up front; every use below still checks it for null
    // first.
    this.realtimeAuth = WebAuthSessionFactory.INSTANCE.create();
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);
    // Starts the view's reveal animation. Its end is what getMapClickStream emits, and that stream
    // does not replay, so only emissions after the subscription below reach onContinue.
    presenter.getSelectedStopStream();
    // Each stream is observed on the main thread and disposed through AutoDispose when this
    // interactor's scope ends, so the handlers stop when the interactor does.
    presenter.getMapClickStream()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onContinue(unit));
    presenter.logInClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onLogIn(unit));
    presenter.signUpClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(unit -> onSignUp(unit));
    // With an active web-auth session the view switches to its single-button form; onLogIn and
    // onSignUp then only dismiss the session.
    if (this.realtimeAuth != null && this.realtimeAuth.isActive()) {
      presenter.showContent();
    }
  }

  /**
   * With WelcomeView, this fires when the reveal animation ends, not on a tap, and it tells the
   * parent listener to move on.
   */
  private void onContinue(Unit unit) throws Exception {
    this.listener.onContinue();
  }

  private void onLogIn(Unit unit) throws Exception {
    this.analytics.trackCustom("64c64300-1bdd");
    // An active session is closed by reporting Dismiss to its own listener. Otherwise a sign-in
    // form is built and passed to the auth listener taken from the WelcomeStep.
    if (this.realtimeAuth != null && this.realtimeAuth.isActive()) {
      this.realtimeAuth.getListener().onResult(AuthMode.Dismiss.INSTANCE);
    } else {
      WebAuthAnalytics.INSTANCE.log(this.analytics, WebAuthAnalytics.Event.LEGACY_LOGIN);
      this.signupStep.onFormReceived(OnboardingFormFactory.createSignInForm((String) null));
    }
  }

  private void onSignUp(Unit unit) throws Exception {
    this.analytics.trackCustom("2af588e9-468d");
    // Branch order sets priority: an active session first, then Canada, then the EMEA list, then
    // the login screen. Example: with first locale fr_FR and no active session, isCanada is false
    // and isEmea is true because "FRA" is listed, so the EMEA page opens.
    if (this.realtimeAuth != null && this.realtimeAuth.isActive()) {
      this.realtimeAuth.getListener().onResult(AuthMode.Dismiss.INSTANCE);
    } else if (this.isCanada) {
      getRouter().openTermsPage("https://business.example/Canada-registration.html");
    } else if (this.isEmea) {
      getRouter().openPrivacyPage("https://business.example/EMEA-Signup.html");
    } else {
      WebAuthAnalytics.INSTANCE.log(this.analytics, WebAuthAnalytics.Event.LEGACY_SIGNUP);
      getRouter().pushLoginScreen();
    }
  }

  /**
   * The scope registers this interactor as the WebLoginPresenter listener, so the pushed web login
   * reports here. The raw strings are wrapped and passed on with null as the third argument.
   */
  @Override
  public void onTokenReceived(String token, String uuid) {
    RealtimeAuthToken authToken = RealtimeAuthToken.wrap(token);
    RealtimeUuid realtimeUuid = RealtimeUuid.wrap(uuid);
    this.flowAnalytics.onAuthenticated(authToken, realtimeUuid, null);
  }

  @Override
  public void onFailure(Throwable throwable) {}

  /**
   * Pops the top entry of the shared screen stack and always reports that dismissal is allowed.
   */
  @Override
  public boolean canDismiss() {
    getRouter().popScreen();
    return true;
  }

  /**
   * Implemented by WelcomeView; the scope passes the same view instance to both this interactor
   * and WelcomeRouter.
   */
  interface WelcomeViewContract {
    void getSelectedStopStream();
    Observable<Unit> getMapClickStream();
    Observable<Unit> logInClicks();
    Observable<Unit> signUpClicks();
    void showContent();
  }

  public interface WelcomeListener {
    void onContinue();
  }
}
