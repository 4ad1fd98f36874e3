/*
 * Writes two required values, the activation string and its boolean result, into a string map
 * under a prefix.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.link

import app.analytics4.BaseEvent

data class IdentityVerificationLinkLaunchPayload(
  @get:JvmName("activation")
  val activation: kotlin.String,
  @get:JvmName("activationResult")
  val activationResult: kotlin.Boolean,
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>,
  ) {
    map[prefix + "activation"] = activation
    // The Boolean is stored as "true" or "false".
    map[prefix + "activationResult"] = activationResult.toString()
  }

  override fun schemaName(): String = javaClass.simpleName

  /**
   * Internal, so usable only inside this module.
   */
  internal companion object
}
