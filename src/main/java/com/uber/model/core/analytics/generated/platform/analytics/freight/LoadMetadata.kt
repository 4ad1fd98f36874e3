/*
 * Describes one load for analytics. Only loadUuid is required, and the five other attributes are
 * optional and default to null. addToMap always writes the required key, and writes each optional
 * key only when its value is non-null, so an absent attribute leaves no entry at all. The nested
 * Builder accepts null in every optional setter, and its build rejects only a missing loadUuid.
 * toBuilder, stub and builderWithDefaults let callers start from an existing instance or from a
 * stubbed one.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("isForYou") val isForYou: Boolean? = null,
    @get:JvmName("reason") val reason: String? = null,
    @get:JvmName("loadIndex") val loadIndex: Int? = null,
    @get:JvmName("searchMode") val searchMode: String? = null,
    @get:JvmName("searchUuid") val searchUuid: String? = null
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "loadUuid"] = loadUuid.toString()
    // Say isForYou is null and loadIndex is 3, with prefix "p.". The map then gets "p.loadIndex" =
    // "3" and no "p.isForYou" key, and keys the map already holds for absent attributes stay as
    // they were.
    isForYou?.let { map[prefix + "isForYou"] = it.toString() }
    reason?.let { map[prefix + "reason"] = it.toString() }
    loadIndex?.let { map[prefix + "loadIndex"] = it.toString() }
    searchMode?.let { map[prefix + "searchMode"] = it.toString() }
    searchUuid?.let { map[prefix + "searchUuid"] = it.toString() }
  }

  override fun schemaName(): String {
    return this::class.java.simpleName
  }

  fun toBuilder(): Builder =
      Builder(loadUuid, isForYou, reason, loadIndex, searchMode, searchUuid)

  /**
   * Every Builder field is nullable, so a partly filled builder can exist. The non-null rule for
   * loadUuid is enforced only when build runs.
   */
  class Builder
  internal constructor(
      private var loadUuid: String? = null,
      private var isForYou: Boolean? = null,
      private var reason: String? = null,
      private var loadIndex: Int? = null,
      private var searchMode: String? = null,
      private var searchUuid: String? = null
  ) {
    fun loadUuid(loadUuid: String) = apply {
      this.loadUuid = loadUuid
    }

    fun isForYou(isForYou: Boolean?) = apply {
      this.isForYou = isForYou
    }

    fun reason(reason: String?) = apply {
      this.reason = reason
    }

    fun loadIndex(loadIndex: Int?) = apply {
      this.loadIndex = loadIndex
    }

    fun searchMode(searchMode: String?) = apply {
      this.searchMode = searchMode
    }

    fun searchUuid(searchUuid: String?) = apply {
      this.searchUuid = searchUuid
    }

    fun build(): LoadMetadata {
      // A missing required field is reported before the exception is thrown.
      val loadUuid = loadUuid
          ?: throw NullPointerException("loadUuid is null!").also {
            Logger.forKey("analytics_event_creation_failed").error("loadUuid is null!")
          }
      return LoadMetadata(loadUuid, isForYou, reason, loadIndex, searchMode, searchUuid)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): LoadMetadata {
      // Only loadUuid uses RandomUtil.randomString. The other arguments use the nullable variants,
      // which match their optional types.
      return LoadMetadata(
          RandomUtil.randomString(),
          RandomUtil.nullableRandomBoolean(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomInt(),
          RandomUtil.nullableRandomString(),
          RandomUtil.nullableRandomString())
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }
  }
}
