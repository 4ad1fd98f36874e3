/*
 * Holds optional image details (key, byte size, width, height, config) as an analytics event and
 * flattens them into a string map. Instances come from the constructor, from builder(), which
 * starts with every field null, or from builderWithDefaults(), which starts from stub() values.
 * The mutable Builder's setters can be chained before build(). toBuilder() copies an event's
 * values into a fresh Builder, so the immutable data class can be varied without touching the
 * original.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters let Java callers read key() or width() rather than getKey() or getWidth().
 */
data class ImageLoaderEventMetadata(
        @get:JvmName("key") val key: String? = null,
        @get:JvmName("bytesSize") val bytesSize: Int? = null,
        @get:JvmName("width") val width: Int? = null,
        @get:JvmName("height") val height: Int? = null,
        @get:JvmName("config") val config: String? = null,
) : BaseEvent() {

    /** Builder for [ImageLoaderEventMetadata]. */
    class Builder internal constructor(
            // initialize with default values if any
            private var key: String? = null,
            private var bytesSize: Int? = null,
            private var width: Int? = null,
            private var height: Int? = null,
            private var config: String? = null,
    ) {

        /** @param key The key of the image.  */
        fun key(key: String?): Builder  = apply { this.key = key }

        /** @param bytesSize The size of the image in bytes.  */
        fun bytesSize(bytesSize: Int?): Builder  = apply { this.bytesSize = bytesSize }

        /** @param width The width of the image.  */
        fun width(width: Int?): Builder  = apply { this.width = width }

        /** @param height The height of the image.  */
        fun height(height: Int?): Builder  = apply { this.height = height }

        /** @param config The configuration of the image.  */
        fun config(config: String?): Builder  = apply { this.config = config }

        /**
         * Each call makes a new event from the current values, so one Builder can produce several
         * events.
         */
        fun build(): ImageLoaderEventMetadata  = ImageLoaderEventMetadata(
                key = key,
                bytesSize = bytesSize,
                width = width,
                height = height,
                config = config,
		)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub values rather than nulls; chain setters afterwards to pin
            // the fields a test depends on.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ImageLoaderEventMetadata {
            return ImageLoaderEventMetadata(
                key = RandomUtil.nullableRandomString(),
                bytesSize = RandomUtil.nullableRandomInt(),
                width = RandomUtil.nullableRandomInt(),
                height = RandomUtil.nullableRandomInt(),
                config = RandomUtil.nullableRandomString()
			)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            key = key,
            bytesSize = bytesSize,
            width = width,
            height = height,
            config = config
		)
    }

    /**
     * Data classes are final, so this yields "ImageLoaderEventMetadata".
     */
    override fun schemaName(): String  = javaClass.simpleName

    /**
     * Writes one entry per non-null field, keyed by prefix plus field name, and leaves null fields
     * out; with prefix "img." and width 640 it stores "img.width" as "640", overwriting any entry
     * already under that key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		key?.let { value: String ->
            map["${prefix}" + "key"] = value.toString()
        }
        bytesSize?.let { value: Int ->
            map["${prefix}" + "bytesSize"] = value.toString()
        }
        width?.let { value: Int ->
            map["${prefix}" + "width"] = value.toString()
        }
        height?.let { value: Int ->
            map["${prefix}" + "height"] = value.toString()
        }
        config?.let { value: String ->
            map["${prefix}" + "config"] = value.toString()
        }
    }
}
