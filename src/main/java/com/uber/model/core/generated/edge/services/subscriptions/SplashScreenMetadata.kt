/*
 * Holds a splash screen's optional texts and image URLs as plain strings. It has value equality, a
 * chaining Builder and an all-null stub. The type adapter named in its annotation reads and writes
 * it as JSON.
 */
package com.uber.model.core.generated.edge.services.subscriptions

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SplashScreenMetadata_GsonTypeAdapter::class)
open class SplashScreenMetadata(
    private val imageURL: String? = null,
    private val title: String? = null,
    private val body: String? = null,
    private val buttonText: String? = null,
    private val logoImageURL: String? = null
) {
    open fun imageURL(): String? = imageURL
    open fun title(): String? = title
    open fun body(): String? = body
    open fun buttonText(): String? = buttonText
    open fun logoImageURL(): String? = logoImageURL

    /**
     * Equal only if all five fields match, nulls included. hashCode hashes the same five fields,
     * so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is SplashScreenMetadata && imageURL == other.imageURL && title == other.title && body == other.body && buttonText == other.buttonText && logoImageURL == other.logoImageURL

    override fun hashCode(): Int = java.util.Objects.hash(imageURL, title, body, buttonText, logoImageURL)

    override fun toString(): String = "SplashScreenMetadata(imageURL=$imageURL, title=$title, body=$body, buttonText=$buttonText, logoImageURL=$logoImageURL)"

    /**
     * Setters return this builder for chaining and may be called in any order; any field not set
     * stays null.
     */
    open class Builder(
        private var imageURL: String? = null,
        private var title: String? = null,
        private var body: String? = null,
        private var buttonText: String? = null,
        private var logoImageURL: String? = null
    ) {
        open fun imageURL(imageURL: String?) = apply { this.imageURL = imageURL }
        open fun title(title: String?) = apply { this.title = title }
        open fun body(body: String?) = apply { this.body = body }
        open fun buttonText(buttonText: String?) = apply { this.buttonText = buttonText }
        open fun logoImageURL(logoImageURL: String?) = apply { this.logoImageURL = logoImageURL }
        /**
         * Arguments are passed by position, so their order must match the constructor's: imageURL,
         * title, body, buttonText, logoImageURL.
         */
        open fun build(): SplashScreenMetadata = SplashScreenMetadata(imageURL, title, body, buttonText, logoImageURL)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SplashScreenMetadata = SplashScreenMetadata()
    }
}
