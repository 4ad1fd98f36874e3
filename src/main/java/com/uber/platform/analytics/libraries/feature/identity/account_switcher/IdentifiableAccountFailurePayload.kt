/*
 * Carries the uuid and error message of a failed account operation and flattens both into a string
 * map under a prefix the caller supplies.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent

class IdentifiableAccountFailurePayload(
  /** Identifiable uuid of an entity */
  @get:JvmName("uuid") val uuid: String,
  /** Error message from the failure */
  @get:JvmName("errorMessage") val errorMessage: String,
) : BaseEvent() {
  /**
   * With prefix "payload." this writes payload.uuid and payload.errorMessage, replacing any values
   * already stored under those keys.
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "uuid"] = uuid
    map[prefix + "errorMessage"] = errorMessage
  }

  override fun schemaName(): String = javaClass.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdentifiableAccountFailurePayload) return false

    if (uuid != other.uuid) return false
    if (errorMessage != other.errorMessage) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the same fields as equals: for a uuid hash of 5 and a message hash of 7 the result is
    // 31*5+7 = 162.
    var result = uuid.hashCode()
    result = 31 * result + errorMessage.hashCode()
    return result
  }

  override fun toString(): String =
    "IdentifiableAccountFailurePayload(" + "uuid=$uuid, errorMessage=$errorMessage)"

  companion object
}
