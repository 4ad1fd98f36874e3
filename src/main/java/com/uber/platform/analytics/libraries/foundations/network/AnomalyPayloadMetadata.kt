/*
 * Holds an app version code and name and writes both into a string map under the prefix; neither
 * field is nullable, so both keys are always present.
 */
package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.EventSchema

/** The app version an anomaly report was made in. */
data class AnomalyPayloadMetadata(
  @get:JvmName("appVersionCode") val appVersionCode: Int,
  @get:JvmName("appVersionName") val appVersionName: String
) : EventSchema {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "appVersionCode"] = appVersionCode.toString()
    map[prefix + "appVersionName"] = appVersionName
  }

  companion object
}
