/*
 * Motif scope for the facility filter card that exposes the card's router and a factory for its
 * preferences model. The factory builds a new FacilityFilterPreferenceStore and copies the pickup
 * and delivery labels and options into it from the card. It then seeds the selected appointment
 * types from the current facility filter.
 */
package com.uber.facilityfiltercard

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilterCard
import motif.Scope

@Scope
interface FacilityFilterCardScope {
  abstract fun router(): FacilityFilterCardRouter

  abstract class FilterModelFactory {
    fun createFilterModel(
      facilityFilter: FacilityFilter,
      facilityFilterCard: FacilityFilterCard
    ): FacilityFilterPreferences =
      FacilityFilterPreferenceStore()
        .apply {
          pickupLabel = facilityFilterCard.pickupAppointmentWindowCard.infoLine.title()
          // The delivery card is optional, so its label falls back to an empty string and its
          // options to an empty list; the pickup card is read without a null check.
          deliveryLabel = facilityFilterCard.deliveryAppointmentWindowCard?.infoLine?.title() ?: ""
          pickupOptions = facilityFilterCard.pickupAppointmentWindowCard.appointmentSelections
          deliveryOptions = facilityFilterCard.deliveryAppointmentWindowCard?.appointmentSelections ?: ImmutableList.of()
          facilityFilter.pickupAppointments.forEach { pickupTypes.add(it) }
          // When deliveryAppointments is null, no delivery types are added and deliveryTypes stays
          // as the new store created it.
          facilityFilter.deliveryAppointments?.forEach { deliveryTypes.add(it) }
        }
  }
}
