/*
 * Declares the agreement footer scope, which exposes its router and inflates its view from the
 * layout.
 */
package com.uber.confirm_agreement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R
import motif.Scope

@Scope
interface ConfirmAgreementScope {
    val router: ConfirmAgreementRouter

    abstract class ConfirmAgreementViewFactory {

        /**
         * Inflated without attaching to the parent; the cast fails if the layout root is not a
         * ConfirmAgreementView.
         */
        fun createView(parentViewGroup: ViewGroup): ConfirmAgreementView =
            LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.confirm_agreement_view, parentViewGroup, false) as ConfirmAgreementView
    }
}
