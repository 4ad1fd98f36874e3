/*
 * Holds one optional, immutable list of per-profile eligibility payloads and gives the class value
 * semantics based on that list alone: equality, hash and text all come from it. Builder collects
 * the list, and build passes it to the constructor. stub yields an instance whose list is null.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PaymentProfilesEligibilityPayload_GsonTypeAdapter::class)
open class PaymentProfilesEligibilityPayload(
    private val eligibilityPayloadList: ImmutableList<PaymentProfileEligibilityPayload>? = null
) {
    open fun eligibilityPayloadList(): ImmutableList<PaymentProfileEligibilityPayload>? = eligibilityPayloadList

    /**
     * Any instance of this class or of a subclass matches when its list is equal. ImmutableList
     * equality compares elements one by one in order, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean = other is PaymentProfilesEligibilityPayload && eligibilityPayloadList == other.eligibilityPayloadList

    /**
     * Objects.hash wraps the list in a one-element array. A null list therefore hashes to 31, and
     * a non-null list hashes to 31 plus the list's own hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(eligibilityPayloadList)

    override fun toString(): String = "PaymentProfilesEligibilityPayload(eligibilityPayloadList=$eligibilityPayloadList)"

    open class Builder(
        private var eligibilityPayloadList: ImmutableList<PaymentProfileEligibilityPayload>? = null
    ) {
        open fun eligibilityPayloadList(eligibilityPayloadList: ImmutableList<PaymentProfileEligibilityPayload>?) = apply { this.eligibilityPayloadList = eligibilityPayloadList }
        open fun build(): PaymentProfilesEligibilityPayload = PaymentProfilesEligibilityPayload(eligibilityPayloadList)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentProfilesEligibilityPayload = PaymentProfilesEligibilityPayload()
    }
}
