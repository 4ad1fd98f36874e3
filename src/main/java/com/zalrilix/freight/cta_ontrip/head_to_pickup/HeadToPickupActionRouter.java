/*
 * Router that ties the sticky footer view to the head-to-pickup interactor, so the view follows
 * its lifecycle, and keeps the scope that created both.
 */
package com.zalrilix.freight.cta_ontrip.head_to_pickup;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class HeadToPickupActionRouter
        extends ViewRouter<StickyFooterActionView, HeadToPickupActionInteractor> {

    private HeadToPickupActionScope scope;

    public HeadToPickupActionRouter(StickyFooterActionView stickyFooterActionView,
            HeadToPickupActionInteractor interactor, HeadToPickupActionScope scope) {
        super(stickyFooterActionView, interactor);
        this.scope = scope;
    }
}
