/*
 * Drives the web login screen while it is active. didBecomeActive restores any saved view state
 * and sets the webview interactor as the view's listener. It then subscribes on the main thread to
 * navigation clicks, the login session and web view metadata, and only after that starts loading
 * with the config. AutoDispose ends each subscription with this interactor's lifecycle, and
 * willResignActive disposes the webview interactor. WebLoginPresenterInjector sets all five
 * fields, and they must be filled before the interactor becomes active.
 */
package com.zalrilix.login;

import kotlin.Unit;

import com.google.common.base.Strings;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.carbon.WebViewMetadata;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.login.webview.Session2;
import com.zalrilix.login.webview.WebLoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.auth2.OAuthTokens;

import state.StateStore;

public class WebLoginPresenter
    extends com.uber.rib.core.Interactor<com.uber.rib.core.EmptyPresenter, WebLoginRouter> {

  com.zalrilix.login.webview.WebLoginPresenter webLoginInteractor;
  Listener listener;
  AnalyticsTracker analytics;
  WebLoginConfig config;
  StateStore stateStore;

  /** Receives the login result or failure and decides whether the flow may be dismissed. */
  public interface Listener {
    void onTokenReceived(String userTokenUuid, String token);
    /**
     * The default drops oauthTokens and forwards the other two arguments unchanged to
     * onTokenReceived.
     */
    default void onLoginSuccess(String userTokenUuid, String token, OAuthTokens oauthTokens) {
      onTokenReceived(userTokenUuid, token);
    }
    void onFailure(Throwable e);

    boolean canDismiss();
  }

  @Override
  protected void didBecomeActive(com.uber.rib.core.Bundle bundle) {
    super.didBecomeActive(bundle);
    // Runs before loadLogin, so any saved state reaches the view before loading starts.
    restoreCredential();
    getRouter().getView().setListener(webLoginInteractor);

    ((WebLoginView) getRouter().getView())
        .navigationClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(ignored -> onDismissRequested(ignored));

    // An error ends the session stream after onLoginError runs, so no later sessions are observed.
    webLoginInteractor
        .getSession()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(
            session -> onLoginResult(session),
            error -> onLoginError(error));

    subscribeToMetadata();

    // Called only after all three subscriptions are in place.
    webLoginInteractor.loadLogin(config, getRouter().getView());
  }

  private void onDismissRequested(Unit unit) throws Exception {
    handleBackPress();
  }

  private void onLoginResult(Session2 session) throws Exception {
    analytics.trackImpression("b8b72df4-9218");
    // A null or empty token becomes "no-token": token "" yields "no-token", while token "abc"
    // yields "abc".
    String userTokenUuid = Strings.isNullOrEmpty(session.token()) ? "no-token" : session.token();
    listener.onLoginSuccess(userTokenUuid, session.userUuid(), session.oAuthTokens());
  }

  private void onLoginError(Throwable error) throws Exception {
    analytics.trackImpression("13d4beb6-41cc");
    listener.onFailure(error);
  }

  @Override
  public boolean handleBackPress() {
    // Returns true when the view could go back on its own; otherwise the listener decides.
    // Navigation clicks also call this method and ignore its result.
    if (!getRouter().getView().goBackIfPossible()) {
      return listener.canDismiss();
    }
    return true;
  }

  @Override
  protected void willResignActive() {
    super.willResignActive();
    webLoginInteractor.dispose();
  }

  // private methods

  private void restoreCredential() {
    // Reads the store's state twice: once to test presence and once to fetch the value.
    if (stateStore.getState().isPresent()) {
      getRouter().getView().restoreState(stateStore.getState().get());
    }
  }

  private void subscribeToMetadata() {
    webLoginInteractor
        .metadataStream()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(metadata -> onMetadata(metadata));
  }

  private void onMetadata(WebViewMetadata metadata) throws Exception {
    analytics.trackCustom("af5c6751-c84d", metadata);
  }
}
