/*
 * Motif scope for the carrier agreement RIB that exposes its router and the child
 * confirm-agreement scope. Its Factory supplies a new GridAdapter and inflates the view from
 * carrier_agreement_view.
 */
package com.uber.carrier_agreement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.confirm_agreement.ConfirmAgreementScope
import ui.grid.GridAdapter
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface CarrierAgreementScope {
    val router: CarrierAgreementRouter
    val confirmAgreementScope: ConfirmAgreementScope

    abstract class Factory {

        /**
         * Get a new [GridAdapter] instance.
         */
        fun createAdapter(): GridAdapter {
            return GridAdapter()
        }

        fun inflateView(parentViewGroup: ViewGroup): CarrierAgreementView {
            // attachToRoot is false, so the caller adds the view itself. The cast fails unless the
            // layout's root is a CarrierAgreementView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.carrier_agreement_view, parentViewGroup, false) as CarrierAgreementView
        }
    }
}
