/*
 * Binds a CarrierStatusCard's title, message and status type onto a CarrierStatusCardView.
 * bindView sets both texts directly and turns the status type into a drawable resource through a
 * fixed mapping. Every bind overwrites all three fields, so nothing carries over from a previously
 * bound card.
 */
package com.uber.freightui.carrierstatuscard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import ui.grid.ViewHolderScope
import com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusCard
import com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusType
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
/**
 * Renderer for CarrierStatusCard.
 */
class CarrierStatusCardRenderer(private val card: CarrierStatusCard) : GridAdapter.GridItem<CarrierStatusCardView> {

    override fun bindView(viewToBind: CarrierStatusCardView, viewHolderScope: ViewHolderScope?) {
        viewToBind.setTitle(title = card.carrierStatusTitle)
        viewToBind.setMessage(message = card.carrierStatusMessage)
        viewToBind.setIconResource(iconRes = getStatusTextRes(card.carrierStatusType))
    }

    /**
     * With attachToRoot false, the parent only supplies layout params. The cast throws if the
     * layout's root is not a CarrierStatusCardView.
     */
    override fun createView(parent: ViewGroup): CarrierStatusCardView =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.carrier_status_card, parent, false) as CarrierStatusCardView

    @DrawableRes
    private fun getStatusTextRes(carrierStatusType: CarrierStatusType): Int =
        when (carrierStatusType) {
            // For example, WARNING_RECEIVED maps to the at_risk drawable. Any value not listed
            // here falls to 0, which is not a valid drawable id.
            CarrierStatusType.TOP_CARRIER -> R.drawable.carrier_status_top_carrier
            CarrierStatusType.GOOD -> R.drawable.carrier_status_good
            CarrierStatusType.WARNING_RECEIVED -> R.drawable.carrier_status_at_risk
            CarrierStatusType.SUSPENDED -> R.drawable.carrier_status_suspended
            CarrierStatusType.DEACTIVATED -> R.drawable.carrier_status_deactivated
            else -> 0
        }
}
