/*
 * Holds four optional values (a string key, two ints and a double) as an immutable analytics
 * event. addToMap writes the non-null ones into a string map under a caller's prefix, and
 * schemaName names the event by its runtime class. Builder and toBuilder give a mutable route to
 * create or copy values, while stub and builderWithDefaults fill every field from RandomUtil's
 * nullable generators.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class ImageLoaderCacheMissMetadata(
    @get:JvmName("key") val key: String? = null,
    @get:JvmName("cacheSize") val cacheSize: Int? = null,
    @get:JvmName("cacheUtilization") val cacheUtilization: Double? = null,
    @get:JvmName("maxCacheSize") val maxCacheSize: Int? = null
) : BaseEvent() {
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * Null fields write nothing. With prefix "img." and cacheSize 5, the map gains "img.cacheSize"
     * to "5" and replaces any earlier value under that key.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        key?.let { map.put(prefix + "key", it.toString()) }
        cacheSize?.let { map.put(prefix + "cacheSize", it.toString()) }
        cacheUtilization?.let { map.put(prefix + "cacheUtilization", it.toString()) }
        maxCacheSize?.let { map.put(prefix + "maxCacheSize", it.toString()) }
    }

    fun toBuilder(): Builder {
        // Values are passed by position, so this order must match the Builder constructor's
        // parameter order.
        return Builder(key, cacheSize, cacheUtilization, maxCacheSize)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): ImageLoaderCacheMissMetadata {
            return ImageLoaderCacheMissMetadata(
                key = RandomUtil.nullableRandomString(),
                cacheSize = RandomUtil.nullableRandomInt(),
                cacheUtilization = RandomUtil.nullableRandomDouble(),
                maxCacheSize = RandomUtil.nullableRandomInt()
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Fields not set later keep the random values stub() chose, which may be null.
            return stub().toBuilder()
        }
    }

    /**
     * Setters change this builder and return it for chaining, and each build() call makes a new
     * instance from the current values.
     */
    class Builder(
        private var key: String? = null,
        private var cacheSize: Int? = null,
        private var cacheUtilization: Double? = null,
        private var maxCacheSize: Int? = null
    ) {
        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun cacheSize(cacheSize: Int?): Builder {
            this.cacheSize = cacheSize
            return this
        }

        fun cacheUtilization(cacheUtilization: Double?): Builder {
            this.cacheUtilization = cacheUtilization
            return this
        }

        fun maxCacheSize(maxCacheSize: Int?): Builder {
            this.maxCacheSize = maxCacheSize
            return this
        }

        fun build(): ImageLoaderCacheMissMetadata {
            return ImageLoaderCacheMissMetadata(
                key = key,
                cacheSize = cacheSize,
                cacheUtilization = cacheUtilization,
                maxCacheSize = maxCacheSize
            )
        }
    }
}
