/*
 * Describes a modal button by its text, action, style and an optional TaskModalActionPayload, all
 * of them nullable. The Builder mirrors the four fields with chained setters. toBuilder copies a
 * button's fields back into a Builder so a changed copy can be built. stub fills each field at
 * random, possibly with null, for tests.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskModalButton_GsonTypeAdapter::class)
data class TaskModalButton(
    @get:JvmName("text")
    val text: String? = null,
    @get:JvmName("action")
    val action: TaskModalAction? = null,
    @get:JvmName("style")
    val style: TaskButtonStyle? = null,
    @get:JvmName("payload")
    val payload: TaskModalActionPayload? = null
) {

    open class Builder(
        private var text: String? = null,
        private var action: TaskModalAction? = null,
        private var style: TaskButtonStyle? = null,
        private var payload: TaskModalActionPayload? = null
    ) {
        open fun text(text: String?) = apply {
            this.text = text
        }

        open fun action(action: TaskModalAction?) = apply {
            this.action = action
        }

        open fun style(style: TaskButtonStyle?) = apply {
            this.style = style
        }

        open fun payload(payload: TaskModalActionPayload?) = apply {
            this.payload = payload
        }

        /**
         * Every field is optional, so build never throws, and an empty builder yields a button
         * whose four fields are all null.
         */
        open fun build(): TaskModalButton {
            return TaskModalButton(
                text = text,
                action = action,
                style = style,
                payload = payload
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        /**
         * Each field of the stub is independently random or null, so callers cannot rely on any
         * field being set.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * The payload, when present, comes from TaskModalActionPayload.stub, which may pair a
         * random tag with a null deep link payload.
         */
        @JvmStatic fun stub(): TaskModalButton {
            return TaskModalButton(
                text = RandomUtil.nullableRandomString(),
                action = RandomUtil.nullableRandomMemberOf(TaskModalAction::class.java),
                style = RandomUtil.nullableRandomMemberOf(TaskButtonStyle::class.java),
                payload = RandomUtil.nullableOf(TaskModalActionPayload.Companion::stub)
            )
        }
    }

    /**
     * Passes the same object references into the Builder, so a copy built from it shares this
     * button's payload instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            text = text,
            action = action,
            style = style,
            payload = payload
        )
    }

}
