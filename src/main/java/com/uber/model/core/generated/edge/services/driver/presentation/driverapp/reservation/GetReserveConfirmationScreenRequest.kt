/*
 * Carries a single required OfferUUID for the reserve confirmation screen request, with Gson
 * mapping it through its annotated adapter. Equality, hashing and toString all depend only on
 * offerUUID, so two requests with the same offer compare and hash alike.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReserveConfirmationScreenRequest_GsonTypeAdapter::class)
open class GetReserveConfirmationScreenRequest(
    private val offerUUID: OfferUUID
) {
    open fun offerUUID(): OfferUUID = offerUUID

    /**
     * Seeds a builder with this offer so a changed request can be built; copy below does the same
     * without a builder.
     */
    open fun toBuilder(): Builder = Builder(offerUUID())

    operator fun component1(): OfferUUID = offerUUID()

    fun copy(offerUUID: OfferUUID = this.offerUUID()): GetReserveConfirmationScreenRequest {
        return GetReserveConfirmationScreenRequest(offerUUID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetReserveConfirmationScreenRequest) {
            return false
        }
        if (offerUUID() != other.offerUUID()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses only the offer's hash, matching equals, which compares nothing else.
        return offerUUID().hashCode()
    }

    override fun toString(): String {
        return "GetReserveConfirmationScreenRequest(offerUUID=${offerUUID()})"
    }

    open class Builder(
        private var offerUUID: OfferUUID? = null
    ) {
        open fun offerUUID(offerUUID: OfferUUID): Builder = apply { this.offerUUID = offerUUID }
        /**
         * Throws NullPointerException if offerUUID was never set, because the constructor requires
         * a non-null offer.
         */
        open fun build(): GetReserveConfirmationScreenRequest {
            val offerUUID = this.offerUUID ?: throw NullPointerException("offerUUID is null!")
            return GetReserveConfirmationScreenRequest(offerUUID = offerUUID)
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = GetReserveConfirmationScreenRequest.stub().toBuilder()
        /**
         * Wraps a value from RandomUtil.randomUuidTypedef through OfferUUID.wrap;
         * builderWithDefaults starts from this instance.
         */
        @JvmStatic fun stub(): GetReserveConfirmationScreenRequest {
            return GetReserveConfirmationScreenRequest(RandomUtil.randomUuidTypedef(OfferUUID.Companion::wrap))
        }
    }
}
