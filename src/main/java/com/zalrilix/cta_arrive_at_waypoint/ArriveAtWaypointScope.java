/*
 * Exposes the arrive-at-waypoint router and a default factory that creates the footer view from
 * the parent's context without attaching it to the parent.
 */
package com.zalrilix.cta_arrive_at_waypoint;

import android.view.ViewGroup;

import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public interface ArriveAtWaypointScope {
    public ArriveAtWaypointRouter getRouter();

    static abstract class ActionViewFactory {
        StickyFooterActionView createView(ViewGroup viewgroup) {
            return new StickyFooterActionView(viewgroup.getContext());
        }
    }
}
