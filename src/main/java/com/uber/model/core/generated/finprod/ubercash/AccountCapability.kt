/*
 * Wraps one optional enabled flag, with equality, hashing and printing based on that flag alone.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(AccountCapability_GsonTypeAdapter::class)
open class AccountCapability(
    private val enabled: Boolean? = null
) {
    open fun enabled(): Boolean? = enabled

    /**
     * Enabled null, true and false give three mutually unequal objects, so an absent flag never
     * matches an explicit false.
     */
    override fun equals(other: Any?): Boolean = other is AccountCapability && enabled == other.enabled

    override fun hashCode(): Int = java.util.Objects.hash(enabled)

    override fun toString(): String = "AccountCapability(enabled=$enabled)"

    open class Builder(
        private var enabled: Boolean? = null
    ) {
        open fun enabled(enabled: Boolean?) = apply { this.enabled = enabled }
        open fun build(): AccountCapability = AccountCapability(enabled)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The stub has enabled null, not false.
         */
        @JvmStatic
        fun stub(): AccountCapability = AccountCapability()
    }
}
