/*
 * Holds an optional PartnerRewardSection in an immutable response, and equality, hashing and text
 * all go through that one field. Builder gathers PartnerRewards before build() hands it to the
 * constructor. stub() and builder().build() both yield an instance whose PartnerRewards() returns
 * null.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercashrewards.PartnerRewardSection

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GetPartnerRewardsResponse_GsonTypeAdapter::class)
open class GetPartnerRewardsResponse(
    private val PartnerRewards: PartnerRewardSection? = null
) {
    open fun PartnerRewards(): PartnerRewardSection? = PartnerRewards

    override fun equals(other: Any?): Boolean = other is GetPartnerRewardsResponse && PartnerRewards == other.PartnerRewards

    /**
     * With PartnerRewards null, Objects.hash returns 31, so every stub() shares that hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(PartnerRewards)

    override fun toString(): String = "GetPartnerRewardsResponse(PartnerRewards=$PartnerRewards)"

    open class Builder(
        private var PartnerRewards: PartnerRewardSection? = null
    ) {
        /**
         * apply returns this Builder, so setters chain, and passing null clears a value set
         * earlier.
         */
        open fun PartnerRewards(PartnerRewards: PartnerRewardSection?) = apply { this.PartnerRewards = PartnerRewards }
        open fun build(): GetPartnerRewardsResponse = GetPartnerRewardsResponse(PartnerRewards)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetPartnerRewardsResponse = GetPartnerRewardsResponse()
    }
}
