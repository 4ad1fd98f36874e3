/*
 * Router for the leave-waypoint button: it binds the footer view to its interactor and keeps the
 * scope that built it, with no child routing of its own.
 */
package com.zalrilix.cta_leave_waypoint;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public class LeaveWaypointRouter extends ViewRouter<StickyFooterActionView, LeaveWaypointInteractor> {

    private final LeaveWaypointScope scope;

    LeaveWaypointRouter(
            LeaveWaypointScope scope,
            StickyFooterActionView view,
            LeaveWaypointInteractor interactor) {
        super(view, interactor);
        this.scope = scope;
    }
}
