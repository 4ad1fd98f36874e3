/*
 * Carries one optional nested ProductUUIDMetadata as an analytics event. Builder.build never fails
 * because the field may stay null, and addToMap hands flattening to the nested object under a
 * derived prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * Generated class. Do NOT modify in repo.
 */
data class CarrierAppointmentMetadata(@get:JvmName("productUUIDMetadata") val productUUIDMetadata: ProductUUIDMetadata? = null): BaseEvent() {
    
    /**
     * Builder fields start null, matching the event's default, so builder().build() yields an
     * event that adds no keys to the map.
     */
    class Builder(
            private var productUUIDMetadata: ProductUUIDMetadata? = null
    ) {
        fun productUUIDMetadata(productUUIDMetadata: ProductUUIDMetadata?) = apply { this.productUUIDMetadata = productUUIDMetadata }
        fun build(): CarrierAppointmentMetadata {
            return CarrierAppointmentMetadata(
            productUUIDMetadata = productUUIDMetadata)
        }
    }

    override fun schemaName() = javaClass.simpleName

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With prefix "appt." the nested object receives "appt.productUUIDMetadata." as its
        // prefix; when the field is null no keys are written.
        productUUIDMetadata?.addToMap("${prefix}productUUIDMetadata.", map)
    }

    fun toBuilder() = Builder(productUUIDMetadata)

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = CarrierAppointmentMetadata(
                productUUIDMetadata = RandomUtil.nullableOf { ProductUUIDMetadata.stub() })

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
