/*
 * Holds a balances response made of an optional default display and an optional map of display
 * overrides keyed by string, both read through open accessor methods. Instances never change after
 * construction: changes go through copy, or through toBuilder, which seeds a mutable Builder. The
 * Builder accepts any Map and turns it into a Guava ImmutableMap only in build. equals, hashCode,
 * toString, copy and the component functions all read through the accessors, so a subclass that
 * overrides them changes what these return. stub fills each field through RandomUtil's nullable
 * helpers, and builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercashrewards.UberBalancesDisplay
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetUberBalancesResponse_GsonTypeAdapter::class)
open class GetUberBalancesResponse(
        private val defaultDisplay: UberBalancesDisplay? = null,
        private val displayOverrides: ImmutableMap<String, UberBalancesDisplay>? = null
) {

    open fun defaultDisplay(): UberBalancesDisplay? = defaultDisplay

    open fun displayOverrides(): ImmutableMap<String, UberBalancesDisplay>? = displayOverrides

    open fun toBuilder(): Builder {
        return Builder(
                defaultDisplay = defaultDisplay(),
                displayOverrides = displayOverrides()
        )
    }

    operator fun component1(): UberBalancesDisplay? = defaultDisplay()

    operator fun component2(): ImmutableMap<String, UberBalancesDisplay>? = displayOverrides()

    fun copy(
            defaultDisplay: UberBalancesDisplay? = this.defaultDisplay(),
            displayOverrides: ImmutableMap<String, UberBalancesDisplay>? = this.displayOverrides()
    ): GetUberBalancesResponse {
        return GetUberBalancesResponse(defaultDisplay, displayOverrides)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetUberBalancesResponse) {
            return false
        }
        // Compares through the accessors, so two responses with both fields null are equal.
        if (defaultDisplay() != other.defaultDisplay()) {
            return false
        }
        if (displayOverrides() != other.displayOverrides()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as h1 * 31 + h2 with null counted as 0; for example, a null
        // default display and overrides hashing to 7 give 0 * 31 + 7 = 7. This must stay in step
        // with equals, which compares the same two accessors.
        return (defaultDisplay()?.hashCode() ?: 0) * 31 + (displayOverrides()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetUberBalancesResponse(defaultDisplay=" + defaultDisplay() + ", displayOverrides=" + displayOverrides() + ")"
    }

    /**
     * Holds overrides as a plain Map; the conversion to ImmutableMap is deferred until build.
     */
    open class Builder(
        private var defaultDisplay: UberBalancesDisplay? = null,
        private var displayOverrides: Map<String, UberBalancesDisplay>? = null) {

        open fun defaultDisplay(defaultDisplay: UberBalancesDisplay?): Builder = apply {
            this.defaultDisplay = defaultDisplay
        }

        open fun displayOverrides(displayOverrides: Map<String, UberBalancesDisplay>?): Builder = apply {
            this.displayOverrides = displayOverrides
        }

        open fun build(): GetUberBalancesResponse {
            return GetUberBalancesResponse(
                    defaultDisplay = defaultDisplay,
                    displayOverrides = displayOverrides?.let { ImmutableMap.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GetUberBalancesResponse = GetUberBalancesResponse(
                defaultDisplay = RandomUtil.nullableOf(UberBalancesDisplay.Companion::stub),
                displayOverrides = RandomUtil.nullableRandomMapOf(
                        RandomUtil::randomString,
                        UberBalancesDisplay.Companion::stub
                )?.let { ImmutableMap.copyOf(it) }
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
