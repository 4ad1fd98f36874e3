/*
 * Holds a delivery party's business name and contact name, both optional and null by default. It
 * uses the same immutable class and builder pattern as the other model: toBuilder copies both
 * fields, the setters chain, and the companion's builderWithDefaults and stub produce randomized
 * instances.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryEntity_GsonTypeAdapter::class)
@ThriftElement
data class DeliveryEntity(
    @get:JvmName("businessName") @Property val businessName: String? = null,
    @get:JvmName("contactName") @Property val contactName: String? = null
) {

    fun toBuilder(): Builder = Builder(
        businessName = businessName,
        contactName = contactName
    )

    @ThriftElement.Builder
    class Builder(
        private var businessName: String? = null,
        private var contactName: String? = null
    ) {

        fun businessName(businessName: String?) = apply {
            this.businessName = businessName
        }

        fun contactName(contactName: String?) = apply {
            this.contactName = contactName
        }

        // Never throws, because neither field is required; builder().build() yields
        // DeliveryEntity(null, null).
        fun build(): DeliveryEntity {
            return DeliveryEntity(
                businessName = businessName,
                contactName = contactName
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each name comes from RandomUtil.nullableRandomString, so callers of stub must handle
         * either field being null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .businessName(RandomUtil.nullableRandomString())
            .contactName(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): DeliveryEntity = builderWithDefaults().build()
    }
}
