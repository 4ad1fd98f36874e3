/*
 * Describes an image-loader cache-hit analytics event whose four fields are all optional, and
 * flattens it into a string map. Instances come from the constructor, from builder(), from
 * builderWithDefaults() seeded with a RandomUtil stub, or from toBuilder(), which copies an
 * instance into a mutable Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class ImageLoaderCacheHitMetadata(
  @get:JvmName("key") val key: String? = null,
  @get:JvmName("cacheSize") val cacheSize: Int? = null,
  @get:JvmName("cacheUtilization") val cacheUtilization: Double? = null,
  @get:JvmName("maxCacheSize") val maxCacheSize: Int? = null
) : BaseEvent() {
  companion object {
    @JvmStatic
    fun builder(): ImageLoaderCacheHitMetadata.Builder {
      return ImageLoaderCacheHitMetadata.Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): ImageLoaderCacheHitMetadata.Builder {
      // Every field of the returned Builder starts with the stub's RandomUtil value, not null,
      // until a setter replaces it.
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): ImageLoaderCacheHitMetadata {
      return ImageLoaderCacheHitMetadata(
        RandomUtil.nullableRandomString(),
        RandomUtil.nullableRandomInt(),
        RandomUtil.nullableRandomDouble(),
        RandomUtil.nullableRandomInt()
      )
    }
  }

  fun toBuilder(): ImageLoaderCacheHitMetadata.Builder {
    return ImageLoaderCacheHitMetadata.Builder(
      key = this.key,
      cacheSize = this.cacheSize,
      cacheUtilization = this.cacheUtilization,
      maxCacheSize = this.maxCacheSize
    )
  }

  /**
   * Reports the simple class name, ImageLoaderCacheHitMetadata, as the schema name.
   */
  override fun schemaName(): String = this::class.java.simpleName

  /**
   * Only non-null fields produce entries: with prefix "img.", cacheSize 10 and maxCacheSize null,
   * the map gains "img.cacheSize" = "10" and no maxCacheSize key. cacheUtilization goes through
   * Double.toString, so 0.5 becomes "0.5".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    key?.let { map["${prefix}key"] = it.toString() }
    cacheSize?.let { map["${prefix}cacheSize"] = it.toString() }
    cacheUtilization?.let { map["${prefix}cacheUtilization"] = it.toString() }
    maxCacheSize?.let { map["${prefix}maxCacheSize"] = it.toString() }
  }

  class Builder (
    private var key: String? = null,
    private var cacheSize: Int? = null,
    private var cacheUtilization: Double? = null,
    private var maxCacheSize: Int? = null
  ) {
    fun key(key: String?) = apply { this.key = key }
    fun cacheSize(cacheSize: Int?) = apply { this.cacheSize = cacheSize }
    fun cacheUtilization(cacheUtilization: Double?) = apply { this.cacheUtilization = cacheUtilization }
    fun maxCacheSize(maxCacheSize: Int?) = apply { this.maxCacheSize = maxCacheSize }
    /**
     * No field is required, so build() has no checks and never throws; an untouched Builder yields
     * an event with all four fields null.
     */
    fun build(): ImageLoaderCacheHitMetadata {
      return ImageLoaderCacheHitMetadata(
        key = key,
        cacheSize = cacheSize,
        cacheUtilization = cacheUtilization,
        maxCacheSize = maxCacheSize
      )
    }
  }
}
