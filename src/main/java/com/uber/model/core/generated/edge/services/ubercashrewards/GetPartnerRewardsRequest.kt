/*
 * Holds an optional UserContext in an immutable request whose equals, hashCode and toString all
 * rest on that one field. Builder collects the field and build() passes it to the constructor.
 * stub() and builder().build() both give a request whose context is null.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.UserContext

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GetPartnerRewardsRequest_GsonTypeAdapter::class)
open class GetPartnerRewardsRequest(
    private val userContext: UserContext? = null
) {
    open fun userContext(): UserContext? = userContext

    /**
     * Uses an is check, so an instance of an open subclass can equal a base instance when their
     * contexts match.
     */
    override fun equals(other: Any?): Boolean = other is GetPartnerRewardsRequest && userContext == other.userContext

    /**
     * Objects.hash over one null field gives 31, so every stub() hashes to 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(userContext)

    override fun toString(): String = "GetPartnerRewardsRequest(userContext=$userContext)"

    open class Builder(
        private var userContext: UserContext? = null
    ) {
        open fun userContext(userContext: UserContext?) = apply { this.userContext = userContext }
        open fun build(): GetPartnerRewardsRequest = GetPartnerRewardsRequest(userContext)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetPartnerRewardsRequest = GetPartnerRewardsRequest()
    }
}
