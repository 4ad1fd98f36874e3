package com.uber.freightui.carrierstatuscard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.l_2
import com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusCard
import com.uber.model.core.generated.freight.ufc.presentation.CarrierStatusType
import ui.grid.GridAdapter
import resources.AppResources

/**
 * Renderer for CarrierStatusCard.
 */
class CarrierStatusCardRenderer(private val card: CarrierStatusCard) : GridAdapter.GridItem<CarrierStatusCardView> {

    /**
     * Every field is set on each bind and none is hidden, so title and message must always be
     * present.
     */
    override fun bindView(viewToBind: CarrierStatusCardView, viewHolderScope: l_2?) {
        viewToBind.setTitle(title = card.carrierStatusTitle())
        viewToBind.setMessage(message = card.carrierStatusMessage())
        viewToBind.setIconResource(iconRes = getStatusTextRes(card.carrierStatusType()))
    }

    override fun createView(parent: ViewGroup): CarrierStatusCardView =
        LayoutInflater.from(parent.context)
            .inflate(AppResources.LayoutResources.carrier_status_card, parent, false) as CarrierStatusCardView

    /**
     * Maps each known status to its drawable; any other type yields 0.
     */
    @DrawableRes
    private fun getStatusTextRes(carrierStatusType: CarrierStatusType): Int =
        when (carrierStatusType) {
            CarrierStatusType.TOP_CARRIER -> AppResources.DrawableResources.carrier_status_top_carrier
            CarrierStatusType.GOOD -> AppResources.DrawableResources.carrier_status_good
            // WARNING_RECEIVED uses the at-risk drawable.
            CarrierStatusType.WARNING_RECEIVED -> AppResources.DrawableResources.carrier_status_at_risk
            CarrierStatusType.SUSPENDED -> AppResources.DrawableResources.carrier_status_suspended
            CarrierStatusType.DEACTIVATED -> AppResources.DrawableResources.carrier_status_deactivated
            else -> 0
        }
}
