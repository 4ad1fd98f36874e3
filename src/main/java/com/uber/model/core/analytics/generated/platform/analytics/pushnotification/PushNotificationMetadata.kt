/*
 * Turns a posted push's details into flat string keys for analytics. It can be made directly or
 * through the open Builder, whose setters each store one value and whose build passes all nine in
 * constructor order. addToMap is the only place values are converted: strings go in as they are,
 * the SDK by constant name and booleans as "true" or "false". The settings map is spread over
 * several keys, and the actions list is joined into one value.
 */
package com.uber.model.core.analytics.generated.platform.analytics.pushnotification

import app.analytics4.BaseEvent

/**
 * Analytics payload of a posted push notification: which push it was, whether its media came
 * down, whether notifications are on, the channel's settings and the push's action buttons.
 * Every field is optional.
 */
data class PushNotificationMetadata(
    @get:JvmName("deviceToken") val deviceToken: String? = null,
    @get:JvmName("pushType") val pushType: String? = null,
    @get:JvmName("pushId") val pushId: String? = null,
    @get:JvmName("clientSdk") val clientSdk: PushClientSdk? = null,
    @get:JvmName("mediaUrl") val mediaUrl: String? = null,
    @get:JvmName("isMediaDownloaded") val isMediaDownloaded: Boolean? = null,
    @get:JvmName("notificationsEnabled") val notificationsEnabled: Boolean? = null,
    @get:JvmName("settingsMetadata") val settingsMetadata: Map<String, String>? = null,
    @get:JvmName("actionsMetadata") val actionsMetadata: List<String>? = null
) : BaseEvent() {

    /**
     * Keys are the prefix joined directly to the property name; settings entries go under
     * "settingsMetadata.", actions as a comma-separated list. Null fields are left out.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        if (deviceToken != null) map[prefix + "deviceToken"] = deviceToken
        if (pushType != null) map[prefix + "pushType"] = pushType
        if (pushId != null) map[prefix + "pushId"] = pushId
        // clientSdk is written by enum name, so FCM becomes "FCM", the same form that
        // PushClientSdk.fromName accepts.
        if (clientSdk != null) map[prefix + "clientSdk"] = clientSdk.name
        if (mediaUrl != null) map[prefix + "mediaUrl"] = mediaUrl
        if (isMediaDownloaded != null) map[prefix + "isMediaDownloaded"] = isMediaDownloaded.toString()
        if (notificationsEnabled != null) map[prefix + "notificationsEnabled"] = notificationsEnabled.toString()
        // Each settings entry gets its own key. With prefix "p." and settings {importance=high},
        // the key is "p.settingsMetadata.importance". An empty map writes no key at all.
        settingsMetadata?.forEach { (key, value) -> map[prefix + "settingsMetadata." + key] = value }
        // The actions ["reply","open"] become "reply,open". An empty list still writes the key. An
        // action that itself contains a comma cannot be told apart from two actions afterwards.
        if (actionsMetadata != null) map[prefix + "actionsMetadata"] = actionsMetadata.joinToString(",")
    }

    /**
     * A data class is final, so this always returns "PushNotificationMetadata".
     */
    override fun schemaName() = this::class.java.simpleName

    open class Builder(
        private var deviceToken: String? = null,
        private var pushType: String? = null,
        private var pushId: String? = null,
        private var clientSdk: PushClientSdk? = null,
        private var mediaUrl: String? = null,
        private var isMediaDownloaded: Boolean? = null,
        private var notificationsEnabled: Boolean? = null,
        private var settingsMetadata: Map<String, String>? = null,
        private var actionsMetadata: List<String>? = null
    ) {
        open fun deviceToken(deviceToken: String?) = apply { this.deviceToken = deviceToken }
        open fun pushType(pushType: String?) = apply { this.pushType = pushType }
        open fun pushId(pushId: String?) = apply { this.pushId = pushId }
        open fun clientSdk(clientSdk: PushClientSdk?) = apply { this.clientSdk = clientSdk }
        open fun mediaUrl(mediaUrl: String?) = apply { this.mediaUrl = mediaUrl }
        open fun isMediaDownloaded(isMediaDownloaded: Boolean?) = apply { this.isMediaDownloaded = isMediaDownloaded }
        open fun notificationsEnabled(notificationsEnabled: Boolean?) = apply { this.notificationsEnabled = notificationsEnabled }
        open fun settingsMetadata(settingsMetadata: Map<String, String>?) = apply { this.settingsMetadata = settingsMetadata }
        open fun actionsMetadata(actionsMetadata: List<String>?) = apply { this.actionsMetadata = actionsMetadata }
        /**
         * Arguments are positional, so a new field must be added here in the same place as in the
         * constructor.
         */
        open fun build() = PushNotificationMetadata(deviceToken, pushType, pushId, clientSdk, mediaUrl,
            isMediaDownloaded, notificationsEnabled, settingsMetadata, actionsMetadata)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
