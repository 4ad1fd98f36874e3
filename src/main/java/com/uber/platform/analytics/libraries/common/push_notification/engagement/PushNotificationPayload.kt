/*
 * Describes one push notification and flattens its non-null fields into a string map under
 * prefixed keys, passing the nested FcmPayload a longer prefix so its keys sit beneath
 * "fcmPayload."; its Builder covers only the id, type and token.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement

import app.analytics4.BaseEvent

data class PushNotificationPayload(
    @get:JvmName("pushId") val pushId: String? = null,
    @get:JvmName("deviceToken") val deviceToken: String? = null,
    @get:JvmName("pushType") val pushType: String? = null,
    @get:JvmName("pushesEnabled") val pushesEnabled: Boolean? = null,
    @get:JvmName("mediaUrl") val mediaUrl: String? = null,
    @get:JvmName("fcmPayload") val fcmPayload: FcmPayload? = null,
) : BaseEvent() {

  /** Null fields are left out of the map. */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    pushId?.let { map.put(prefix + "pushId", it) }
    pushType?.let { map.put(prefix + "pushType", it) }
    deviceToken?.let { map.put(prefix + "deviceToken", it) }
    pushesEnabled?.let { map.put(prefix + "pushesEnabled", it.toString()) }
    mediaUrl?.let { map.put(prefix + "mediaUrl", it) }
    // With prefix "push." and a set ttl, this adds "push.fcmPayload.ttl"; a null fcmPayload adds
    // nothing.
    fcmPayload?.addToMap(prefix + "fcmPayload.", map)
  }

  override fun schemaName(): String = javaClass.simpleName

  companion object {
    @JvmStatic fun builder(): Builder = Builder()
  }

  class Builder(
      private var pushId: String? = null,
      private var pushType: String? = null,
      private var deviceToken: String? = null,
  ) {
    fun pushId(pushId: String?) = apply { this.pushId = pushId }

    fun pushType(pushType: String?) = apply { this.pushType = pushType }

    fun deviceToken(deviceToken: String?) = apply { this.deviceToken = deviceToken }

    /**
     * Positional arguments follow the constructor order pushId, deviceToken, pushType, not the
     * Builder's; pushesEnabled, mediaUrl and fcmPayload stay null.
     */
    fun build(): PushNotificationPayload = PushNotificationPayload(pushId, deviceToken, pushType)
  }
}
