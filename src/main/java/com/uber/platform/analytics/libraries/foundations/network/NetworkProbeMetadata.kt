/*
 * Records the settings one probe request was made with and writes all four into a string map under
 * prefix plus field name.
 */
package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.BaseEvent

/** The settings of one network probe call: host, path, protocol and timeout. */
data class NetworkProbeMetadata(
  @get:JvmName("networkProbeHostname") val networkProbeHostname: String,
  @get:JvmName("networkProbePath") val networkProbePath: String,
  @get:JvmName("networkProbeProtocol") val networkProbeProtocol: NetworkHttpProtocol,
  @get:JvmName("networkProbeTimeoutMs") val networkProbeTimeoutMs: Long
) : BaseEvent() {

  /**
   * No field is nullable, so every call writes four keys; under the prefix "networkProbeMetadata."
   * the host lands at "networkProbeMetadata.networkProbeHostname".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "networkProbeHostname"] = networkProbeHostname
    map[prefix + "networkProbePath"] = networkProbePath
    map[prefix + "networkProbeProtocol"] = networkProbeProtocol.toString()
    map[prefix + "networkProbeTimeoutMs"] = networkProbeTimeoutMs.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
