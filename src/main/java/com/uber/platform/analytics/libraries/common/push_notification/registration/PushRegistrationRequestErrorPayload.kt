package com.uber.platform.analytics.libraries.common.push_notification.registration

import app.analytics4.BaseEvent

/** Who asked for a device token registration that failed, for which user, and why. */
data class PushRegistrationRequestErrorPayload(
    @get:JvmName("callerTag") val callerTag: String? = null,
    @get:JvmName("uuidAtRequest") val uuidAtRequest: String? = null,
    @get:JvmName("uuidAtResponse") val uuidAtResponse: String? = null,
    @get:JvmName("errorMessage") val errorMessage: String? = null,
) : BaseEvent() {

  /** Null fields are left out of the map. */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    callerTag?.let { map.put(prefix + "callerTag", it) }
    uuidAtRequest?.let { map.put(prefix + "uuidAtRequest", it) }
    uuidAtResponse?.let { map.put(prefix + "uuidAtResponse", it) }
    errorMessage?.let { map.put(prefix + "errorMessage", it) }
  }

  override fun schemaName(): String = javaClass.simpleName
}
