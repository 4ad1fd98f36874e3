/*
 * Holds the outcome of one probe request and flattens it into a string map under prefix plus field
 * name, where the five required fields are always written and the two error fields only when set.
 */
package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.BaseEvent

/** What one network probe call gave: its timing, status, result class and protocol; null fields are left out of the map. */
data class NetworkProbeApplicationMetrics(
  @get:JvmName("requestTimeMs") val requestTimeMs: Long,
  @get:JvmName("roundTripTimeMs") val roundTripTimeMs: Long,
  @get:JvmName("statusCode") val statusCode: Int,
  @get:JvmName("networkResult") val networkResult: NetworkResult,
  @get:JvmName("usedProtocol") val usedProtocol: NetworkHttpProtocol,
  @get:JvmName("errorReason") val errorReason: String? = null,
  @get:JvmName("errorMessage") val errorMessage: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "requestTimeMs"] = requestTimeMs.toString()
    map[prefix + "roundTripTimeMs"] = roundTripTimeMs.toString()
    map[prefix + "statusCode"] = statusCode.toString()
    map[prefix + "networkResult"] = networkResult.toString()
    map[prefix + "usedProtocol"] = usedProtocol.toString()
    // Only null leaves these keys out, so a result with no error gives exactly five keys, while an
    // empty reason string is still written.
    errorReason?.let { map[prefix + "errorReason"] = it }
    errorMessage?.let { map[prefix + "errorMessage"] = it }
  }

  /**
   * The class is final, so this always gives NetworkProbeApplicationMetrics.
   */
  override fun schemaName(): String = javaClass.simpleName

  companion object
}
