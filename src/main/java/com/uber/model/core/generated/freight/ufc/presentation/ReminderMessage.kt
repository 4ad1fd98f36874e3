/*
 * Holds a reminder shown to the user: an optional PlatformIcon and required markdown text. Builder
 * and toBuilder copy both fields between the immutable class and a mutable staging object, and
 * stub fills them with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

/**
 * Reminder message to be displayed to the user
 */
@GsonSerializable(ReminderMessage_GsonTypeAdapter::class)
data class ReminderMessage(
    @get:JvmName("icon")
    val icon: PlatformIcon? = null,
    @get:JvmName("reminderMarkdownText")
    val reminderMarkdownText: String
) {
        /**
         * reminderMarkdownText starts as null so that builder() can begin empty. build throws
         * NullPointerException if it was never set, while icon may stay null.
         */
        class Builder(
            private var icon: PlatformIcon? = null,
            private var reminderMarkdownText: String? = null
        ) {
                    fun icon(icon: PlatformIcon?) = apply { this.icon = icon }
                    fun reminderMarkdownText(reminderMarkdownText: String) = apply { this.reminderMarkdownText = reminderMarkdownText }
                    fun build(): ReminderMessage {
                        return ReminderMessage(
                    icon,
                    reminderMarkdownText ?: throw NullPointerException("reminderMarkdownText is null!")
                        )
                    }
        }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
            fun builderWithDefaults() = stub().toBuilder()

        /**
         * The icon may be null and the text is a random string, so builderWithDefaults yields a
         * builder whose build succeeds without further setters.
         */
        @JvmStatic
            fun stub() = ReminderMessage(
                    RandomUtil.nullableRandomMemberOf(PlatformIcon::class.java),
                    RandomUtil.randomString()
                )
    }

    fun toBuilder() = Builder(
            icon,
            reminderMarkdownText
    )
}
