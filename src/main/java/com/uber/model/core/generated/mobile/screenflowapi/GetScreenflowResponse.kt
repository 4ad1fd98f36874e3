/*
 * Holds an immutable response with four optional fields, all defaulting to null, and serialized
 * through the Gson type adapter named in the annotation. Changes go through Builder: toBuilder
 * copies the current values into a mutable Builder, each setter returns that same Builder for
 * chaining, and build creates a new instance. The companion gives either an empty builder or one
 * filled from RandomUtil.
 */
package com.uber.model.core.generated.mobile.screenflowapi

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Response carrying a screenflow's document, data, script URL and metadata.
 */
@GsonSerializable(GetScreenflowResponse_GsonTypeAdapter::class)
data class GetScreenflowResponse(@get:JvmName("document") val document: String? = null, @get:JvmName("data") val data: String? = null, @get:JvmName("scriptURL") val scriptURL: String? = null, @get:JvmName("metadata") val metadata: Metadata? = null) {

    /**
     * Copies all four fields, so building without changes yields an instance equal to this one
     * under data-class equality.
     */
    fun toBuilder(): Builder {
        return Builder(
            document = document,
            data = data,
            scriptURL = scriptURL,
            metadata = metadata
        )
    }


    /**
     * Each setter mutates and returns this builder, so reusing it after build changes later builds
     * but not instances already built.
     */
    open class Builder(private var document: String? = null,
                       private var data: String? = null,
                       private var scriptURL: String? = null,
                       private var metadata: Metadata? = null) {

        open fun document(document: String?): Builder =
            apply { this.document = document }

        open fun data(data: String?): Builder =
            apply { this.data = data }

        open fun scriptURL(scriptURL: String?): Builder =
            apply { this.scriptURL = scriptURL }

        open fun metadata(metadata: Metadata?): Builder =
            apply { this.metadata = metadata }

        /** @return a new [GetScreenflowResponse] built with this [GetScreenflowResponse.Builder]. */ open
        fun build(): GetScreenflowResponse =
            GetScreenflowResponse(
                document = document,
                data = data,
                scriptURL = scriptURL,
                metadata = metadata
            )
    }

    companion object {
        @JvmStatic
        fun builder() =
            Builder()

        /**
         * Fills each field from RandomUtil's nullable helpers, with metadata produced through
         * Metadata.stub.
         */
        @JvmStatic
        fun builderWithDefaults() =
            builder()
                .document(RandomUtil.nullableRandomString())
                .data(RandomUtil.nullableRandomString())
                .scriptURL(RandomUtil.nullableRandomString())
                .metadata(RandomUtil.nullableOf(Metadata.Companion::stub))

        /** @return a new [GetScreenflowResponse] built with defaults from [GetScreenflowResponse.builderWithDefaults]. */
        @JvmStatic
        fun stub() =
            builderWithDefaults()
                .build()
    }
}
