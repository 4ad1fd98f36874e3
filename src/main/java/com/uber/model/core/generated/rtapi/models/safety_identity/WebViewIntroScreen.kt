/*
 * Holds the optional localized title, subtitle, footer and continue-button text, plus an image
 * choice, for a web view intro screen. Instances are immutable, so changes go through the Builder:
 * toBuilder copies the current values into a fresh Builder, the setters replace them, and build
 * returns a new instance. stub fills every field from RandomUtil's nullable helpers, and
 * builderWithDefaults opens a Builder seeded with those stub values.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson reads and writes this type through the type adapter class named in this annotation.
 */
@GsonSerializable(WebViewIntroScreen_GsonTypeAdapter::class)
data class WebViewIntroScreen(
        @get:JvmName("localizedTitle") val localizedTitle: String? = null,
        @get:JvmName("localizedSubtitle") val localizedSubtitle: String? = null,
        @get:JvmName("localizedFooter") val localizedFooter: String? = null,
        @get:JvmName("localizedContinueButton") val localizedContinueButton: String? = null,
        @get:JvmName("image") val image: WebViewIntroScreenImageEnum? = null
) {
    /**
     * Each setter returns the same Builder, so calls chain. build can be called more than once,
     * and each call makes a new instance from the values held at that moment.
     */
    class Builder(
            private var localizedTitle: String? = null,
            private var localizedSubtitle: String? = null,
            private var localizedFooter: String? = null,
            private var localizedContinueButton: String? = null,
            private var image: WebViewIntroScreenImageEnum? = null
    ) {
        fun localizedTitle(localizedTitle: String?): Builder = apply {
            this.localizedTitle = localizedTitle
        }
        fun localizedSubtitle(localizedSubtitle: String?): Builder = apply {
            this.localizedSubtitle = localizedSubtitle
        }
        fun localizedFooter(localizedFooter: String?): Builder = apply {
            this.localizedFooter = localizedFooter
        }
        fun localizedContinueButton(localizedContinueButton: String?): Builder = apply {
            this.localizedContinueButton = localizedContinueButton
        }
        fun image(image: WebViewIntroScreenImageEnum?): Builder = apply {
            this.image = image
        }
        fun build(): WebViewIntroScreen = WebViewIntroScreen(
                localizedTitle = localizedTitle,
                localizedSubtitle = localizedSubtitle,
                localizedFooter = localizedFooter,
                localizedContinueButton = localizedContinueButton,
                image = image
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * The Builder starts from stub values rather than nulls, so any field the caller does not
         * set keeps its stub value.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub() = WebViewIntroScreen(
                localizedTitle = RandomUtil.nullableRandomString(),
                localizedSubtitle = RandomUtil.nullableRandomString(),
                localizedFooter = RandomUtil.nullableRandomString(),
                localizedContinueButton = RandomUtil.nullableRandomString(),
                image = RandomUtil.nullableRandomMemberOf(WebViewIntroScreenImageEnum::class.java)
        )
    }

    /**
     * The values are passed by position, so their order must match the Builder constructor. The
     * four text fields share the type String?, so swapping two of them would still compile.
     */
    fun toBuilder(): Builder = Builder(localizedTitle, localizedSubtitle, localizedFooter,
            localizedContinueButton, image)
}
