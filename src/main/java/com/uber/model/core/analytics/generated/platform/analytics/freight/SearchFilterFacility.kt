/*
 * Represents an analytics payload that holds optional lists of pickup and delivery appointment
 * types. The Builder accepts plain Lists and copies them into ImmutableLists on build. toBuilder
 * passes the stored lists back into it. addToMap serializes each non-null list to a JSON array
 * string under a caller-chosen prefix. stub produces random lists, each of which may be null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import app.analytics4.BaseEvent

data class SearchFilterFacility(
        val pickupAppointmentTypes: ImmutableList<String>? = null,
        val deliveryAppointmentTypes: ImmutableList<String>? = null
) : BaseEvent() {
    /**
     * Builder object for constructing SearchFilterFacility instances
     */
    class Builder(
            private var pickupAppointmentTypes: List<String>? = null,
            private var deliveryAppointmentTypes: List<String>? = null
    ) {
        fun pickupAppointmentTypes(pickupAppointmentTypes: List<String>?) = apply { this.pickupAppointmentTypes = pickupAppointmentTypes }
        fun deliveryAppointmentTypes(deliveryAppointmentTypes: List<String>?) = apply { this.deliveryAppointmentTypes = deliveryAppointmentTypes }
        /**
         * Each list is converted with ImmutableList.a only when set, so a null list stays null.
         */
        fun build() = SearchFilterFacility(
                pickupAppointmentTypes?.let { ImmutableList.copyOf(it) },
                deliveryAppointmentTypes?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The stored ImmutableLists go into the Builder's List fields as they are, and build copies
     * them again.
     */
    fun toBuilder() = Builder(
        pickupAppointmentTypes,
        deliveryAppointmentTypes
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The lists are written independently, so one key can be present without the other. For
        // example, pickup types "x" with a null delivery list yields only prefix +
        // "pickupAppointmentTypes" = ["x"].
        pickupAppointmentTypes?.let { map.put(prefix + "pickupAppointmentTypes", GsonBuilder().create().toJson(pickupAppointmentTypes)) }
        deliveryAppointmentTypes?.let { map.put(prefix + "deliveryAppointmentTypes", GsonBuilder().create().toJson(deliveryAppointmentTypes)) }
    }

    /**
     * Reports the runtime class's simple name, here "SearchFilterFacility".
     */
    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each list is generated separately and may be null on its own.
         */
        @JvmStatic
        fun stub() = SearchFilterFacility(
                pickupAppointmentTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                deliveryAppointmentTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
            )
    }
}
