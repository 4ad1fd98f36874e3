/*
 * Describes how one push was delivered and, through addToMap, writes each non-null field as text
 * into a caller's map under the prefix plus the field name; PushNotificationPayload nests it under
 * its own prefix.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement

import app.analytics4.BaseEvent

/** How the messaging service delivered one push: its id, timing and priority. */
data class FcmPayload(
    @get:JvmName("fcmMessageId") val fcmMessageId: String? = null,
    @get:JvmName("collapseKey") val collapseKey: String? = null,
    @get:JvmName("timeSent") val timeSent: Long? = null,
    @get:JvmName("ttl") val ttl: Int? = null,
    @get:JvmName("priority") val priority: String? = null,
    @get:JvmName("originalPriority") val originalPriority: String? = null,
    @get:JvmName("deliveryDelayMs") val deliveryDelayMs: Long? = null,
) : BaseEvent() {

  /** Null fields are left out of the map. */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    // String fields are stored unchanged, while timeSent, ttl and deliveryDelayMs become decimal
    // text, so ttl 3600 is stored as "3600".
    fcmMessageId?.let { map.put(prefix + "fcmMessageId", it) }
    collapseKey?.let { map.put(prefix + "collapseKey", it) }
    timeSent?.let { map.put(prefix + "timeSent", it.toString()) }
    ttl?.let { map.put(prefix + "ttl", it.toString()) }
    priority?.let { map.put(prefix + "priority", it) }
    originalPriority?.let { map.put(prefix + "originalPriority", it) }
    deliveryDelayMs?.let { map.put(prefix + "deliveryDelayMs", it.toString()) }
  }

  override fun schemaName(): String = javaClass.simpleName
}
