/*
 * Holds the data for one scaled-offer action: a name and an action type that are both required,
 * plus three optional fields. The immutable data class is serialized through the Gson adapter
 * named in its annotation. toBuilder copies its values into a mutable Builder whose setters chain,
 * and build checks the two required fields before making a new instance. In the companion, stub
 * fills every field from RandomUtil, and builderWithDefaults starts a Builder from such a stub, so
 * a caller can override only the fields it cares about.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Scaled offers action data. */
@GsonSerializable(ScaledOffersActionData_GsonTypeAdapter::class)
data class ScaledOffersActionData(
    @get:JvmName("scaledOfferName") val scaledOfferName: String,
    @get:JvmName("scaledOfferActionType") val scaledOfferActionType: ScaledOfferActionType = ScaledOfferActionType.INVALID,
    @get:JvmName("scaledOfferProviderContext") val scaledOfferProviderContext: ScaledOfferProviderContext? = null,
    @get:JvmName("scaledOfferTemplateType") val scaledOfferTemplateType: String? = null,
    @get:JvmName("scaledOfferDurationInSeconds") val scaledOfferDurationInSeconds: Int? = null
) {

    /**
     * The copy holds all five current values, and changing the Builder never alters this instance,
     * because every property here is a val.
     */
    fun toBuilder(): Builder {
        return Builder(scaledOfferName, scaledOfferActionType, scaledOfferProviderContext, scaledOfferTemplateType, scaledOfferDurationInSeconds)
    }

    /**
     * Every field is nullable, even the two the data class requires, so a Builder from builder()
     * starts with no name and cannot build until scaledOfferName is set; the action type starts as
     * INVALID, the same as the data class default.
     */
    class Builder(
        private var scaledOfferName: String? = null,
        private var scaledOfferActionType: ScaledOfferActionType? = ScaledOfferActionType.INVALID,
        private var scaledOfferProviderContext: ScaledOfferProviderContext? = null,
        private var scaledOfferTemplateType: String? = null,
        private var scaledOfferDurationInSeconds: Int? = null
    ) {
        fun scaledOfferName(scaledOfferName: String): Builder {
            this.scaledOfferName = scaledOfferName
            return this
        }

        /**
         * The parameter is non-null, so this setter can never clear the action type; only the
         * Builder constructor can put null there.
         */
        fun scaledOfferActionType(scaledOfferActionType: ScaledOfferActionType): Builder {
            this.scaledOfferActionType = scaledOfferActionType
            return this
        }

        fun scaledOfferProviderContext(scaledOfferProviderContext: ScaledOfferProviderContext?): Builder {
            this.scaledOfferProviderContext = scaledOfferProviderContext
            return this
        }

        fun scaledOfferTemplateType(scaledOfferTemplateType: String?): Builder {
            this.scaledOfferTemplateType = scaledOfferTemplateType
            return this
        }

        fun scaledOfferDurationInSeconds(scaledOfferDurationInSeconds: Int?): Builder {
            this.scaledOfferDurationInSeconds = scaledOfferDurationInSeconds
            return this
        }

        fun build(): ScaledOffersActionData {
            // This check is needed because the Builder field is nullable while the data class
            // property is not; for example, builder().build() throws with "scaledOfferName is
            // null!".
            if (scaledOfferName == null) {
                throw NullPointerException("scaledOfferName is null!")
            }
            // This is reached only when null was passed to the Builder constructor, because
            // neither the default nor the setter can give null.
            if (scaledOfferActionType == null) {
                throw NullPointerException("scaledOfferActionType is null!")
            }
            return ScaledOffersActionData(
                scaledOfferName!!,
                scaledOfferActionType!!,
                scaledOfferProviderContext,
                scaledOfferTemplateType,
                scaledOfferDurationInSeconds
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
            // The Builder starts from random stub values rather than from the empty state that
            // builder() gives.
            return ScaledOffersActionData.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ScaledOffersActionData {
            // The provider context comes from that type's own stub, passed to
            // RandomUtil.nullableOf, so the random fill reaches into nested types.
            return ScaledOffersActionData(
                RandomUtil.randomString(),
                RandomUtil.randomMemberOf(ScaledOfferActionType::class.java),
                RandomUtil.nullableOf(ScaledOfferProviderContext.Companion::stub),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomInt()
            )
        }
    }
}
