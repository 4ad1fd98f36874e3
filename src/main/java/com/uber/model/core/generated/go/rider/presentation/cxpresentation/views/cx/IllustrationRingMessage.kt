/*
 * Holds five optional strings for one illustration ring message as an immutable value, with
 * Builder as the mutable way to assemble one. Values reach the constructor by position from
 * build(), copy() or toBuilder(). equals, hashCode and toString read the same five fields in
 * declaration order, so a new field must be added to each of them, to the componentN functions and
 * to Builder together. stub() fills every field from RandomUtil, and builderWithDefaults() opens a
 * Builder on such a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IllustrationRingMessage_GsonTypeAdapter::class)
open class IllustrationRingMessage(
    @get:JvmName("messageID")
    open val messageID: String? = null,
    /**
     * The message title
     */
    @get:JvmName("title")
    open val title: String? = null,
    @get:JvmName("ctaText")
    open val ctaText: String? = null,
    @get:JvmName("ctaURL")
    open val ctaURL: String? = null,
    @get:JvmName("urlImage")
    open val urlImage: String? = null
) {

    /**
     * Returns a new Builder seeded with this instance's values; setters on it change only the
     * builder's own fields, never this object.
     */
    open fun toBuilder(): Builder {
        return Builder(messageID, title, ctaText, ctaURL, urlImage)
    }

    /**
     * The componentN functions allow destructuring as with a data class, for example val (id,
     * title) = message, so their order must match the constructor order.
     */
    operator fun component1(): String? = messageID

    operator fun component2(): String? = title

    operator fun component3(): String? = ctaText

    operator fun component4(): String? = ctaURL

    operator fun component5(): String? = urlImage

    fun copy(
        messageID: String? = this.messageID,
        title: String? = this.title,
        ctaText: String? = this.ctaText,
        ctaURL: String? = this.ctaURL,
        urlImage: String? = this.urlImage
    ): IllustrationRingMessage {
        return IllustrationRingMessage(messageID, title, ctaText, ctaURL, urlImage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any subclass instance passes this is-check, so equality depends only on the five fields,
        // and a null field equals only another null.
        if (other !is IllustrationRingMessage) return false
        if (messageID != other.messageID) return false
        if (title != other.title) return false
        if (ctaText != other.ctaText) return false
        if (ctaURL != other.ctaURL) return false
        if (urlImage != other.urlImage) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, counting null as 0: all-null gives 0, and only
        // messageID = "a" (hash 97) gives 97 * 31^4 = 89581537. It must use the same fields as
        // equals.
        return ((((messageID?.hashCode() ?: 0) * 31 + (title?.hashCode() ?: 0)) * 31 +
            (ctaText?.hashCode() ?: 0)) * 31 + (ctaURL?.hashCode() ?: 0)) * 31 + (urlImage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "IllustrationRingMessage(messageID=" + messageID + ", title=" + title + ", ctaText=" + ctaText +
            ", ctaURL=" + ctaURL + ", urlImage=" + urlImage + ")"
    }

    /**
     * Each setter stores its value and returns the same Builder through apply, so calls chain;
     * build() can run repeatedly, each time making a new instance from the current fields.
     */
    open class Builder(
        private var messageID: String? = null,
        private var title: String? = null,
        private var ctaText: String? = null,
        private var ctaURL: String? = null,
        private var urlImage: String? = null
    ) {

        open fun messageID(messageID: String?): Builder = apply { this.messageID = messageID }

        open fun title(title: String?): Builder = apply { this.title = title }

        open fun ctaText(ctaText: String?): Builder = apply { this.ctaText = ctaText }

        open fun ctaURL(ctaURL: String?): Builder = apply { this.ctaURL = ctaURL }

        open fun urlImage(urlImage: String?): Builder = apply { this.urlImage = urlImage }


        open fun build(): IllustrationRingMessage {
            return IllustrationRingMessage(
                messageID,
                title,
                ctaText,
                ctaURL,
                urlImage
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Setters called on this builder replace chosen random values; fields left alone keep
            // whatever stub() drew.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): IllustrationRingMessage {
            return IllustrationRingMessage(
                messageID = RandomUtil.nullableRandomString(),
                title = RandomUtil.nullableRandomString(),
                ctaText = RandomUtil.nullableRandomString(),
                ctaURL = RandomUtil.nullableRandomString(),
                urlImage = RandomUtil.nullableRandomString()
            )
        }
    }
}
