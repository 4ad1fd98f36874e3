/*
 * Builds the email-verification screen's router, interactor and view on demand from the values
 * supplied through Dependencies, creating each at most once per scope instance. router() is the
 * entry point: it builds the view, then the interactor, whose listener is that same view, and
 * finally the router over all of them. Every cached field starts as the shared sentinel and is
 * filled by double-checked locking, so concurrent callers get one instance.
 */
package com.uber.email_verification;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.generated.freight.ufc.PendingEmailStep;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class EmailVerificationScopeImpl implements EmailVerificationScope {

  private final EmailVerificationScope.Builder emptyBuilder = new EmptyBuilder();
  /**
   * Typed Object so the sentinel can mark an unbuilt slot; volatile makes a filled slot visible to
   * other threads before they skip the lock.
   */
  private volatile Object router = UninitializedSentinel.INSTANCE;
  private volatile Object interactor = UninitializedSentinel.INSTANCE;
  private volatile Object listener = UninitializedSentinel.INSTANCE;
  private volatile Object view = UninitializedSentinel.INSTANCE;

  private final EmailVerificationScopeImpl.Dependencies dependencies;

  /**
   * Dependencies required to build [EmailVerificationScope].
   */
  public interface Dependencies {

    android.view.ViewGroup viewGroup();

    PendingEmailStep pendingEmailStep();

    AnalyticsTracker analytics();
  }

  public EmailVerificationScopeImpl(EmailVerificationScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EmailVerificationRouter router() {
    return router2();
  }

  EmailVerificationRouter router2() {
    if (this.router == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == UninitializedSentinel.INSTANCE) {
          // Arguments are evaluated left to right, so view() runs before interactor(). The nested
          // calls re-enter this same monitor, which Java allows, so building under the lock does
          // not deadlock on itself.
          this.router = new EmailVerificationRouter(scope(), view(), interactor());
        }
      }
    }

    return (EmailVerificationRouter) router;
  }

  EmailVerificationInteractor interactor() {
    if (this.interactor == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
          this.interactor =
              new EmailVerificationInteractor(listener(), pendingEmailStep(), analytics());
        }
      }
    }

    return (EmailVerificationInteractor) interactor;
  }

  EmailVerificationInteractor.Listener listener() {
    if (this.listener == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.listener == UninitializedSentinel.INSTANCE) {
          // The listener is the view itself, so the interactor's callbacks reach the same instance
          // the router holds.
          this.listener = view();
        }
      }
    }

    return (EmailVerificationInteractor.Listener) listener;
  }

  EmailVerificationView view() {
    if (this.view == UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.view == UninitializedSentinel.INSTANCE) {
          this.view = emptyBuilder.createView(viewGroup());
        }
      }
    }

    return (EmailVerificationView) view;
  }

  android.view.ViewGroup viewGroup() {
    return dependencies.viewGroup();
  }

  PendingEmailStep pendingEmailStep() {
    return dependencies.pendingEmailStep();
  }

  AnalyticsTracker analytics() {
    return dependencies.analytics();
  }

  /** This is the scope itself. */
  EmailVerificationScope scope() {
    return this;
  }

  // Stub builder implementation.
  private static class EmptyBuilder extends EmailVerificationScope.Builder {}
}
