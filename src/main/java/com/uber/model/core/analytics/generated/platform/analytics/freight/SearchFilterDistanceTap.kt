/*
 * Immutable analytics event holding a distance, an enabled flag and an optional search mode;
 * addToMap flattens it into string pairs under a caller-supplied key prefix. Instances come from
 * the constructor or from Builder, which starts empty, copied from an instance via toBuilder, or
 * prefilled from stub's random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class SearchFilterDistanceTap(
  val distance: String,
  val enabled: Boolean,
  val searchMode: String? = null
) : BaseEvent() {
  fun toBuilder() = Builder(distance, enabled, searchMode)

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "distance", distance)
    map.put(prefix + "enabled", enabled.toString())
    // A null searchMode adds no key at all. For example, prefix "p." with searchMode null writes
    // only p.distance and p.enabled.
    searchMode?.let { map.put(prefix + "searchMode", searchMode.toString()) }
  }

  /**
   * The schema name is the runtime class's simple name, so renaming the class changes the emitted
   * schema.
   */
  override fun schemaName() = this::class.java.simpleName

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()

    @JvmStatic
    fun stub() =
      SearchFilterDistanceTap(
        distance = RandomUtil.randomString(),
        enabled = RandomUtil.randomBoolean(),
        searchMode = RandomUtil.nullableRandomString()
      )
  }

  class Builder(
    private var distance: String? = null,
    private var enabled: Boolean? = null,
    private var searchMode: String? = null
  ) {
    fun distance(distance: String) = apply { this.distance = distance }

    fun enabled(enabled: Boolean) = apply { this.enabled = enabled }

    fun searchMode(searchMode: String?) = apply { this.searchMode = searchMode }

    /**
     * Required fields are checked only here: an unset distance or enabled throws
     * NullPointerException, while searchMode may stay null.
     */
    fun build() =
      SearchFilterDistanceTap(
        distance = distance ?: throw NullPointerException("distance is null!"),
        enabled = enabled ?: throw NullPointerException("enabled is null!"),
        searchMode = searchMode
      )
  }
}
