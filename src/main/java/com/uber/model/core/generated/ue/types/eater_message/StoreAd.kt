/*
 * Immutable store ad record holding an impression id, a Badge from eater_client_views and an ad
 * data string, all of them optional. It follows the same pattern as the sibling models: build it
 * with the constructor or Builder.build(), change single fields with copy(), edit it through
 * toBuilder(), and get generated values from stub(). All value methods compare, hash and print the
 * three fields in declaration order.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.Badge
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(StoreAd_GsonTypeAdapter::class)
open class StoreAd(
    @get:JvmName("impressionId") open val impressionId: String? = null,
    @get:JvmName("adBadge") open val adBadge: Badge? = null,
    @get:JvmName("adData") open val adData: String? = null
) {

    open fun toBuilder(): Builder {
        return Builder(
            impressionId,
            adBadge,
            adData
        )
    }

    operator fun component1(): String? = impressionId

    operator fun component2(): Badge? = adBadge

    operator fun component3(): String? = adData

    fun copy(
        impressionId: String? = this.impressionId,
        adBadge: Badge? = this.adBadge,
        adData: String? = this.adData
    ): StoreAd {
        return StoreAd(impressionId, adBadge, adData)
    }

    /**
     * An identity match returns early; otherwise any StoreAd, or any subclass instance, with equal
     * impressionId, adBadge and adData counts as equal whatever its runtime class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoreAd) {
            return false
        }
        if (impressionId != other.impressionId) {
            return false
        }
        if (adBadge != other.adBadge) {
            return false
        }
        if (adData != other.adData) {
            return false
        }
        return true
    }

    /**
     * With an impressionId hash of 1, a null adBadge and an adData hash of 2, this gives (1 * 31 +
     * 0) * 31 + 2 = 963.
     */
    override fun hashCode(): Int {
        return ((impressionId?.hashCode() ?: 0) * 31 +
            (adBadge?.hashCode() ?: 0)) * 31 + (adData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "StoreAd(impressionId=" + impressionId + ", adBadge=" + adBadge + ", adData=" + adData + ")"
    }

    open class Builder(
        private var impressionId: String? = null,
        private var adBadge: Badge? = null,
        private var adData: String? = null
    ) {

        open fun impressionId(impressionId: String?): Builder = apply {
            this.impressionId = impressionId
        }

        open fun adBadge(adBadge: Badge?): Builder = apply {
            this.adBadge = adBadge
        }

        open fun adData(adData: String?): Builder = apply {
            this.adData = adData
        }

        open fun build(): StoreAd {
            return StoreAd(
                impressionId, adBadge, adData
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = StoreAd.stub().toBuilder()

        /**
         * impressionId and adData come from RandomUtil.nullableRandomString, and adBadge comes
         * from Badge.stub() wrapped in nullableOf; since every field is typed nullable, callers of
         * the stub must handle null in each one.
         */
        @JvmStatic
        fun stub(): StoreAd {
            return StoreAd(
                impressionId = RandomUtil.nullableRandomString(),
                adBadge = RandomUtil.nullableOf { Badge.stub() },
                adData = RandomUtil.nullableRandomString()
            )
        }
    }
}
