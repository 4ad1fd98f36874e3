/*
 * Carries a logout state and reason as an analytics payload. It writes both values into a flat
 * string map under a caller-supplied key prefix. A nested builder collects the two fields and
 * refuses to build while either one is still unset.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.BaseEvent
import logging.Logger

data class IdentityLogoutPayload(
  @get:JvmName("state") val state: IdentityLogoutState,
  @get:JvmName("reason") val reason: String
) : BaseEvent() {
  override fun addToMap(
    prefix: String,
    map: MutableMap<String, String>
  ) {
    // The state is stored through its toString text, so with prefix "p." the two keys become
    // "p.state" and "p.reason".
    map[prefix + "state"] = state.toString()
    map[prefix + "reason"] = reason
  }

  override fun schemaName(): String {
    // The runtime class's simple name serves as the schema name, so a subclass would report its
    // own name.
    return javaClass.simpleName
  }

  class Builder(
    private var state: IdentityLogoutState? = null,
    private var reason: String? = null
  ) {
    fun state(state: IdentityLogoutState) = apply { this.state = state }
    fun reason(reason: String) = apply { this.reason = reason }
    // a missing field is reported before the exception is thrown
    fun build() = IdentityLogoutPayload(
        state = state ?: NullPointerException("state is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("state is null!")
            throw this
        },
        reason = reason ?: NullPointerException("reason is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("reason is null!")
            throw this
        }
    )

  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
