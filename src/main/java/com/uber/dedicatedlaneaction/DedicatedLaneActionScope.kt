/*
 * Declares the Motif scope that provides the dedicated lane action router, and the factory that
 * builds its footer view and the presenter wrapping it.
 */
package com.uber.dedicatedlaneaction

import android.view.ViewGroup
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView
import motif.Scope

@Scope
interface DedicatedLaneActionScope {
    /** Router in [DedicatedLaneActionScope] */
    fun getRouter(): DedicatedLaneActionRouter

    /** Creates the views of the dedicated lane action. */
    abstract class DedicatedLaneViewFactory {
        /**
         * The presenter gets the parent as well as the footer view, and uses the parent's context
         * for modals, strings and colours.
         */
        fun createDedicatedLaneActionView(
            view: StickyFooterActionView,
            parentViewGroup: ViewGroup,
        ): DedicatedLaneActionView {
            return DedicatedLaneActionView(view, parentViewGroup)
        }

        fun createFooterView(parentViewGroup: ViewGroup): StickyFooterActionView {
            return StickyFooterActionView(parentViewGroup.context)
        }
    }
}
