/*
 * Holds the pickup and delivery appointment options the card can show, plus the appointment types
 * the user has chosen on each side. Option lists are copied into immutable lists whenever they are
 * assigned. The chosen-type sets are mutable and are emptied by clear(), which leaves the options
 * and labels unchanged.
 */
package com.uber.facilityfiltercard

import com.uber.model.core.generated.freight.ufc.presentation.AppointmentSelection
import com.uber.model.core.generated.freight.ufc.presentation.AppointmentType
import com.google.common.collect.ImmutableList

/**
 * Stores the user facility preferences necessary for FacilityFilterCard
 */
class FacilityFilterPreferenceStore : FacilityFilterPreferences {
    var pickupLabel: String = ""
    var deliveryLabel: String = ""
    override var pickupOptions: ImmutableList<AppointmentSelection> = ImmutableList.of()
        set(value) {
            field = ImmutableList.copyOf(value)
        }
    /**
     * A set, so adding a type twice keeps one entry and removing an absent type does nothing.
     */
    override val pickupTypes = mutableSetOf<AppointmentType>()

    override val deliveryTypes = mutableSetOf<AppointmentType>()

    override var deliveryOptions: ImmutableList<AppointmentSelection> = ImmutableList.of()
        set(value) {
            field = ImmutableList.copyOf(value)
        }

    override fun clear() {
        deliveryTypes.clear()
        pickupTypes.clear()
    }

}
