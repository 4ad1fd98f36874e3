package com.uber.cta_bookingsuspended

import android.view.ViewGroup
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView
import motif.Scope

@Scope
interface BookingSuspendedActionScope {

    /** A factory for [BookingSuspendedActionRouter]. */
    fun getRouter(): BookingSuspendedActionRouter

    /** Factory class used to construct RIB objects in this scope. */
    abstract class ActionFactory {
        /** Creates the RIB Presenter. */
        fun createPresenter(view: StickyFooterActionView): BookingSuspendedActionPresenter {
            return BookingSuspendedActionPresenter(view)
        }

        /** Creates the RIB View. */
        fun createActionView(parentViewGroup: ViewGroup): StickyFooterActionView {
            // Only the parent's context is used; the view is not attached to parentViewGroup here,
            // so the caller must add it.
            return StickyFooterActionView(parentViewGroup.context)
        }
    }
}
