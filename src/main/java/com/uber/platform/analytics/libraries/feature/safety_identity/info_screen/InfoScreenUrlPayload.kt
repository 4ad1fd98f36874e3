/*
 * Holds the info screen URL fields and flattens them into a string map under a caller-given
 * prefix, skipping null fields.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.BaseEvent

public data class InfoScreenUrlPayload(
  @get:JvmName("sharedPayload")
  val sharedPayload: InfoScreenPayload? = null,
  @get:JvmName("url")
  val url: String? = null
) : BaseEvent() {

   override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // With an empty prefix, the shared payload's keys start with "sharedPayload."; when it is
    // null, nothing is added for it.
    sharedPayload?.addToMap("${prefix}sharedPayload.", map)
    url?.let { map["${prefix}url"] = url.toString() }
  }

  override fun schemaName(): String = this::class.java.simpleName

  public companion object
}
