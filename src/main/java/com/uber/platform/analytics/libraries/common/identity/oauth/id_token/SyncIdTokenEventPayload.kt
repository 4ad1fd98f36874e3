/*
 * Payload of SyncIdTokenEvent: a required step plus an optional error kind and message, flattened
 * by addToMap into string entries keyed by a caller prefix.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token

import app.analytics4.BaseEvent

public data class SyncIdTokenEventPayload(
  @get:JvmName("step")
  public val step: IdTokenEventStepEnum,
  @get:JvmName("errorType")
  public val errorType: SyncIdTokenErrorType? = null,
  @get:JvmName("error")
  public val error: String? = null
) : BaseEvent() {
  public override fun schemaName(): String = this::class.java.simpleName

  public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // With prefix "sync." and only step SUCCESS set, the map gains just sync.step=SUCCESS.
    map.put(prefix + "step", step.toString())
    // Null fields get no key at all; step is always written.
    errorType?.let { map.put(prefix + "errorType", it.toString()) }
    error?.let { map.put(prefix + "error", it) }
  }

  public companion object
}
