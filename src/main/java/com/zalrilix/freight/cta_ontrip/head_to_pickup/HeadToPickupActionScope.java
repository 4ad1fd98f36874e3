/*
 * Declares how the head-to-pickup router is obtained, and a view factory whose default createView
 * builds a plain StickyFooterActionView from the parent's context without adding it to the parent.
 */
package com.zalrilix.freight.cta_ontrip.head_to_pickup;

import android.view.ViewGroup;

import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

public interface HeadToPickupActionScope {

    HeadToPickupActionRouter getRouter();

    abstract class HeadToPickupActionViewFactory {

        protected StickyFooterActionView createView(ViewGroup parentViewGroup) {
            return new StickyFooterActionView(parentViewGroup.getContext());
        }
    }
}
