/*
 * Holds a load UUID and a page item type as an analytics payload, and flattens both into a string
 * map under a prefix the caller supplies. Callers can build an instance from the constructor or
 * from the nested Builder. The Builder takes its fields in any order and only checks in build that
 * both are set. toBuilder and builderWithDefaults start a Builder from an existing instance or
 * from a stubbed one.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadMapTapMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("pageItemType") val pageItemType: String
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Both fields are required, so both keys are always written. With prefix "e." the map gains
    // "e.loadUuid" and "e.pageItemType", and any earlier values under those keys are overwritten.
    map[prefix + "loadUuid"] = loadUuid.toString()
    map[prefix + "pageItemType"] = pageItemType.toString()
  }

  override fun schemaName(): String {
    return this::class.java.simpleName
  }

  fun toBuilder(): Builder = Builder(loadUuid, pageItemType)

  class Builder
  internal constructor(private var loadUuid: String? = null, private var pageItemType: String? = null) {
    fun loadUuid(loadUuid: String) = apply {
      this.loadUuid = loadUuid
    }

    fun pageItemType(pageItemType: String) = apply {
      this.pageItemType = pageItemType
    }

    fun build(): LoadMapTapMetadata {
      // Missing required fields are reported before the exception is thrown.
      val loadUuid = loadUuid
          ?: throw NullPointerException("loadUuid is null!").also {
            // loadUuid is checked before pageItemType. When both are null, only the loadUuid
            // failure is logged and thrown.
            Logger.forKey("analytics_event_creation_failed").error("loadUuid is null!")
          }
      val pageItemType = pageItemType
          ?: throw NullPointerException("pageItemType is null!").also {
            Logger.forKey("analytics_event_creation_failed").error("pageItemType is null!")
          }
      return LoadMapTapMetadata(loadUuid, pageItemType)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): LoadMapTapMetadata {
      return LoadMapTapMetadata(RandomUtil.randomString(), RandomUtil.randomString())
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The builder starts with both required fields filled, so build succeeds without any setter
      // being called.
      return stub().toBuilder()
    }
  }
}
