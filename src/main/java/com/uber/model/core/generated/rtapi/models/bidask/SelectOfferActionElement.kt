/*
 * Holds a selected offer's UUID plus optional bid-ask fare metadata as a Gson-serializable action
 * element with value equality. Instances come from the constructor or from builder(), toBuilder()
 * or builderWithDefaults(), and the Builder's build() is where the required offerUUID is checked.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectOfferActionElement_GsonTypeAdapter::class)
data class SelectOfferActionElement(
    @get:JvmName("offerUUID") val offerUUID: String,
    @get:JvmName("bidAskFareMetadata") val bidAskFareMetadata: BidAskFareMetadata? = null
) : BaseActionElement {

    fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID,
        bidAskFareMetadata = bidAskFareMetadata
    )

    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits to true, and any other type, including null, is
        // unequal; the smart cast after this block is what lets other.offerUUID be read.
        when {
            this === other -> return true
            other !is SelectOfferActionElement -> return false
        }

        val offerUUID_ = offerUUID
        val offerUUID_other = other.offerUUID
        return when {
            offerUUID_ != offerUUID_other -> false
            bidAskFareMetadata != other.bidAskFareMetadata -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // With null metadata the result is just 31 * offerUUID.hashCode(), since null counts as 0.
        var result = offerUUID.hashCode()
        result = 31 * result + (bidAskFareMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectOfferActionElement(offerUUID=$offerUUID, bidAskFareMetadata=$bidAskFareMetadata)"
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub so every field already has a value, and callers then
            // overwrite only what they need.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SelectOfferActionElement {
            return SelectOfferActionElement(
                offerUUID = RandomUtil.randomString(),
                bidAskFareMetadata = RandomUtil.nullableOf(BidAskFareMetadata::stub)
            )
        }
    }

    class Builder(
        private var offerUUID: String? = null,
        private var bidAskFareMetadata: BidAskFareMetadata? = null
    ) {
        fun offerUUID(offerUUID: String) = apply { this.offerUUID = offerUUID }

        fun bidAskFareMetadata(bidAskFareMetadata: BidAskFareMetadata?) = apply { this.bidAskFareMetadata = bidAskFareMetadata }

        fun build(): SelectOfferActionElement {
            // A builder that never received offerUUID fails here with a NullPointerException.
            val offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!")
            val bidAskFareMetadata = bidAskFareMetadata

            return SelectOfferActionElement(
                offerUUID = offerUUID,
                bidAskFareMetadata = bidAskFareMetadata
            )
        }
    }
}
