/*
 * Holds optional details of a user-identifier operation. addToMap writes only the non-null ones
 * into an analytics map under a prefix, and schemaName reports the class's simple name.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent

/**
 * Payload of the UserIdentifier events; null fields are left out of the map.
 */
data class UserIdentifierPayload(
  @get:JvmName("dataStore") val dataStore: UserIdentifierDataStoreType? = null,
  @get:JvmName("errorCode") val errorCode: UserIdentifierErrorCode? = null,
  @get:JvmName("encryptionAvailable") val encryptionAvailable: Boolean? = null,
  @get:JvmName("debug") val debug: String? = null,
  @get:JvmName("isEncrypted") val isEncrypted: Boolean? = null,
  @get:JvmName("additionalMessage") val additionalMessage: String? = null,
  @get:JvmName("type") val type: String? = null
) : BaseEvent() {

  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // Enum values are written by constant name. For example, prefix "p." with dataStore BLOCKSTORE
    // adds "p.dataStore" = "BLOCKSTORE".
    dataStore?.let { map[prefix + "dataStore"] = it.toString() }
    errorCode?.let { map[prefix + "errorCode"] = it.toString() }
    // Booleans become "true" or "false". A payload with every field null writes nothing.
    encryptionAvailable?.let { map[prefix + "encryptionAvailable"] = it.toString() }
    debug?.let { map[prefix + "debug"] = it.toString() }
    isEncrypted?.let { map[prefix + "isEncrypted"] = it.toString() }
    additionalMessage?.let { map[prefix + "additionalMessage"] = it.toString() }
    type?.let { map[prefix + "type"] = it.toString() }
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object
}
