/*
 * Holds optional app-state fields, flattens the non-null ones into a string map, and names its
 * schema after its own class.
 */
package com.uber.platform.analytics.libraries.foundations.presidio

import app.analytics4.BaseEvent

data class FirebasePresidioAppStatePayload(
  @get:JvmName("counter") val counter: Int? = null,
  @get:JvmName("state") val state: AnalyticsAppState? = null,
  @get:JvmName("uuid") val uuid: String? = null,
  @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String? = null,
) :
  BaseEvent() {
  /**
   * Each field that is present becomes the prefix plus the field name, so counter 3 under prefix
   * "x." gives "x.counter" = "3"; null fields are left out.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    counter?.let { map.put(prefix + "counter", it.toString()) }
    state?.let { map.put(prefix + "state", it.toString()) }
    uuid?.let { map.put(prefix + "uuid", it.toString()) }
    coldLaunchUuid?.let { map.put(prefix + "coldLaunchUuid", it.toString()) }
  }

  override fun schemaName(): String? {
    return javaClass.simpleName
  }

  companion object
}
