/*
 * Router for the dispatch-offer button, attaching the sticky footer view to its interactor and
 * holding the scope that built both.
 */
package com.zalrilix.freight.cta_dispatchoffer;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class DispatchOfferActionRouter extends ViewRouter<StickyFooterActionView, DispatchOfferActionInteractor> {
  private final DispatchOfferActionScope scope;

  DispatchOfferActionRouter(DispatchOfferActionScope scope, StickyFooterActionView view, DispatchOfferActionInteractor interactor) {
    super(view, interactor);
    this.scope = scope;
  }
}
