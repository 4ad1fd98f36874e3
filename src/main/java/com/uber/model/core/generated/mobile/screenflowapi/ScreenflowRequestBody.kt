/*
 * Wraps an optional string-to-string map of arguments as an immutable request body that Gson
 * handles through ScreenflowRequestBody_GsonTypeAdapter. The Builder takes any Map and turns it
 * into an ImmutableMap only at build.
 */
package com.uber.model.core.generated.mobile.screenflowapi

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScreenflowRequestBody_GsonTypeAdapter::class)
data class ScreenflowRequestBody(
        @get:JvmName("arguments") val arguments: ImmutableMap<String, String>? = null
) {


    open class Builder(private var arguments: Map<String, String>? = null) {
        open fun arguments(arguments: Map<String, String>?): Builder = apply { this.arguments = arguments }
        open fun build(): ScreenflowRequestBody {

            // ImmutableMap.copyOf takes a snapshot, so later changes to the map given to the
            // builder don't reach the body. A null map stays null.
            return ScreenflowRequestBody(arguments = arguments?.let { ImmutableMap.copyOf(it) })
        }
    }

    fun toBuilder() = Builder(arguments)

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The map's keys and values each come from RandomUtil.randomString.
            return builder()
                    .arguments(RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() }))
        }

        @JvmStatic
        fun stub(): ScreenflowRequestBody {
            return builderWithDefaults().build()
        }
    }
}
