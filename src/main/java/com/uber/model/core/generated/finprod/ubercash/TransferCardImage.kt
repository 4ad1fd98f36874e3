/*
 * Holds two optional URL fields, with a Builder that toBuilder seeds from an instance and build
 * turns into a new one, plus stub() filling both fields through RandomUtil.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TransferCardImage_GsonTypeAdapter::class)
data class TransferCardImage(@get:JvmName("cardBackground") val cardBackground: URL? = null, @get:JvmName("cardThumbnail") val cardThumbnail: URL? = null)
{

    /**
     * The constructor is internal, so outside callers get a Builder from builder() or toBuilder();
     * each setter returns this same Builder for chaining.
     */
    open class Builder internal constructor(private var cardBackground: URL? = null, private var cardThumbnail: URL? = null) {

        open fun cardBackground(cardBackground: URL?): Builder = apply { this.cardBackground = cardBackground }

        open fun cardThumbnail(cardThumbnail: URL?): Builder = apply { this.cardThumbnail = cardThumbnail }

        open fun build(): TransferCardImage = TransferCardImage(cardBackground, cardThumbnail)
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each field is drawn separately, wrapping the random value with URL.wrap.
            return builder()
                    .cardBackground(RandomUtil.nullableRandomUrlTypedef { URL.wrap(it) })
                    .cardThumbnail(RandomUtil.nullableRandomUrlTypedef { URL.wrap(it) })
        }

        @JvmStatic
        fun stub(): TransferCardImage {
          return builderWithDefaults().build()
        }
    }

    /**
     * Later Builder changes do not alter this instance.
     */
    fun toBuilder() = Builder(cardBackground, cardThumbnail)
}
