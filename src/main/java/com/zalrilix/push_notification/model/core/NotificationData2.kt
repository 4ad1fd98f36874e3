/*
 * Models push notification data that Moshi decodes from a string-keyed map, with a default for
 * each absent key. fromMap decodes the map and also stores its string-valued entries in
 * attributeMap, which asNotificationType later decodes into a class the caller picks. The actions
 * key holds a JSON string that the JsonString factory expands into the action list, so the shared
 * moshi instance must include that factory.
 */
package com.zalrilix.push_notification.model.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushClientSdk
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JsonClass(
  generateAdapter = true,
)
class NotificationData2 (
    @Json(name = "actions")
    @JsonString
    val pushActions: List<PushActionData2> = listOf(),
    @Json(name = "alert_id")
    val alertId: String = "",
    @Json(name = "push_id")
    val pushId: String = "",
    val timestamp: Long? = null,
    @Json(name = "message_identifier")
    val messageIdentifier: String = SIMPLE_MESSAGE_ID,
    @Json(name = "user_uuid")
    val userUuid: String = "",
    @Json(name = "client_sdk")
    val clientSdk: PushClientSdk = PushClientSdk.FCM,
    val type: String = "default",
    @Json(name = "image_url")
    val mediaUrl: String = "",
    @Json(name = "analytics_callback_url")
    val analyticsUrl: String = "",
    @Json(name = "image_thumbnail_url")
    val imageThumbnailUrl: String = "",
    val subtitle: String = "",
    @Json(name = "timeout_sec")
    internal val timeoutSec: Long? = null,
    @Json(name = "is_silent")
    val isSilent: Boolean = false,
    @Json(name = "delivered_priority")
    val priority: Int = -1,
    @Json(name = "original_priority")
    val originalPriority: Int = -1,
    @Json(name = "message_id")
    val fcmMessageId: String = "",
    @Json(name = "collapse_key")
    val collapseKey: String = "",
    val ttl: Int = -1,
    @Json(name = "time_sent")
    val timeSent: Long = -1L,
    @Json(name = "arrival_time")
    val arrivalTime: Long = -1L,
) {
    var deviceToken: String = ""

    /**
     * Filled by fromMap with only the map's String values.
     */
    var attributeMap: Map<String, Any> = mapOf()

    /**
     * Computed once at construction. It is null when timeout_sec is absent; for example, 30 gives
     * 30 seconds.
     */
    val timeout: Duration? = timeoutSec?.toDuration(DurationUnit.SECONDS)

    val priorityAsString: String
        get() = when (priority) {
            1 -> "high"
            2 -> "normal"
            else -> "unknown"
        }

    val originalPriorityAsString: String
        get() = when (originalPriority) {
            1 -> "high"
            2 -> "normal"
            else -> "unknown"
        }

    companion object {
        private const val SIMPLE_MESSAGE_ID = "19"
        /**
         * Built lazily on first use and shared by fromMap and asNotificationType.
         */
        val moshi: Moshi by lazy {
            Moshi.Builder().add(JsonString.AdapterFactory).build()
        }

        /* copy all string-valued attributes */
        fun fromMap(map: Map<String, Any?>): NotificationData2? {
            // The map is read as a JSON object. Non-string values are then dropped from
            // attributeMap; for example, {type: "x", ttl: 5} keeps only type.
            return moshi.adapter(NotificationData2::class.java)
                .fromJsonValue(map)?.apply { @Suppress("UNCHECKED_CAST") attributeMap = map.filterValues { it is String } as Map<String, Any> }
        }
    }

    /** Attempt to deserialize Data into a given class.
     * Returns `Result.success(obj)` if the deserialization is successful.
     * Returns `Result.failure(exception)` if any errors occur.
     *
     * @param clazz The class to use for deserialization
     * @return Deserialized object or failure
     *
     * */
    fun <T> asNotificationType(clazz: Class<T>): Result<T> {
        // Any throwable, including the error raised when decoding yields null, becomes a failure
        // instead of propagating.
        return try {
            Result.success(
                moshi.adapter(clazz).fromJsonValue(attributeMap)
                    ?: error("attributeMap is null")
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Reified shortcut that passes T's class, as in asNotificationType<Foo>().
     */
    inline fun <reified T> asNotificationType() = asNotificationType(T::class.java)
}
