/*
 * Holds optional network-state fields and writes only the non-null ones into a string map, keyed
 * by the prefix plus the field name.
 */
package com.uber.platform.analytics.libraries.foundations.presidio

import app.analytics4.BaseEvent

data class FirebasePresidioNetworkStatePayload(
  @get:JvmName("counter") val counter: Int? = null,
  @get:JvmName("state") val state: AnalyticsNetworkState? = null,
  @get:JvmName("uuid") val uuid: String? = null,
  @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String? = null,
) :
  BaseEvent() {
  /**
   * A payload whose fields are all null adds nothing to the map.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    counter?.let { map.put(prefix + "counter", it.toString()) }
    state?.let { map.put(prefix + "state", it.toString()) }
    uuid?.let { map.put(prefix + "uuid", it.toString()) }
    coldLaunchUuid?.let { map.put(prefix + "coldLaunchUuid", it.toString()) }
  }

  /**
   * Gives the class's simple name, "FirebasePresidioNetworkStatePayload", as the schema name.
   */
  override fun schemaName(): String? {
    return javaClass.simpleName
  }

  companion object
}
