/*
 * Builds the payment-confirmation child from four parent inputs: analytics, listener, modal and
 * content slot. It caches the presenter, interactor and router once each, using double-checked
 * locking on volatile fields that start as a sentinel. getRouter builds the confirmation router,
 * which pulls in the presenter and interactor along with the parent's content slot. The interactor
 * receives the same cached presenter, plus the modal, listener and analytics. Nothing is created
 * until the first getRouter call, and later calls reuse the same objects.
 */
package com.uber.payout_settings.contact_support;

import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal;
import com.uber.rib.core.BasicRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class PaymentConfirmationScopeImpl implements PaymentConfirmationScope {
  private final PaymentConfirmationScope.PresenterProvider stubPresenterProvider = new PaymentConfirmationScopeImpl.EmptyPresenterProvider();
  private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object paymentConfirmationRouter = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
  private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
  private final PaymentConfirmationScopeImpl.Dependencies dependencies;

  public interface Dependencies {
    AnalyticsTracker getAnalytics();

    PaymentConfirmationListener getListener();

    PaymentConfirmationModal getModal();

    com.uber.rib.core.compose.ChildContentSlot getComposeRoot();
  }

  private static class EmptyPresenterProvider extends PaymentConfirmationScope.PresenterProvider {
    private EmptyPresenterProvider() {
    }
  }

  public PaymentConfirmationScopeImpl(PaymentConfirmationScopeImpl.Dependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public BasicRouter<?> getRouter() {
    return buildRouter();
  }

  /**
   * Both router fields end up holding the same object. This one exposes it as a BasicRouter for
   * the scope interface.
   */
  BasicRouter<?> buildRouter() {
    if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.router == sentinel.UninitializedSentinel.INSTANCE) {
          this.router = buildPaymentConfirmationRouter();
        }
      }
    }
    return (BasicRouter) this.router;
  }

  PaymentConfirmationRouter buildPaymentConfirmationRouter() {
    if (this.paymentConfirmationRouter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.paymentConfirmationRouter == sentinel.UninitializedSentinel.INSTANCE) {
          // The presenter is built before the interactor. Because buildInteractor asks for the
          // cached presenter too, the router and the interactor share one presenter.
          this.paymentConfirmationRouter = new PaymentConfirmationRouter(buildPresenter(), buildInteractor(), getComposeRoot());
        }
      }
    }
    return (PaymentConfirmationRouter) this.paymentConfirmationRouter;
  }

  PaymentConfirmationInteractor buildInteractor() {
    if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.interactor == sentinel.UninitializedSentinel.INSTANCE) {
          // The modal, listener and analytics are read from the parent dependencies once, when the
          // interactor is first built.
          this.interactor = new PaymentConfirmationInteractor(buildPresenter(), getModal(), getListener(), getAnalytics());
        }
      }
    }
    return (PaymentConfirmationInteractor) this.interactor;
  }

  com.uber.rib.core.compose.ComposePresenter<PaymentConfirmationState, PaymentConfirmationAction> buildPresenter() {
    if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
      synchronized (this) {
        if (this.presenter == sentinel.UninitializedSentinel.INSTANCE) {
          // The provider makes a fresh presenter on each call, so caching it here keeps exactly
          // one per scope.
          this.presenter = this.stubPresenterProvider.getPresenter();
        }
      }
    }
    return (com.uber.rib.core.compose.ComposePresenter) this.presenter;
  }

  PaymentConfirmationModal getModal() {
    return this.dependencies.getModal();
  }

  PaymentConfirmationListener getListener() {
    return this.dependencies.getListener();
  }

  com.uber.rib.core.compose.ChildContentSlot getComposeRoot() {
    return this.dependencies.getComposeRoot();
  }

  AnalyticsTracker getAnalytics() {
    return this.dependencies.getAnalytics();
  }
}
