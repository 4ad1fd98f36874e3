/*
 * Carries an optional load UUID and an optional search UUID for analytics, and writes each one to
 * the string map only when it is present. Neither field is required, so the nested Builder's build
 * never throws. An empty builder yields an instance whose addToMap leaves the map unchanged.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class LoadSearchMetadata(
    @get:JvmName("loadUuid") val loadUuid: String? = null,
    @get:JvmName("searchUuid") val searchUuid: String? = null
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    loadUuid?.let { map[prefix + "loadUuid"] = it.toString() }
    searchUuid?.let { map[prefix + "searchUuid"] = it.toString() }
  }

  override fun schemaName(): String {
    return this::class.java.simpleName
  }

  fun toBuilder(): Builder = Builder(loadUuid, searchUuid)

  class Builder
  internal constructor(private var loadUuid: String? = null, private var searchUuid: String? =
      null) {
    fun loadUuid(loadUuid: String?) = apply {
      this.loadUuid = loadUuid
    }

    fun searchUuid(searchUuid: String?) = apply {
      this.searchUuid = searchUuid
    }

    // This build has no null check and no logging, because both constructor parameters accept
    // null.
    fun build(): LoadSearchMetadata = LoadSearchMetadata(loadUuid, searchUuid)
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): LoadSearchMetadata {
      // Both fields come from the nullable RandomUtil variant, which matches their optional types.
      return LoadSearchMetadata(RandomUtil.nullableRandomString(), RandomUtil.nullableRandomString())
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }
  }
}
