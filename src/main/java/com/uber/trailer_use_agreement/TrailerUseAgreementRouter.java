/*
 * Router that pairs the inflated agreement view with its interactor and keeps the scope that built
 * both.
 */
package com.uber.trailer_use_agreement;

import com.uber.rib.core.ViewRouter;

public class TrailerUseAgreementRouter extends ViewRouter<TrailerUseAgreementView, TrailerUseAgreementInteractor> {
  /**
   * Held for the router's lifetime but read nowhere in this class.
   */
  private final TrailerUseAgreementScope scope;

  TrailerUseAgreementRouter(TrailerUseAgreementScope scope, TrailerUseAgreementView view, 
      TrailerUseAgreementInteractor interactor) {
    super(view, interactor);
    this.scope = scope;
  }
}
