package com.zalrilix.login;

import com.zalrilix.analytics.core.AnalyticsTracker;

import state.StateStore;

/** Dagger injector for com.zalrilix.login.WebLoginPresenter. */
public final class WebLoginPresenterInjector {

  /** Set field values in com.zalrilix.login.WebLoginPresenter. */
  public static void setWebLoginInteractor(
      WebLoginPresenter instance,
      com.zalrilix.login.webview.WebLoginPresenter webLoginInteractor) {
    // The presenter's fields are package-private so this injector, in the same package, can assign
    // them directly.
    instance.webLoginInteractor = webLoginInteractor;
  }

  /** Set field values in com.zalrilix.login.WebLoginPresenter. */
  public static void setListener(WebLoginPresenter instance, WebLoginPresenter.Listener listener) {
    instance.listener = listener;
  }

  /** Set field values in com.zalrilix.login.WebLoginPresenter. */
  public static void setAnalytics(WebLoginPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /** Set field values in com.zalrilix.login.WebLoginPresenter. */
  public static void setConfig(WebLoginPresenter instance, WebLoginConfig config) {
    instance.config = config;
  }

  /** Set field values in com.zalrilix.login.WebLoginPresenter. */
  public static void setStateStore(WebLoginPresenter instance, StateStore stateStore) {
    // No check happens here; whatever value is passed, including null, is stored as given.
    instance.stateStore = stateStore;
  }
}
