/*
 * Wraps a single optional BidAskFareMetadata and follows the same pattern as the other value
 * classes: a read-only instance, a mutable Builder that toBuilder and build convert back and
 * forth, copy, and a random stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.offers.offeractions

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.bidask.BidAskFareMetadata
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AcceptOptions_GsonTypeAdapter::class)
open class AcceptOptions(
    @get:JvmName("bidAskFareMetadata") open val bidAskFareMetadata: BidAskFareMetadata? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            bidAskFareMetadata = bidAskFareMetadata
        )
    }

    operator fun component1(): BidAskFareMetadata? = bidAskFareMetadata

    fun copy(bidAskFareMetadata: BidAskFareMetadata? = this.bidAskFareMetadata): AcceptOptions {
        return AcceptOptions(bidAskFareMetadata)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptOptions) return false
        if (bidAskFareMetadata != other.bidAskFareMetadata) return false
        return true
    }

    override fun hashCode(): Int {
        // An instance with no metadata hashes to 0, consistent with equals treating two such
        // instances as equal.
        return bidAskFareMetadata?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AcceptOptions(bidAskFareMetadata=$bidAskFareMetadata)"
    }

    /**
     * build with nothing set gives an instance equal to AcceptOptions(), so this Builder has no
     * required fields.
     */
    open class Builder(
        private var bidAskFareMetadata: BidAskFareMetadata? = null
    ) {
        open fun bidAskFareMetadata(bidAskFareMetadata: BidAskFareMetadata?): Builder = apply { this.bidAskFareMetadata = bidAskFareMetadata }
        open fun build(): AcceptOptions {
            return AcceptOptions(
                bidAskFareMetadata = bidAskFareMetadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): AcceptOptions.Builder {
            // Starts from a random stub, so the metadata may already be filled in or may be null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AcceptOptions {
            // The metadata is randomly null or a stub on each call.
            return AcceptOptions(
                bidAskFareMetadata = RandomUtil.nullableOf { BidAskFareMetadata.stub() }
            )
        }
    }
}
