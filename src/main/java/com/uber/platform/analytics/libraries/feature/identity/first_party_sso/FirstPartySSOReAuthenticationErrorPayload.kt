/*
 * Holds a re-authentication error message and an optional source user identifier, and flattens
 * them into a prefixed string map for analytics. schemaName reports the runtime class's simple
 * name, so a subclass reports its own.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.BaseEvent

open class FirstPartySSOReAuthenticationErrorPayload(
  private val message: String,
  private val sourceUserUUID: String?,
) : BaseEvent() {
  open fun message(): String = message

  open fun sourceUserUUID(): String? = sourceUserUUID

  /**
   * message is always written and sourceUserUUID only when non-null, so prefix "e." with a null
   * identifier writes just e.message.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}message"] = message()
    val userUuid = sourceUserUUID()
    if (userUuid != null) {
      map["${prefix}sourceUserUUID"] = userUuid.toString()
    }
  }

  override fun schemaName(): String {
    return this::class.java.simpleName
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirstPartySSOReAuthenticationErrorPayload) return false
    if (message() != other.message()) return false
    if (sourceUserUUID() != other.sourceUserUUID()) return false
    return true
  }

  /**
   * A null sourceUserUUID hashes as 0, so it differs from a present identifier only through this
   * term.
   */
  override fun hashCode(): Int =
    message().hashCode() * 31 + (sourceUserUUID()?.hashCode() ?: 0)

  override fun toString(): String =
    "FirstPartySSOReAuthenticationErrorPayload(message=${message()}, sourceUserUUID=${sourceUserUUID()})"

  companion object
}
