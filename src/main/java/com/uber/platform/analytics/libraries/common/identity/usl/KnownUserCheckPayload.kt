/*
 * Flattens the optional results of a known-user check into string entries; the Complete and Error
 * events both return it as their payload.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the KnownUserCheck events; null fields are left out of the map.
 */
data class KnownUserCheckPayload(
  @get:JvmName("isKnown") val isKnown: Boolean? = null,
  @get:JvmName("knownUserReason") val knownUserReason: KnownUserCheckReason? = null,
  @get:JvmName("knownUserSubReason") val knownUserSubReason: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // isKnown=false still yields a key with the text false, while a null isKnown yields none.
    isKnown?.let { map[prefix + "isKnown"] = it.toString() }
    knownUserReason?.let { map[prefix + "knownUserReason"] = it.toString() }
    knownUserSubReason?.let { map[prefix + "knownUserSubReason"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
