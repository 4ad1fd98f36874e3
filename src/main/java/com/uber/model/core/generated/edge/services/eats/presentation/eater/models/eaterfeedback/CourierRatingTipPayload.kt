/*
 * Pairs a courier rating payload with a courier tip payload in one immutable value, where either
 * part may be null. It follows the same pattern as its parts: a Builder with chainable setters,
 * toBuilder to edit a copy, and stub, which composes CourierRatingPayload.stub and
 * CourierTipPayload.stub through RandomUtil.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CourierRatingTipPayload_GsonTypeAdapter::class)
data class CourierRatingTipPayload(
    @get:JvmName("courierRatingPayload") val courierRatingPayload: CourierRatingPayload? = null,
    @get:JvmName("courierTipPayload") val courierTipPayload: CourierTipPayload? = null
) {
    @JvmName("toBuilder")
    fun toBuilder(): Builder = Builder(courierRatingPayload, courierTipPayload)

    class Builder(
        private var courierRatingPayload: CourierRatingPayload? = null,
        private var courierTipPayload: CourierTipPayload? = null
    ) {
        // Passes both references through unchanged; with no lists to copy, the built value shares
        // the nested payload objects held by the builder.
        fun build(): CourierRatingTipPayload = CourierRatingTipPayload(
                courierRatingPayload = courierRatingPayload,
                courierTipPayload = courierTipPayload
        )
        @JvmName("courierRatingPayload") fun courierRatingPayload(courierRatingPayload: CourierRatingPayload?) = apply { this.courierRatingPayload = courierRatingPayload }
        @JvmName("courierTipPayload") fun courierTipPayload(courierTipPayload: CourierTipPayload?) = apply { this.courierTipPayload = courierTipPayload }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): CourierRatingTipPayload = CourierRatingTipPayload(
           courierRatingPayload = RandomUtil.nullableOf { CourierRatingPayload.stub() },
           courierTipPayload = RandomUtil.nullableOf { CourierTipPayload.stub() }
        )
    }
}
