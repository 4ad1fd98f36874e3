/*
 * Wraps one optional acknowledgement type in an immutable value serialized by the Gson adapter
 * named in its annotation, using a copy-and-modify flow: toBuilder seeds a Builder with the
 * current type, type() replaces it and returns the Builder for chaining, and build() creates a new
 * object. stub() picks the type through RandomUtil from the enum's members, and
 * builderWithDefaults() starts a Builder from that stub instead of from null.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderValidationErrorAcknowledgement_GsonTypeAdapter::class)
data class OrderValidationErrorAcknowledgement(
    @get:JvmName("type") val type: OrderValidationErrorAcknowledgementType? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            type = type
        )
    }

    class Builder(
        private var type: OrderValidationErrorAcknowledgementType? = null
    ) {
        fun type(type: OrderValidationErrorAcknowledgementType?): Builder {
            this.type = type
            return this
        }

        fun build(): OrderValidationErrorAcknowledgement {
            return OrderValidationErrorAcknowledgement(
                type = type
            )
        }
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
        fun stub(): OrderValidationErrorAcknowledgement {
            return OrderValidationErrorAcknowledgement(
                type = RandomUtil.nullableRandomMemberOf(OrderValidationErrorAcknowledgementType::class.java)
            )
        }
    }
}
