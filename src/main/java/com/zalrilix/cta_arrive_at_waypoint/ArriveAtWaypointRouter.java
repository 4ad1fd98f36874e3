/*
 * Router for the arrive-at-waypoint button that pairs the sticky footer view with its presenter
 * and keeps the scope it was built from.
 */
package com.zalrilix.cta_arrive_at_waypoint;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class ArriveAtWaypointRouter extends ViewRouter<StickyFooterActionView, ArriveAtWaypointPresenter> {
    private final ArriveAtWaypointScope scope;

    ArriveAtWaypointRouter(ArriveAtWaypointScope scope, StickyFooterActionView view, ArriveAtWaypointPresenter presenter) {
        super(view, presenter);
        this.scope = scope;
    }
}
