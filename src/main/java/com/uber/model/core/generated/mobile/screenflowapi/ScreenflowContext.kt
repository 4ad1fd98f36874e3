/*
 * Holds three optional strings as an immutable value that Gson reads and writes through
 * ScreenflowContext_GsonTypeAdapter. Values are made through the nested Builder, whose setters
 * return the same builder for chaining until build copies its current fields into a new instance.
 * toBuilder goes the other way, so one value can be changed field by field. The companion object
 * also makes builders filled from RandomUtil, and stub builds one of those.
 */
package com.uber.model.core.generated.mobile.screenflowapi

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScreenflowContext_GsonTypeAdapter::class)
data class ScreenflowContext(
    @get:JvmName("flowID") val flowID: String? = null,
    @get:JvmName("clientFrameworkType") val clientFrameworkType: String? = null,
    @get:JvmName("clientFrameworkVersion") val clientFrameworkVersion: String? = null
) {
    /**
     * Every field starts null unless given here, and build can be called more than once, each call
     * giving a separate value from the fields as they are then.
     */
    open class Builder(
        private var flowID: String? = null,
        private var clientFrameworkType: String? = null,
        private var clientFrameworkVersion: String? = null
    ) {
        open fun flowID(flowID: String?): Builder = apply { this.flowID = flowID }
        open fun clientFrameworkType(clientFrameworkType: String?): Builder = apply { this.clientFrameworkType = clientFrameworkType }
        open fun clientFrameworkVersion(clientFrameworkVersion: String?): Builder = apply { this.clientFrameworkVersion = clientFrameworkVersion }
        open fun build(): ScreenflowContext
        {
            return ScreenflowContext(flowID, clientFrameworkType, clientFrameworkVersion)
        }
    }

    /**
     * Passes all three current fields, so editing the returned builder never changes this
     * instance.
     */
    fun toBuilder() = Builder(flowID, clientFrameworkType, clientFrameworkVersion)

    companion object {
        
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each field gets its own RandomUtil call, so the three values are drawn separately.
            return builder()
                .flowID(RandomUtil.nullableRandomString())
                .clientFrameworkType(RandomUtil.nullableRandomString())
                .clientFrameworkVersion(RandomUtil.nullableRandomString())
        }

        @JvmStatic
        fun stub(): ScreenflowContext {
            return builderWithDefaults().build()
        }
    }
}
