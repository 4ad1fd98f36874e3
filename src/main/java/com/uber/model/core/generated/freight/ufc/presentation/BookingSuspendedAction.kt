/*
 * Holds the two texts shown when booking is suspended, the button text and the banner text, and
 * both must be non-null. Builder gathers them as nullable values, build checks that both are
 * there, and toBuilder turns an instance back into a Builder. stub fills both fields with random
 * strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BookingSuspendedAction_GsonTypeAdapter::class)
data class BookingSuspendedAction(
    @get:JvmName("bookingSuspendedButtonText") val bookingSuspendedButtonText: String,
    @get:JvmName("bannerText") val bannerText: String
) {

    /**
     * Builder for [BookingSuspendedAction].
     */
    class Builder(
        private var bookingSuspendedButtonText: String? = null,
        private var bannerText: String? = null
    ) {

        fun bookingSuspendedButtonText(bookingSuspendedButtonText: String) = apply { this.bookingSuspendedButtonText = bookingSuspendedButtonText }
        fun bannerText(bannerText: String) = apply { this.bannerText = bannerText }
        /**
         * The button text is checked first, so when neither field was set the exception names
         * bookingSuspendedButtonText. Only once that field is set does a missing bannerText raise
         * its own message.
         */
        fun build(): BookingSuspendedAction {
            return BookingSuspendedAction(
                bookingSuspendedButtonText = bookingSuspendedButtonText ?: throw NullPointerException("bookingSuspendedButtonText is null!"),
                bannerText = bannerText ?: throw NullPointerException("bannerText is null!")
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            bookingSuspendedButtonText = bookingSuspendedButtonText,
            bannerText = bannerText
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Both strings are already random values, so build works even if no setter is called.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BookingSuspendedAction {
            return BookingSuspendedAction(
                bookingSuspendedButtonText = RandomUtil.randomString(),
                bannerText = RandomUtil.randomString()
            )
        }
    }
}
