// Accessors keep the plain property names on the JVM, also where they stay open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The single filter property is nullable and defaults to null, so SearchAction() is a valid
 * instance, and equality, hashing and toString all depend on filter alone.
 */
@GsonSerializable(SearchAction_GsonTypeAdapter::class)
open class SearchAction(@get:JvmName("filter") open val filter: SearchJobFilter? = null)  {
    
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub() and converts it with toBuilder, so this builder is prefilled with the
         * stub's filter instead of starting at null as builder() does.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): SearchAction = SearchAction(RandomUtil.nullableOf(SearchJobFilter.Companion::stub))
    }
    
    open class Builder(
        private var filter: SearchJobFilter? = null
    ) {
        open fun filter(filter: SearchJobFilter?): Builder = apply { this.filter = filter }
        
        /**
         * Never throws, because filter is optional: a builder whose filter was never set produces
         * SearchAction(null).
         */
        open fun build(): SearchAction = SearchAction(filter)
    }

    open fun toBuilder(): Builder = Builder(filter)

    operator fun component1(): SearchJobFilter? = filter

    fun copy(filter: SearchJobFilter? = this.filter): SearchAction = SearchAction(filter)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAction) return false
        return filter == other.filter
    }

    /**
     * A null filter hashes to 0, which keeps this consistent with equals, where two instances with
     * null filters are equal.
     */
    override fun hashCode(): Int = filter?.hashCode() ?: 0

    override fun toString(): String = "SearchAction(filter=$filter)"
}
