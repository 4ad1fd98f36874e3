/*
 * Holds one optional Markdown value, set through Builder or the constructor and compared, hashed
 * and printed by that value alone.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(AccountActions_GsonTypeAdapter::class)
open class AccountActions(
    private val primaryButtonTitle: Markdown? = null
) {
    open fun primaryButtonTitle(): Markdown? = primaryButtonTitle

    /**
     * Two instances with null titles are equal; equality goes no deeper than Markdown's own
     * equals.
     */
    override fun equals(other: Any?): Boolean = other is AccountActions && primaryButtonTitle == other.primaryButtonTitle

    override fun hashCode(): Int = java.util.Objects.hash(primaryButtonTitle)

    override fun toString(): String = "AccountActions(primaryButtonTitle=$primaryButtonTitle)"

    open class Builder(
        private var primaryButtonTitle: Markdown? = null
    ) {
        /**
         * Returns this builder so calls chain; calling it again replaces the earlier value, and
         * null clears it.
         */
        open fun primaryButtonTitle(primaryButtonTitle: Markdown?) = apply { this.primaryButtonTitle = primaryButtonTitle }
        open fun build(): AccountActions = AccountActions(primaryButtonTitle)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): AccountActions = AccountActions()
    }
}
