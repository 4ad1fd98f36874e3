/*
 * Holds a notice's text together with its NoticeMessageType. A mutable Builder keeps nullable
 * copies of both fields, and build() checks them and returns the immutable value. toBuilder() goes
 * the other way, so an existing value can be copied, edited and rebuilt.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NoticeMessage_GsonTypeAdapter::class)
data class NoticeMessage(
    /**
     * notice message text
     */
    @get:JvmName("noticeMessageText")
    val noticeMessageText: String,

    /**
     * notice message type
     */
    @get:JvmName("type")
    val type: NoticeMessageType = NoticeMessageType.UNKNOWN
) {
    /**
     * noticeMessageText has no default, so build() throws NullPointerException unless the setter
     * or the constructor supplied it. type starts as UNKNOWN and fails only if null is passed to
     * the constructor explicitly.
     */
    class Builder constructor(
            private var noticeMessageText: String? = null,
            private var type: NoticeMessageType? = NoticeMessageType.UNKNOWN
    ) {
        /**
         * notice message text
         */
        fun noticeMessageText(noticeMessageText: String): Builder = apply { this.noticeMessageText = noticeMessageText }

        /**
         * notice message type
         */
        fun type(type: NoticeMessageType): Builder = apply { this.type = type }
        fun build(): NoticeMessage = NoticeMessage(
            noticeMessageText = noticeMessageText ?: throw NullPointerException("noticeMessageText is null!"),
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
            noticeMessageText = noticeMessageText,
            type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from stub(), so every field is already set and build() succeeds with no further
        // setter calls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = NoticeMessage(noticeMessageText = RandomUtil.randomString(),
            type = RandomUtil.randomMemberOf(NoticeMessageType::class.java))
    }
}
