package com.uber.facilityfiltercard

import com.google.common.collect.ImmutableList
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentSelection
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentType

/**
 * The facility filter card's choices: the appointment options of each side and the types chosen
 * on each side.
 */
interface FacilityFilterPreferences {
    var pickupOptions: ImmutableList<AppointmentSelection>
    val pickupTypes: MutableSet<AppointmentType>
    val deliveryTypes: MutableSet<AppointmentType>
    var deliveryOptions: ImmutableList<AppointmentSelection>

    fun clear()
}
