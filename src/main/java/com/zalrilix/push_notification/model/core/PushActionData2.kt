/*
 * Holds one push action read from JSON, with Json annotations mapping the snake_case keys. Only
 * actionIdentifier and actionDeeplink lack defaults, so every other field falls back to its
 * default when its key is absent.
 */
package com.zalrilix.push_notification.model.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushActionData2(
        @Json(name = "action_identifier") val actionIdentifier: String,
        @Json(name = "action_deeplink") val actionDeeplink: String,
        @Json(name = "action_type") val actionType: PushActionType2 = PushActionType2.DEFAULT,
        @Json(name = "action_button_text") val actionButtonText: String = "",
        @Json(name = "action_hint_text") val actionHintText: String = "",
        @Json(name = "action_should_cancel") val actionShouldCancel: Boolean = true,
        val payload: String = ""
)
