/*
 * Holds an immutable request that pairs an optional screenflow context with an optional body,
 * serialized through the Gson adapter named in its annotation. Instances come from the
 * constructor, from a mutable Builder, or from toBuilder, which seeds a builder from an existing
 * instance. The companion also makes random stubs through that same builder.
 */
package com.uber.model.core.generated.mobile.screenflowapi

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetScreenflowRequest_GsonTypeAdapter::class)
data class GetScreenflowRequest(
    @get:JvmName("context") val context: ScreenflowContext? = null,
    @get:JvmName("body") val body: ScreenflowRequestBody? = null
) {

    open class Builder(
        private var context: ScreenflowContext? = null,
        private var body: ScreenflowRequestBody? = null
    ) {
        open fun context(context: ScreenflowContext?): Builder = apply { this.context = context }

        open fun body(body: ScreenflowRequestBody?): Builder = apply { this.body = body }

        /**
         * Passes the builder's current values as they are, nulls included, so a field that was
         * never set stays null.
         */
        open fun build(): GetScreenflowRequest {
            return GetScreenflowRequest(
                context = this.context, 
                body = this.body
            )
        }
    }

    /**
     * Setters on the returned builder replace its own references and leave this instance
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(context, body)

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        // Each field is either a random stub or null.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .context(RandomUtil.nullableOf(ScreenflowContext.Companion::stub))
                .body(RandomUtil.nullableOf(ScreenflowRequestBody.Companion::stub))

        // Each call builds a fresh instance whose two fields are each a random stub or null, so
        // two calls can differ.
        @JvmStatic
        fun stub(): GetScreenflowRequest = builderWithDefaults().build()
    }
}
