/*
 * Declares the router entry point of the leave-waypoint scope and a default factory that builds
 * the footer view from the parent's context.
 */
package com.zalrilix.cta_leave_waypoint;

import android.view.ViewGroup;

import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public interface LeaveWaypointScope {

    LeaveWaypointRouter router();

    abstract class ViewFactory {
        StickyFooterActionView createFooterView(ViewGroup parentView) {
            return new StickyFooterActionView(parentView.getContext());
        }
    }
}
