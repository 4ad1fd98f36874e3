/*
 * Describes one message as five optional strings: messageID, title, ctaText, ctaURL and urlImage.
 * Instances are immutable. toBuilder() copies every field into a Builder, its setters replace
 * single values, and build() passes them straight to the constructor. No field is required, so
 * build() never throws, and builder() followed by build() yields a message with all five fields
 * null. stub() fills each field from RandomUtil.nullableRandomString.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Contains information for a Ring Presentable Message
 */

@GsonSerializable(RingPresentableMessage_GsonTypeAdapter::class)
data class RingPresentableMessage(
    @get:JvmName("messageID") val messageID: String? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("ctaText") val ctaText: String? = null,
    @get:JvmName("ctaURL") val ctaURL: String? = null,
    @get:JvmName("urlImage") val urlImage: String? = null
) {
    /**
     * Because this is a data class and all five fields are carried over unchanged,
     * toBuilder().build() returns an instance equal to this one.
     */
    fun toBuilder() = Builder(
        messageID = messageID,
        title = title,
        ctaText = ctaText,
        ctaURL = ctaURL,
        urlImage = urlImage
    )

    /**
     * Every setter accepts null, so a field can be cleared as well as set. Each setter returns the
     * same Builder for chaining.
     */
    class Builder constructor(
        private var messageID: String? = null,
        private var title: String? = null,
        private var ctaText: String? = null,
        private var ctaURL: String? = null,
        private var urlImage: String? = null
    ) {
        fun messageID(messageID: String?): Builder {
            this.messageID = messageID
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun ctaText(ctaText: String?): Builder {
            this.ctaText = ctaText
            return this
        }

        fun ctaURL(ctaURL: String?): Builder {
            this.ctaURL = ctaURL
            return this
        }

        fun urlImage(urlImage: String?): Builder {
            this.urlImage = urlImage
            return this
        }

        // Reads each field into a local once and passes it on unchanged. There is no validation,
        // defaulting or copying here.
        fun build(): RingPresentableMessage {
            val messageID = messageID
            val title = title
            val ctaText = ctaText
            val ctaURL = ctaURL
            val urlImage = urlImage
            return RingPresentableMessage(
                messageID = messageID,
                title = title,
                ctaText = ctaText,
                ctaURL = ctaURL,
                urlImage = urlImage
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = RingPresentableMessage(
            messageID = RandomUtil.nullableRandomString(),
            title = RandomUtil.nullableRandomString(),
            ctaText = RandomUtil.nullableRandomString(),
            ctaURL = RandomUtil.nullableRandomString(),
            urlImage = RandomUtil.nullableRandomString()
        )

        /**
         * Starts from the stub() values, so fields may already hold strings or null before any
         * setter is called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return RingPresentableMessage.stub().toBuilder()
        }
    }
}
