/*
 * Wraps the result of a hub details page call: a single optional HubDetailsPage read through an
 * open accessor. It follows the same value pattern as the request, with copy and toBuilder for
 * changes and with equality and hashing on the one field. stub produces a response whose page
 * comes from RandomUtil.nullableOf.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercashrewards.HubDetailsPage
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetUberCashHubDetailsPageResponse_GsonTypeAdapter::class)
open class GetUberCashHubDetailsPageResponse(
        private val detailsPage: HubDetailsPage? = null
) {

    open fun detailsPage(): HubDetailsPage? = detailsPage

    open fun toBuilder(): Builder {
        return Builder(
                detailsPage = detailsPage()
        )
    }

    operator fun component1(): HubDetailsPage? = detailsPage()

    fun copy(detailsPage: HubDetailsPage? = this.detailsPage()): GetUberCashHubDetailsPageResponse {
        return GetUberCashHubDetailsPageResponse(detailsPage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetUberCashHubDetailsPageResponse) {
            return false
        }
        if (detailsPage() != other.detailsPage()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // With only one field, the hash is just that field's hash, or 0 when no page is present.
        // This matches equals, which treats two empty responses as equal.
        return detailsPage()?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Relies on HubDetailsPage's own toString, and a missing page prints as null.
        return "GetUberCashHubDetailsPageResponse(detailsPage=" + detailsPage() + ")"
    }

    open class Builder(
        private var detailsPage: HubDetailsPage? = null) {

        open fun detailsPage(detailsPage: HubDetailsPage?): Builder = apply {
            this.detailsPage = detailsPage
        }

        /**
         * Each build creates a new response from the builder's current page, so the builder can be
         * reused after building.
         */
        open fun build(): GetUberCashHubDetailsPageResponse {
            return GetUberCashHubDetailsPageResponse(
                    detailsPage = detailsPage
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetUberCashHubDetailsPageResponse = GetUberCashHubDetailsPageResponse(
                detailsPage = RandomUtil.nullableOf(HubDetailsPage.Companion::stub)
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
