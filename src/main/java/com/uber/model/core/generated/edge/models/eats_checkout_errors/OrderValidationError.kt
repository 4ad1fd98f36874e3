/*
 * Carries an order validation error as an immutable value with five optional fields, each
 * defaulting to null, serialized through the Gson type adapter named in its annotation. Changes go
 * through Builder: toBuilder copies the current fields into a new mutable Builder, each setter
 * overwrites one field and returns that same Builder for chaining, and build creates a fresh
 * instance while the original stays unchanged. The companion offers an empty builder, a stub
 * filled through RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderValidationError_GsonTypeAdapter::class)
data class OrderValidationError(
    @get:JvmName("type") val type: OrderValidationErrorType? = null,
    @get:JvmName("alert") val alert: OrderValidationErrorAlert? = null,
    @get:JvmName("displayTimingInfo") val displayTimingInfo: DisplayTimingInfo? = null,
    @get:JvmName("unBlockCheckoutFlow") val unBlockCheckoutFlow: Boolean? = null,
    @get:JvmName("acknowledgement") val acknowledgement: OrderValidationErrorAcknowledgement? = null
) {

    /**
     * The copy is shallow: the nested alert, timing info and acknowledgement objects are shared by
     * reference with the new Builder, not duplicated.
     */
    fun toBuilder(): Builder {
        return Builder(
            type = type,
            alert = alert,
            displayTimingInfo = displayTimingInfo,
            unBlockCheckoutFlow = unBlockCheckoutFlow,
            acknowledgement = acknowledgement
        )
    }

    /**
     * Fields start as null, so build() on a fresh Builder yields an instance with every field
     * null; one Builder can be built several times, each call giving a separate object with the
     * fields as they stand then.
     */
    class Builder(
        private var type: OrderValidationErrorType? = null,
        private var alert: OrderValidationErrorAlert? = null,
        private var displayTimingInfo: DisplayTimingInfo? = null,
        private var unBlockCheckoutFlow: Boolean? = null,
        private var acknowledgement: OrderValidationErrorAcknowledgement? = null
    ) {
        fun type(type: OrderValidationErrorType?): Builder {
            this.type = type
            return this
        }

        fun alert(alert: OrderValidationErrorAlert?): Builder {
            this.alert = alert
            return this
        }

        fun displayTimingInfo(displayTimingInfo: DisplayTimingInfo?): Builder {
            this.displayTimingInfo = displayTimingInfo
            return this
        }

        fun unBlockCheckoutFlow(unBlockCheckoutFlow: Boolean?): Builder {
            this.unBlockCheckoutFlow = unBlockCheckoutFlow
            return this
        }

        fun acknowledgement(acknowledgement: OrderValidationErrorAcknowledgement?): Builder {
            this.acknowledgement = acknowledgement
            return this
        }

        fun build(): OrderValidationError {
            return OrderValidationError(
                type = type,
                alert = alert,
                displayTimingInfo = displayTimingInfo,
                unBlockCheckoutFlow = unBlockCheckoutFlow,
                acknowledgement = acknowledgement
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
            // Starts from stub() rather than from nulls, so each field holds whatever the stub
            // produced until a setter replaces it.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderValidationError {
            // Each field comes from a RandomUtil helper, and the nested objects come from their
            // own stub() methods, so stubbing reaches down into them.
            return OrderValidationError(
                type = RandomUtil.nullableRandomMemberOf(OrderValidationErrorType::class.java),
                alert = RandomUtil.nullableOf { OrderValidationErrorAlert.stub() },
                displayTimingInfo = RandomUtil.nullableOf { DisplayTimingInfo.stub() },
                unBlockCheckoutFlow = RandomUtil.nullableRandomBoolean(),
                acknowledgement = RandomUtil.nullableOf { OrderValidationErrorAcknowledgement.stub() }
            )
        }
    }
}
