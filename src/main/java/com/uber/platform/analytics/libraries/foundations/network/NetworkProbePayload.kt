package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.BaseEvent

/** Payload of the network probe result event: the call's settings and what it gave. */
data class NetworkProbePayload(
  @get:JvmName("networkProbeMetadata") val networkProbeMetadata: NetworkProbeMetadata,
  @get:JvmName("networkProbeApplicationMetrics") val networkProbeApplicationMetrics: NetworkProbeApplicationMetrics
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    networkProbeMetadata.addToMap(prefix + "networkProbeMetadata.", map)
    networkProbeApplicationMetrics.addToMap(prefix + "networkProbeApplicationMetrics.", map)
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
