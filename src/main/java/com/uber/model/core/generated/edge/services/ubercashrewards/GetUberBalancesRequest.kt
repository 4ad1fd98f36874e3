/*
 * Wraps an optional UserContext as the request for the balances call. It offers a Builder for
 * chained construction, toBuilder() for copy-and-modify, and a randomized stub() for tests. The
 * annotation names its Gson adapter.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.UserContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetUberBalancesRequest_GsonTypeAdapter::class)
data class GetUberBalancesRequest(
    @get:JvmName("userContext") val userContext: UserContext? = null
) {

    class Builder {
        private var userContext: UserContext? = null

        constructor()
        /**
         * Seeds the only field; toBuilder() uses this so the copy starts equal to the original
         * request.
         */
        constructor(userContext: UserContext?) : this() {
            this.userContext = userContext
        }

        fun userContext(userContext: UserContext?): Builder {
            this.userContext = userContext
            return this
        }

        fun build(): GetUberBalancesRequest {
            return GetUberBalancesRequest(
                userContext = userContext
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(userContext)
    }

    companion object {
        @JvmStatic fun builder(): Builder {
            return Builder()
        }

        @JvmStatic fun builderWithDefaults(): Builder {
            return GetUberBalancesRequest.stub().toBuilder()
        }

        /**
         * The ?. -free nullable type lets nullableOf return null here, so stub-based requests,
         * including those from builderWithDefaults(), may have no context.
         */
        @JvmStatic fun stub(): GetUberBalancesRequest {
            return GetUberBalancesRequest(
                userContext = RandomUtil.nullableOf { UserContext.stub() }
            )
        }
    }
}
