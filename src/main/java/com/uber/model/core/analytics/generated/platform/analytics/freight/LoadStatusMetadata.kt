/*
 * Records a load's status context for analytics: a required load UUID plus an optional page type.
 * addToMap always writes loadUuid, and writes pageType only when it is non-null. The nested
 * Builder holds both values as nullable until build. If loadUuid was never set, build logs under
 * the analytics_event_creation_failed key and throws NullPointerException.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadStatusMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("pageType") val pageType: String? = null
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "loadUuid"] = loadUuid.toString()
    // With pageType null and prefix "s.", only "s.loadUuid" is added.
    pageType?.let { map[prefix + "pageType"] = it.toString() }
  }

  override fun schemaName(): String {
    return this::class.java.simpleName
  }

  fun toBuilder(): Builder = Builder(loadUuid, pageType)

  class Builder
  internal constructor(private var loadUuid: String? = null, private var pageType: String? = null) {
    fun loadUuid(loadUuid: String) = apply {
      this.loadUuid = loadUuid
    }

    fun pageType(pageType: String?) = apply {
      this.pageType = pageType
    }

    fun build(): LoadStatusMetadata {
      // A missing required field is reported before the exception is thrown.
      val loadUuid = loadUuid
          ?: throw NullPointerException("loadUuid is null!").also {
            Logger.forKey("analytics_event_creation_failed").error("loadUuid is null!")
          }
      return LoadStatusMetadata(loadUuid, pageType)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun stub(): LoadStatusMetadata {
      return LoadStatusMetadata(RandomUtil.randomString(), RandomUtil.nullableRandomString())
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // The returned builder already holds a non-null loadUuid, so build succeeds on it without
      // any setter being called.
      return stub().toBuilder()
    }
  }
}
