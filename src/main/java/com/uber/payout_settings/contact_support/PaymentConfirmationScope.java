/*
 * Declares the confirmation child scope: a builder that takes a content slot, modal and listener,
 * a router getter, and a provider whose presenter starts from the initial state with the shared
 * content.
 */
package com.uber.payout_settings.contact_support;

import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal;
import com.uber.rib.core.BasicRouter;

import motif.Scope;

@Scope
public interface PaymentConfirmationScope {

  interface Builder {
    PaymentConfirmationScope create(com.uber.rib.core.compose.ChildContentSlot localRoot, PaymentConfirmationModal modal, PaymentConfirmationListener listener);
  }

  BasicRouter<?> getRouter();

  public abstract class PresenterProvider {
    /**
     * Returns a new presenter on every call, so any caching is left to the scope implementation.
     */
    public final com.uber.rib.core.compose.ComposePresenter<PaymentConfirmationState, PaymentConfirmationAction> getPresenter() {
      return new com.uber.rib.core.compose.BasicComposePresenter(PaymentConfirmationScopeSingletons.INSTANCE.getContent(), PaymentConfirmationState.Companion.initial());
    }
  }
}
