/*
 * Wraps one required flag as an analytics event: the flag is written into a string map under a
 * caller-supplied key prefix, and instances come from the constructor, from a mutable Builder, or
 * from a randomized stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class RecoMetadata(@get:JvmName("recoExist") val recoExist: Boolean) : BaseEvent() {
  fun toBuilder(): Builder = Builder(recoExist)

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    map["${prefix}recoExist"] = "$recoExist"
  }

  override fun schemaName(): String = this.javaClass.simpleName

  class Builder(private var recoExist: Boolean? = null) {
    fun recoExist(recoExist: Boolean) = apply {
      this.recoExist = recoExist
    }

    /**
     * Throws NullPointerException when recoExist was never set; the apply block runs on the new
     * exception before it is thrown, so the failure monitor logs first.
     */
    fun build(): RecoMetadata =
      RecoMetadata(
        recoExist = recoExist ?: throw NullPointerException("recoExist is null!").apply {
          Logger.monitor("analytics_event_creation_failed").error("recoExist is null!")
        }
      )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub(): RecoMetadata = RecoMetadata(
          recoExist = RandomUtil.randomBoolean())
  }
}
