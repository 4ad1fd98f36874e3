/*
 * Carries the request for a hub details page: an optional user context and an optional page ID,
 * both nullable and read through open accessor methods. Instances never change; to alter a value,
 * use copy, which keeps unspecified fields, or toBuilder, which seeds a mutable Builder that build
 * turns back into a new request. equals and hashCode both go through the accessors and treat null
 * as an ordinary value. stub fills both fields through RandomUtil's nullable helpers, and
 * builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.UserContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetUberCashHubDetailsPageRequest_GsonTypeAdapter::class)
open class GetUberCashHubDetailsPageRequest(
    private val userContext: UserContext? = null,
    private val pageID: String? = null
) {

    open fun userContext(): UserContext? = userContext

    open fun pageID(): String? = pageID

    open fun toBuilder(): Builder {
        return Builder(
                userContext = userContext(),
                pageID = pageID()
        )
    }

    operator fun component1(): UserContext? = userContext()

    operator fun component2(): String? = pageID()

    /**
     * The defaults read the current values, so copy(pageID = x) keeps the user context and
     * replaces only the page ID.
     */
    fun copy(
            userContext: UserContext? = this.userContext(),
            pageID: String? = this.pageID()
    ): GetUberCashHubDetailsPageRequest {
        return GetUberCashHubDetailsPageRequest(userContext, pageID)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetUberCashHubDetailsPageRequest) {
            return false
        }
        if (userContext() != other.userContext()) {
            return false
        }
        if (pageID() != other.pageID()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes as h1 * 31 + h2 with null taken as 0, so a request with only pageID
        // set hashes to the page ID's hash alone. Requests that equals finds equal always give
        // equal hashes.
        return (userContext()?.hashCode() ?: 0) * 31 + (pageID()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetUberCashHubDetailsPageRequest(userContext=" + userContext() + ", pageID=" + pageID() + ")"
    }

    open class Builder(
        private var userContext: UserContext? = null,
        private var pageID: String? = null) {

        open fun userContext(userContext: UserContext?): Builder = apply {
            this.userContext = userContext
        }

        open fun pageID(pageID: String?): Builder = apply {
            this.pageID = pageID
        }

        /**
         * Passes the fields through unchanged, and unset fields stay null. Calling build twice
         * yields two equal but separate requests.
         */
        open fun build(): GetUberCashHubDetailsPageRequest {
            return GetUberCashHubDetailsPageRequest(
                    userContext = userContext,
                    pageID = pageID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetUberCashHubDetailsPageRequest = GetUberCashHubDetailsPageRequest(
                userContext = RandomUtil.nullableOf(UserContext.Companion::stub),
                pageID = RandomUtil.nullableRandomString()
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
