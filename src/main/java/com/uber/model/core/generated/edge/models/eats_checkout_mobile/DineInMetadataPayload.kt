/*
 * Wraps one optional DineInPresentationType in a Gson-serializable data class. A Builder sets the
 * value, and toBuilder copies it back out. Companion factories give an empty builder, a random
 * stub, and a builder seeded from that stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * dinein metadata payload
 */
@GsonSerializable(DineInMetadataPayload_GsonTypeAdapter::class)
data class DineInMetadataPayload(
    @get:JvmName("dineInPresentationType") open val dineInPresentationType: DineInPresentationType? = null
) {

    open class Builder(
        private var dineInPresentationType: DineInPresentationType? = null
    ) {

        /**
         * Overwrites the only field, null included, and returns this Builder for chaining.
         */
        open fun dineInPresentationType(dineInPresentationType: DineInPresentationType?): Builder {
            this.dineInPresentationType = dineInPresentationType
            return this
        }

        open fun build(): DineInMetadataPayload {
            return DineInMetadataPayload(
                dineInPresentationType
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(
            dineInPresentationType
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DineInMetadataPayload {
            // RandomUtil.nullableRandomMemberOf gets the enum's class object, and whatever it
            // returns is stored as is.
            return DineInMetadataPayload(
                dineInPresentationType =
                    RandomUtil.nullableRandomMemberOf(DineInPresentationType::class.java)
            )
        }
    }
}
