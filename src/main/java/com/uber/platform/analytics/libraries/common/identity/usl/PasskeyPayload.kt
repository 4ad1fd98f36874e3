/*
 * Describes a passkey flow for analytics with two required enums and two optional strings. A
 * Builder fills the fields through chained setters, and build() checks the required pair, logging
 * and then throwing on the first one missing. addToMap writes the result as prefixed string
 * entries.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent
import logging.Logger

/**
 * A passkey flow: its kind, where it started and a message.
 */
data class PasskeyPayload(
  @get:JvmName("flowType") val flowType: PasskeyFlowType,
  @get:JvmName("source") val source: PasskeySource,
  @get:JvmName("entryPoint") val entryPoint: String? = null,
  @get:JvmName("message") val message: String? = null
) : BaseEvent() {

  /**
   * flowType and source always produce keys; with prefix "p." and no entryPoint or message, only
   * p.flowType=REGISTRATION and p.source=USL are written.
   */
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    map[prefix + "flowType"] = flowType.toString()
    map[prefix + "source"] = source.toString()
    entryPoint?.let { map[prefix + "entryPoint"] = it }
    message?.let { map[prefix + "message"] = it }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  class Builder(
    private var flowType: PasskeyFlowType? = null,
    private var source: PasskeySource? = null,
    private var entryPoint: String? = null,
    private var message: String? = null
  ) {
    fun flowType(flowType: PasskeyFlowType) = apply { this.flowType = flowType }
    fun source(source: PasskeySource) = apply { this.source = source }
    /**
     * Null is accepted and leaves entryPoint out of the map.
     */
    fun entryPoint(entryPoint: String?) = apply { this.entryPoint = entryPoint }
    fun message(message: String?) = apply { this.message = message }

    // a missing required field is reported before the exception is thrown
    fun build() = PasskeyPayload(
        flowType = flowType ?: NullPointerException("flowType is null!").run {
            // flowType is checked before source, so when both are missing only the flowType
            // failure is logged and thrown.
            Logger.forKey("analytics_event_creation_failed").log("flowType is null!")
            throw this
        },
        source = source ?: NullPointerException("source is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("source is null!")
            throw this
        },
        entryPoint = entryPoint,
        message = message
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
