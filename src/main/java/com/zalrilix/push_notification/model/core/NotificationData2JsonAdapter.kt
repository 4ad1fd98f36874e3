/*
 * Converts NotificationData2 to and from a JSON object whose keys are the names in options,
 * passing each value to one of the adapters taken from moshi at construction. fromJson reads keys
 * in any order into locals and clears one mask bit for each constructor parameter it sees. It then
 * builds the object, either directly or through a cached reflective defaults constructor, and
 * finally sets deviceToken and attributeMap on the result. toJson writes every key in the same
 * fixed order as options. The only mutable state is the cached constructor.
 */
package com.zalrilix.push_notification.model.core

import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushClientSdk
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationData2JsonAdapter(moshi: Moshi) : JsonAdapter<NotificationData2>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: actions is 0 and attributeMap is 22. Reordering names without
     * renumbering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actions", "alert_id", "push_id", "timestamp",
            "message_identifier", "user_uuid", "client_sdk", "type", "image_url",
            "analytics_callback_url", "image_thumbnail_url", "subtitle", "timeout_sec", "is_silent",
            "delivered_priority", "original_priority", "message_id", "collapse_key", "ttl",
            "time_sent", "arrival_time", "deviceToken", "attributeMap")

    /**
     * The JsonString qualifier makes Moshi look up an adapter registered for that annotation
     * instead of a plain list adapter. The last argument is only the property name Moshi reports
     * if that lookup fails.
     */
    private val listOfPushActionData2AtJsonStringAdapter: JsonAdapter<List<PushActionData2>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PushActionData2::class.java), setOf(JsonString()), "pushActions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alertId")

    /**
     * This adapter is looked up with the boxed Long type, so a JSON null comes back as null.
     * timestamp and timeoutSec are the only fields read without a null check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val pushClientSdkAdapter: JsonAdapter<PushClientSdk> = moshi.adapter(PushClientSdk::class.java, emptySet(), "clientSdk")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSilent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timeSent")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "attributeMap")

    /**
     * Caches the defaults constructor that fromJson finds by reflection. Volatile makes a stored
     * value visible to other threads. Concurrent first calls may each do the lookup before one
     * write stays.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationData2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationData2)"

    /**
     * A non-null field given a JSON null throws through Util.unexpectedNull. A missing key is not
     * an error here: it leaves that field to its constructor default.
     */
    override fun fromJson(reader: JsonReader): NotificationData2 {
        var pushActions: List<PushActionData2>? = null
        var alertId: String? = null
        var pushId: String? = null
        var timestamp: Long? = null
        var messageIdentifier: String? = null
        var userUuid: String? = null
        var clientSdk: PushClientSdk? = null
        var type: String? = null
        var mediaUrl: String? = null
        var analyticsUrl: String? = null
        var imageThumbnailUrl: String? = null
        var subtitle: String? = null
        var timeoutSec: Long? = null
        // These initial values reach the constructor only while their mask bit is still set, and
        // in that case the defaults constructor ignores them.
        var isSilent: Boolean = false
        var priority: Int = 0
        var originalPriority: Int = 0
        var fcmMessageId: String? = null
        var collapseKey: String? = null
        var ttl: Int = 0
        var timeSent: Long = 0L
        var arrivalTime: Long = 0L
        var deviceToken: String? = null
        var attributeMap: Map<String, Any>? = null
        // One bit per constructor parameter; a cleared bit means the value was read from JSON.
        var mask0 = -1
        // mask0 starts as -1, with all 32 bits set. Bits 0 to 20 stand for the 21 constructor
        // parameters in declaration order; for example, reading ttl clears bit 18 (0x40000).
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the earlier value and
            // clears the same bit again, which has no further effect.
            when (reader.selectName(options)) {
                0 -> {
                    pushActions = listOfPushActionData2AtJsonStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pushActions", "actions", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    alertId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alertId", "alert_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    pushId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pushId", "push_id", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // An explicit JSON null is accepted here and still clears bit 3, so it
                    // overrides the constructor default, while an absent key does not.
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    messageIdentifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("messageIdentifier", "message_identifier", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userUuid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userUuid", "user_uuid", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    clientSdk = pushClientSdkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientSdk", "client_sdk", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    mediaUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mediaUrl", "image_url", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    analyticsUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("analyticsUrl", "analytics_callback_url", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    imageThumbnailUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageThumbnailUrl", "image_thumbnail_url", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subtitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    timeoutSec = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isSilent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSilent", "is_silent", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    priority = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("priority", "delivered_priority", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    originalPriority = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("originalPriority", "original_priority", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    fcmMessageId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fcmMessageId", "message_id", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    collapseKey = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("collapseKey", "collapse_key", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    ttl = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ttl", "ttl", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    timeSent = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeSent", "time_sent", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    arrivalTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("arrivalTime", "arrival_time", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                // deviceToken and attributeMap leave mask0 untouched because they are not
                // constructor parameters; they are assigned to the built object at the end.
                21 -> deviceToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                22 -> attributeMap = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributeMap", "attributeMap", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue to leave the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all 21 bits leaves ~0x1FFFFF, which is 0xffe00000. If only ttl was absent, bit
        // 18 stays set, mask0 is 0xffe40000 and the reflective path runs. The casts below hold
        // because a cleared bit means the variable got a non-null value, or the read would have
        // thrown.
        val result: NotificationData2 = if (mask0 == 0xffe00000.toInt()) {
            // Every parameter was read, so the primary constructor can be called directly.
            NotificationData2(
                    pushActions = pushActions as List<PushActionData2>,
                    alertId = alertId as String,
                    pushId = pushId as String,
                    timestamp = timestamp,
                    messageIdentifier = messageIdentifier as String,
                    userUuid = userUuid as String,
                    clientSdk = clientSdk as PushClientSdk,
                    type = type as String,
                    mediaUrl = mediaUrl as String,
                    analyticsUrl = analyticsUrl as String,
                    imageThumbnailUrl = imageThumbnailUrl as String,
                    subtitle = subtitle as String,
                    timeoutSec = timeoutSec,
                    isSilent = isSilent,
                    priority = priority,
                    originalPriority = originalPriority,
                    fcmMessageId = fcmMessageId as String,
                    collapseKey = collapseKey as String,
                    ttl = ttl,
                    timeSent = timeSent,
                    arrivalTime = arrivalTime
            )
        } else {
            // Some parameters are missing; the synthetic defaults constructor fills them in from the mask.
            val localConstructor: Constructor<NotificationData2> = this.constructorRef
                    ?: NotificationData2::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                            PushClientSdk::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Long::class.javaObjectType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments mirror the parameter types looked up above. First come the 21 values,
            // then mask0, whose set bits tell the Kotlin defaults constructor which parameters to
            // replace with their declared defaults, then null for the marker. Adding a constructor
            // parameter means updating both lists, the mask bits and the all-read constant.
            localConstructor.newInstance(pushActions, alertId, pushId, timestamp, messageIdentifier, userUuid,
                    clientSdk, type, mediaUrl, analyticsUrl, imageThumbnailUrl, subtitle, timeoutSec, isSilent,
                    priority, originalPriority, fcmMessageId, collapseKey, ttl, timeSent, arrivalTime, mask0, null)
        }
        // A null local here only means the key was absent, since an explicit JSON null throws
        // above. In that case the value the constructor gave the property is kept.
        return result.apply {
            this.deviceToken = deviceToken ?: this.deviceToken
            this.attributeMap = attributeMap ?: this.attributeMap
        }
    }

    /**
     * Writes all 23 keys in the order of options, using the same adapter for each key as fromJson,
     * so this adapter can read its output back.
     */
    override fun toJson(writer: JsonWriter, value: NotificationData2?) {
        // A null value is rejected outright; callers that need null support must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actions")
        listOfPushActionData2AtJsonStringAdapter.toJson(writer, value.pushActions)
        writer.name("alert_id")
        stringAdapter.toJson(writer, value.alertId)
        writer.name("push_id")
        stringAdapter.toJson(writer, value.pushId)
        writer.name("timestamp")
        // A null timestamp or timeoutSec is written as a JSON null, and the writer's
        // serializeNulls setting decides whether the key then appears.
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("message_identifier")
        stringAdapter.toJson(writer, value.messageIdentifier)
        writer.name("user_uuid")
        stringAdapter.toJson(writer, value.userUuid)
        writer.name("client_sdk")
        pushClientSdkAdapter.toJson(writer, value.clientSdk)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.mediaUrl)
        writer.name("analytics_callback_url")
        stringAdapter.toJson(writer, value.analyticsUrl)
        writer.name("image_thumbnail_url")
        stringAdapter.toJson(writer, value.imageThumbnailUrl)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("timeout_sec")
        nullableLongAdapter.toJson(writer, value.timeoutSec)
        writer.name("is_silent")
        booleanAdapter.toJson(writer, value.isSilent)
        writer.name("delivered_priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("original_priority")
        intAdapter.toJson(writer, value.originalPriority)
        writer.name("message_id")
        stringAdapter.toJson(writer, value.fcmMessageId)
        writer.name("collapse_key")
        stringAdapter.toJson(writer, value.collapseKey)
        writer.name("ttl")
        intAdapter.toJson(writer, value.ttl)
        writer.name("time_sent")
        longAdapter.toJson(writer, value.timeSent)
        writer.name("arrival_time")
        longAdapter.toJson(writer, value.arrivalTime)
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("attributeMap")
        mapOfStringAnyAdapter.toJson(writer, value.attributeMap)
        writer.endObject()
    }
}
