package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the UslErrorDisplay events; null fields are left out of the map.
 */
data class UslErrorDisplayPayload(
  @get:JvmName("errorDisplayType") val errorDisplayType: UslErrorDisplayType? = null,
  @get:JvmName("errorFlowType") val errorFlowType: UslErrorFlowType? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    errorDisplayType?.let { map[prefix + "errorDisplayType"] = it.toString() }
    errorFlowType?.let { map[prefix + "errorFlowType"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
