/*
 * Carries an optional source latitude, longitude and entry-point string as an analytics event
 * payload. Instances are immutable. A mutable Builder, obtained from builder(), toBuilder() or
 * builderWithDefaults(), is used to set or change fields before build(), and addToMap flattens the
 * fields that are set into string entries.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class TruckPostLocationSelectionMetadata(
  @get:JvmName("sourceLatitude") val sourceLatitude: Double? = null,
  @get:JvmName("sourceLongitude") val sourceLongitude: Double? = null,
  @get:JvmName("entryPointSource") val entryPointSource: String? = null
) : BaseEvent() {

  /**
   * Holds mutable copies of the three fields. Each setter returns this same Builder so calls
   * chain, and build() can run repeatedly, each time producing a separate instance from the
   * current values.
   */
  class Builder(
    private var sourceLatitude: Double? = null,
    private var sourceLongitude: Double? = null,
    private var entryPointSource: String? = null
  ) {
    fun sourceLatitude(sourceLatitude: Double?) = apply { this.sourceLatitude = sourceLatitude }
    fun sourceLongitude(sourceLongitude: Double?) = apply { this.sourceLongitude = sourceLongitude }
    fun entryPointSource(entryPointSource: String?) = apply { this.entryPointSource = entryPointSource }
    fun build() = TruckPostLocationSelectionMetadata(
      sourceLatitude = sourceLatitude,
      sourceLongitude = sourceLongitude,
      entryPointSource = entryPointSource,
    )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    /**
     * Seeds the builder with stub() values instead of nulls, so callers overwrite only the fields
     * they set.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() = TruckPostLocationSelectionMetadata(
      sourceLatitude = RandomUtil.nullableRandomDouble(),
      sourceLongitude = RandomUtil.nullableRandomDouble(),
      entryPointSource = RandomUtil.nullableRandomString()
    )
  }

  fun toBuilder() = Builder(
    sourceLatitude = sourceLatitude,
    sourceLongitude = sourceLongitude,
    entryPointSource = entryPointSource,
  )

  /**
   * Writes only non-null fields, keyed by prefix plus field name. With prefix "loc." and
   * sourceLatitude 12.5, the map gains "loc.sourceLatitude" -> "12.5", while a null longitude adds
   * no key.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    sourceLatitude?.let { map["${prefix}sourceLatitude"] = it.toString() }
    sourceLongitude?.let { map["${prefix}sourceLongitude"] = it.toString() }
    entryPointSource?.let { map["${prefix}entryPointSource"] = it.toString() }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }
}
