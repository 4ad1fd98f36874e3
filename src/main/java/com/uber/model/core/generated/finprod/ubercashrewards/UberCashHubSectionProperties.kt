/*
 * Holds one optional hasDivider flag, with a Builder and toBuilder for copying with changes and a
 * stub for filled instances.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UberCashHubSectionProperties_GsonTypeAdapter::class)
data class UberCashHubSectionProperties(
    private val hasDivider: Boolean? = null
) {
    /**
     * Null means the flag was never set, which is distinct from false.
     */
    fun hasDivider() = hasDivider
    fun toBuilder(): Builder {
        return Builder(
            hasDivider = hasDivider
        )
    }
    /**
     * Unlike the content Builder, this constructor is public, and build never throws, since the
     * only field may be null.
     */
    class Builder(
        private var hasDivider: Boolean? = null
    ) {
        fun hasDivider(hasDivider: Boolean?) = apply { this.hasDivider = hasDivider }
        fun build(): UberCashHubSectionProperties {
            return UberCashHubSectionProperties(
                hasDivider = hasDivider
            )
        }
    }
    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = UberCashHubSectionProperties(
            hasDivider = RandomUtil.nullableRandomBoolean()
        )
    }
    /**
     * Prints, for example, UberCashHubSectionProperties(hasDivider=true), or hasDivider=null when
     * the flag is unset.
     */
    override fun toString(): String {
        return "UberCashHubSectionProperties(hasDivider=$hasDivider)"
    }
}
