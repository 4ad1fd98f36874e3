package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.BaseEvent

data class BarcodeScanVerificationPayload(
  @get:JvmName("identitySessionUUID") val identitySessionUUID: String? = null
) : BaseEvent() {
  /**
   * Null fields are skipped; each key is the prefix plus the field name.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    identitySessionUUID?.let { map[prefix + "identitySessionUUID"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
