/*
 * Holds the optional token state and source screen of the legacy API token event for the analytics
 * map.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent

data class OAuthLegacyApiTokenReceivedPayload(
  /**
   * whether the token was empty or present
   */
  @get:JvmName("type") val type: OAuthLegacyApiTokenReceivedType? = null,
  /**
   * the screen the token came from
   */
  @get:JvmName("scenario") val scenario: OAuthLegacyApiTokenReceivedScenario? = null
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // Values are enum names, e.g. API_TOKEN_RECEIVED under prefix "p." gives key "p.type"; a null
    // field adds nothing.
    type?.let { map[prefix + "type"] = type.toString() }
    scenario?.let { map[prefix + "scenario"] = scenario.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
