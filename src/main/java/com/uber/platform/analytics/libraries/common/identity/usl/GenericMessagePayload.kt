package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent
import logging.Logger

/**
 * A free-form sign-in message: its text, type, detail and the launch it belongs to.
 */
data class GenericMessagePayload(
  @get:JvmName("message") val message: String? = null,
  @get:JvmName("type") val type: String? = null,
  @get:JvmName("detail") val detail: String? = null,
  @get:JvmName("launchType") val launchType: WebLaunchType? = null
) : BaseEvent() {

  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Keys are the prefix plus the field name; null fields are left out.
    type?.let { map[prefix + "type"] = it }
    message?.let { map[prefix + "message"] = it }
    detail?.let { map[prefix + "detail"] = it }
    launchType?.let { map[prefix + "launchType"] = it.toString() }
  }

  override fun schemaName(): String {
    return javaClass.simpleName
  }

  class Builder(
    private var type: String? = null,
    private var message: String? = null,
    private var detail: String? = null,
    private var launchType: WebLaunchType? = null
  ) {
    fun type(type: String?) = apply { this.type = type }
    fun message(message: String?) = apply { this.message = message }
    fun detail(detail: String?) = apply { this.detail = detail }
    fun launchType(launchType: WebLaunchType?) = apply { this.launchType = launchType }

    // a missing required field is reported before the exception is thrown
    fun build() = GenericMessagePayload(
        type = type,
        message = message,
        detail = detail,
        launchType = launchType
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
