/*
 * Holds an inline no-jobs message with a required title and an optional subtitle and action.
 * Values reach the Builder through toBuilder, the setters or stub, and build turns them into an
 * immutable message. Only the title is checked when the message is built.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * An inline message stating that no jobs are available.
 *
 * @param title Title of the message.
 * @param subtitle Optional secondary text of the message.
 * @param action Optional action attached to the message.
 */
@GsonSerializable(NoJobsInlineMessage_GsonTypeAdapter::class)
data class NoJobsInlineMessage(
    @get:JvmName("title")
    val title: String,
    @get:JvmName("subtitle")
    val subtitle: String? = null,
    @get:JvmName("action")
    val action: NoJobsCardAction? = null
) {
    fun toBuilder(): Builder = Builder(title, subtitle, action)

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var action: NoJobsCardAction? = null
    ) {
        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun subtitle(subtitle: String?): Builder {
            this.subtitle = subtitle
            return this
        }

        fun action(action: NoJobsCardAction?): Builder {
            this.action = action
            return this
        }

        // A Builder with subtitle and action set but no title throws NullPointerException here,
        // while an unset subtitle or action simply stays null.
        fun build(): NoJobsInlineMessage = NoJobsInlineMessage(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle,
            action = action
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The title always gets a RandomUtil string, and subtitle and action use the nullable
         * helpers, with the action made from NoJobsCardAction's own stub.
         */
        @JvmStatic
        fun stub(): NoJobsInlineMessage = NoJobsInlineMessage(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomString(),
            action = RandomUtil.nullableOf { NoJobsCardAction.stub() }
        )
    }
}
