/*
 * Holds four yes/no permission flags as an immutable value: canSeePrice and canBookLoad are
 * required, and the other two are optional. Gson serialization goes through the type adapter named
 * in the annotation. The Builder collects values in nullable slots, and build() rejects any
 * required flag that was never set. toBuilder and builderWithDefaults fill a builder from an
 * existing or random instance, so callers can change only the fields they need.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverPermissions_GsonTypeAdapter::class)
data class DriverPermissions(
    @get:JvmName("canSeePrice") val canSeePrice: Boolean,
    @get:JvmName("canBookLoad") val canBookLoad: Boolean,
    @get:JvmName("canSeeBookLoads") val canSeeBookLoads: Boolean? = null,
    @get:JvmName("canSeeCarrierScores") val canSeeCarrierScores: Boolean? = null,
) {
    /**
     * Copies every field into a new Builder, so calling build() on it without changes yields an
     * instance equal to this one.
     */
    fun toBuilder(): Builder = Builder(
        canSeePrice = canSeePrice,
        canBookLoad = canBookLoad,
        canSeeBookLoads = canSeeBookLoads,
        canSeeCarrierScores = canSeeCarrierScores,
    )

    /**
     * The required flags are nullable here so a builder can exist before they are set; build() is
     * where they are enforced.
     */
    class Builder(
        private var canSeePrice: Boolean? = null,
        private var canBookLoad: Boolean? = null,
        private var canSeeBookLoads: Boolean? = null,
        private var canSeeCarrierScores: Boolean? = null,
    ) {
        fun canSeePrice(canSeePrice: Boolean): Builder = apply {
            this.canSeePrice = canSeePrice
        }

        fun canBookLoad(canBookLoad: Boolean): Builder = apply {
            this.canBookLoad = canBookLoad
        }

        fun canSeeBookLoads(canSeeBookLoads: Boolean?): Builder = apply {
            this.canSeeBookLoads = canSeeBookLoads
        }

        fun canSeeCarrierScores(canSeeCarrierScores: Boolean?): Builder = apply {
            this.canSeeCarrierScores = canSeeCarrierScores
        }

        // For example, builder().canBookLoad(true).build() throws NullPointerException for
        // canSeePrice, while unset optional flags simply become null.
        fun build(): DriverPermissions = DriverPermissions(
            canSeePrice = canSeePrice ?: throw NullPointerException("canSeePrice is null!"),
            canBookLoad = canBookLoad ?: throw NullPointerException("canBookLoad is null!"),
            canSeeBookLoads = canSeeBookLoads,
            canSeeCarrierScores = canSeeCarrierScores,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The required flags get random booleans, and each optional flag may also come out null.
         */
        @JvmStatic
        fun stub(): DriverPermissions = DriverPermissions(
            canSeePrice = RandomUtil.randomBoolean(),
            canBookLoad = RandomUtil.randomBoolean(),
            canSeeBookLoads = RandomUtil.nullableRandomBoolean(),
            canSeeCarrierScores = RandomUtil.nullableRandomBoolean(),
        )
    }
}
