/*
 * Holds a card action's button text and SearchJobFilter as an immutable data class whose two
 * values are both required. To change a value, call toBuilder to copy it into a mutable Builder,
 * chain the setters, and call build to get a new instance. The companion object offers an empty
 * builder, a stub, or a builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WidenSourceRadiusCardAction_GsonTypeAdapter::class)
data class WidenSourceRadiusCardAction(
    @get:JvmName("primaryButtonText")
    val primaryButtonText: String,

    /**
     * Search job filter for widening the source radius
     */
    @get:JvmName("searchJobFilter")
    val searchJobFilter: SearchJobFilter
) {

    open fun toBuilder(): Builder = Builder(
            primaryButtonText = this.primaryButtonText,
            searchJobFilter = this.searchJobFilter
        )

    open class Builder(
        private var primaryButtonText: String? = null,

        /**
         * Search job filter for widening the source radius
         */
        private var searchJobFilter: SearchJobFilter? = null
    ) {

        open fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }

        /**
         * Search job filter for widening the source radius
         */
        open fun searchJobFilter(searchJobFilter: SearchJobFilter) = apply { this.searchJobFilter = searchJobFilter }

        // A bare builder starts with both fields null, so calling build before setting them throws
        // NullPointerException. primaryButtonText is checked first, then searchJobFilter.
        open fun build(): WidenSourceRadiusCardAction = WidenSourceRadiusCardAction(
            primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!"),
            searchJobFilter = searchJobFilter ?: throw NullPointerException("searchJobFilter is null!")
        )
    }

    companion object {
        @JvmStatic
        open fun builder() = Builder()

        /**
         * Unlike builder, this returns a builder that already holds the stub's values, so build
         * succeeds without any setter call.
         */
        @JvmStatic
        open fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        open fun stub() = WidenSourceRadiusCardAction(
            primaryButtonText = RandomUtil.randomString(),
            searchJobFilter = SearchJobFilter.stub()
        )
    }
}
