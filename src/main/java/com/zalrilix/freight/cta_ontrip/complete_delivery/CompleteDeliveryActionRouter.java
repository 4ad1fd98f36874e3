/*
 * Binds the complete-delivery view to its interactor as a routing node with no child routes, and
 * keeps the scope it was built from.
 */
package com.zalrilix.freight.cta_ontrip.complete_delivery;

import com.uber.rib.core.ViewRouter;

public class CompleteDeliveryActionRouter
    extends ViewRouter<CompleteDeliveryActionView, CompleteDeliveryActionInteractor> {
  private final CompleteDeliveryActionScope scope;

  public CompleteDeliveryActionRouter(
      final CompleteDeliveryActionView view,
      final CompleteDeliveryActionInteractor interactor,
      final CompleteDeliveryActionScope scope) {
    super(view, interactor);

    this.scope = scope;
  }

}
