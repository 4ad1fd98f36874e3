package com.zalrilix.push_notification.model.core

import com.squareup.moshi.Json

/** PushActionType as the data push's JSON names it. */
enum class PushActionType2 {
    @Json(name = "default")
    DEFAULT,

    @Json(name = "cancel")
    CANCEL
}
