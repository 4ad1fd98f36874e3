/*
 * Carries the step and optional error of an ID token fetch, and writes them into a prefixed string
 * map for analytics4.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth.id_token

import app.analytics4.BaseEvent

public data class GetIdTokenEventPayload(
  @get:JvmName("eventStep")
  public val step: IdTokenEventStepEnum,
  @get:JvmName("errorType")
  public val errorType: GetIdTokenErrorType? = null,
  @get:JvmName("errorMessage")
  public val errorMessage: String? = null
) : BaseEvent() {
  public override fun schemaName(): String = this::class.java.simpleName

  /**
   * Null fields are skipped, so prefix "id_" with only step set adds just id_eventStep; the
   * property step is still written under the key eventStep.
   */
  public override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map.put(prefix + "eventStep", step.toString())
    errorType?.let { map.put(prefix + "errorType", it.toString()) }
    errorMessage?.let { map.put(prefix + "errorMessage", it.toString()) }
  }

  public companion object
}
