/*
 * Wraps a single optional ads experimental store payload in an immutable value whose equality,
 * hash and string form depend only on that payload. The Builder, copy and toBuilder each carry
 * just that one field. stub either fills it from the payload type's own stub or leaves it null.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.ads_experimental_store.AdsExperimentalStorePayload
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AdCanvasPayload_GsonTypeAdapter::class)
open class AdCanvasPayload(
    private val adsExperimentalStorePayload: AdsExperimentalStorePayload? = null,
) {
    open fun adsExperimentalStorePayload(): AdsExperimentalStorePayload? = adsExperimentalStorePayload

    open fun toBuilder(): Builder = Builder(adsExperimentalStorePayload())

    /**
     * Lets callers destructure the wrapper, as in val (payload) = adCanvasPayload.
     */
    operator fun component1(): AdsExperimentalStorePayload? = adsExperimentalStorePayload()

    fun copy(
        adsExperimentalStorePayload: AdsExperimentalStorePayload? = this.adsExperimentalStorePayload(),
    ): AdCanvasPayload = AdCanvasPayload(adsExperimentalStorePayload)

    /**
     * Equality defers entirely to the payload's own equals, and two wrappers with null payloads
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCanvasPayload) return false
        return adsExperimentalStorePayload() == other.adsExperimentalStorePayload()
    }

    /**
     * A null payload hashes to 0, which matches the rule in equals that null equals null.
     */
    override fun hashCode(): Int = adsExperimentalStorePayload()?.hashCode() ?: 0

    override fun toString(): String =
        "AdCanvasPayload(adsExperimentalStorePayload=" + adsExperimentalStorePayload() + ")"

    open class Builder(
        private var adsExperimentalStorePayload: AdsExperimentalStorePayload? = null,
    ) {
        open fun adsExperimentalStorePayload(adsExperimentalStorePayload: AdsExperimentalStorePayload?): Builder =
            apply { this.adsExperimentalStorePayload = adsExperimentalStorePayload }
        open fun build(): AdCanvasPayload = AdCanvasPayload(
            adsExperimentalStorePayload = adsExperimentalStorePayload
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each call returns a new Builder seeded from a fresh stub, so its starting payload can
         * differ from one call to the next.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance whose field holds a random value or null.
        @JvmStatic
        fun stub(): AdCanvasPayload =
            AdCanvasPayload(RandomUtil.nullableOf(AdsExperimentalStorePayload.Companion::stub))
    }
}
