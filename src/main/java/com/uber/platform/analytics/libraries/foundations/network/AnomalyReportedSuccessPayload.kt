/*
 * Writes version metadata, a count and an error string into a string map; all fields are required,
 * so every key is always written.
 */
package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.BaseEvent

/** A network anomaly the rollback library reported: how many anomalies, and its error. */
data class AnomalyReportedSuccessPayload(
  @get:JvmName("metadata") val metadata: AnomalyPayloadMetadata,
  @get:JvmName("anomalyReportedNum") val anomalyReportedNum: Int,
  @get:JvmName("error") val error: String
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Metadata nests under "metadata.", giving for example "p.metadata.appVersionCode" for prefix
    // "p.".
    metadata.addToMap(prefix + "metadata.", map)
    map[prefix + "anomalyReportedNum"] = anomalyReportedNum.toString()
    map[prefix + "error"] = error
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
