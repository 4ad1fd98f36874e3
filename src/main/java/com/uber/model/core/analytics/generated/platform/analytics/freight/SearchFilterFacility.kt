package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.internal.RandomUtil
import lm.x_2
import nx.f_2
import app.analytics4.BaseEvent

/**
 * Both appointment-type lists are optional and start as null.
 */
data class SearchFilterFacility(
        val pickupAppointmentTypes: x_2<String>? = null,
        val deliveryAppointmentTypes: x_2<String>? = null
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
         * Each list is converted with x_2.a only when set, so a null list stays null.
         */
        fun build() = SearchFilterFacility(
                pickupAppointmentTypes?.let { x_2.a(it) },
                deliveryAppointmentTypes?.let { x_2.a(it) }
        )
    }

    fun toBuilder() = Builder(
        pickupAppointmentTypes,
        deliveryAppointmentTypes
    )

    /**
     * Each list becomes one string value, and a null list leaves its key out. An empty list still
     * writes its key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        pickupAppointmentTypes?.let { map.put(prefix + "pickupAppointmentTypes", f_2().d().b(pickupAppointmentTypes)) }
        deliveryAppointmentTypes?.let { map.put(prefix + "deliveryAppointmentTypes", f_2().d().b(deliveryAppointmentTypes)) }
    }

    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Either list may be null, which covers the missing-key path.
         */
        @JvmStatic
        fun stub() = SearchFilterFacility(
                pickupAppointmentTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { x_2.a(it) },
                deliveryAppointmentTypes = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { x_2.a(it) }
            )
    }
}
