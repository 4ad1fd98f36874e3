/*
 * Wraps one optional Boolean flag, which gives it three states: true, false and null for unset.
 * The Builder and toBuilder make a copy with the flag changed while the original instance stays as
 * it was.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CCTopOfFunnelFlag_GsonTypeAdapter::class)
data class CCTopOfFunnelFlag(
    @get:JvmName("enabled")
    val enabled: Boolean? = null
) {

    open fun toBuilder(): Builder = Builder(
            enabled = this.enabled
        )

    open class Builder(
        private var enabled: Boolean? = null
    ) {

        // Accepts null, which puts the flag back to unset.
        open fun enabled(enabled: Boolean?) = apply { this.enabled = enabled }

        open fun build(): CCTopOfFunnelFlag = CCTopOfFunnelFlag(
            enabled = enabled
        )
    }

    companion object {
        @JvmStatic
        open fun builder() = Builder()

        @JvmStatic
        open fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        open fun stub() = CCTopOfFunnelFlag(
            enabled = RandomUtil.nullableRandomBoolean()
        )
    }
}
