/*
 * Carries one entity uuid for analytics; addToMap writes it under prefix + "uuid", and equality
 * and hashing depend on that uuid alone.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent

class IdentifiableAccountPayload(
  /** Identifiable uuid of an entity */
  @get:JvmName("uuid") val uuid: String,
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map[prefix + "uuid"] = uuid
  }

  /**
   * The class is final, so this always yields "IdentifiableAccountPayload".
   */
  override fun schemaName(): String = javaClass.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdentifiableAccountPayload) return false

    if (uuid != other.uuid) return false

    return true
  }

  override fun hashCode(): Int {
    return uuid.hashCode()
  }

  override fun toString(): String = "IdentifiableAccountPayload(" + "uuid=$uuid)"

  companion object
}
