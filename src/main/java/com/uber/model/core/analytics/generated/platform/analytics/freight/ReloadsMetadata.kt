/*
 * Describes a load and how many times it was reloaded as an analytics event with two required
 * fields, both always written to a prefixed string map. The Builder takes fields in any order, and
 * build checks them one at a time, logging and throwing on the first missing one.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class ReloadsMetadata(
  @get:JvmName("loadUuid") val loadUuid: String,
  @get:JvmName("numberOfReloads") val numberOfReloads: Int
) : BaseEvent() {
  fun toBuilder(): Builder = Builder(loadUuid, numberOfReloads)

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    map["${prefix}loadUuid"] = "$loadUuid"
    map["${prefix}numberOfReloads"] = "$numberOfReloads"
  }

  override fun schemaName(): String = this.javaClass.simpleName

  class Builder(
    private var loadUuid: String? = null, 
    private var numberOfReloads: Int? = null
  ) {
    fun loadUuid(loadUuid: String) = apply {
      this.loadUuid = loadUuid
    }

    fun numberOfReloads(numberOfReloads: Int) = apply {
      this.numberOfReloads = numberOfReloads
    }

    /**
     * Arguments are evaluated in order, so when both fields are unset only the loadUuid failure is
     * logged and thrown.
     */
    fun build(): ReloadsMetadata =
      ReloadsMetadata(
        loadUuid = loadUuid ?: throw NullPointerException("loadUuid is null!").apply {
          Logger.monitor("analytics_event_creation_failed").error("loadUuid is null!")
        },
        numberOfReloads = numberOfReloads ?: throw NullPointerException("numberOfReloads is null!").apply {
          Logger.monitor("analytics_event_creation_failed").error("numberOfReloads is null!")
        }
      )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    /**
     * Starts from the random values of stub, so any field the caller does not override keeps a
     * random value.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): ReloadsMetadata = ReloadsMetadata(
          loadUuid = RandomUtil.randomString(),
          numberOfReloads = RandomUtil.randomInt())
  }
}
