package com.zalrilix.notification.optional

import androidx.annotation.StringRes

/** A notification channel the user should keep on, and the text that says why. */
data class ImportantChannel(val channelId: String, @StringRes val messageRes: Int)
