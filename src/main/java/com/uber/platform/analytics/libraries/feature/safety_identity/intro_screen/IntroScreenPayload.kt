/*
 * Carries the source and tracking UUID shared by the intro screen events and writes each non-null
 * field into a string map under a prefix.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen

import app.analytics4.BaseEvent

public data class IntroScreenPayload(
  @get:JvmName("source")
  val source: String? = null,
  @get:JvmName("trackingUUID")
  val trackingUUID: String? = null
) : BaseEvent() {

   override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // For example, with prefix "a.", source "x" and a null trackingUUID, the map gains only
    // "a.source" = "x".
    source?.let { map["${prefix}source"] = source.toString() }
    trackingUUID?.let { map["${prefix}trackingUUID"] = trackingUUID.toString() }
  }

  override fun schemaName(): String = this::class.java.simpleName

  public companion object
}
