/*
 * CompositionWrapper holds one optional string, escaped, and has no protobuf adapter, so it is
 * serialised only through the Gson type adapter named in its annotation. Its Builder and toBuilder
 * copy that single field, and build never fails because nothing is required.
 */
package com.uber.model.core.generated.mobile.sdui

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompositionWrapper_GsonTypeAdapter::class)
data class CompositionWrapper(

    @get:JvmName("escaped") val escaped: String? = null

)  {

    fun toBuilder(): Builder {
        return Builder(
            escaped = escaped
        )
    }

    class Builder(

        private var escaped: String? = null

    ) {

        fun escaped(escaped: String?) = apply { this.escaped = escaped }

        fun build(): CompositionWrapper {
            val escaped = escaped
            return CompositionWrapper(
                escaped = escaped
            )
        }
    }

    companion object {
        @JvmStatic
        inline fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()


        /**
         * Fills escaped from RandomUtil.nullableRandomString.
         */
        @JvmStatic
        fun stub(): CompositionWrapper {
            return CompositionWrapper(
                escaped = RandomUtil.nullableRandomString()
            )
        }
    }
}
