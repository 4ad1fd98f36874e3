package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.BaseEvent

/** A failure of the rollback library itself: its error and the operation that failed. */
data class AnomalyReportLibFailurePayload(
  @get:JvmName("metadata") val metadata: AnomalyPayloadMetadata,
  @get:JvmName("error") val error: String,
  @get:JvmName("operation") val operation: String
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    metadata.addToMap(prefix + "metadata.", map)
    map[prefix + "error"] = error
    map[prefix + "operation"] = operation
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
