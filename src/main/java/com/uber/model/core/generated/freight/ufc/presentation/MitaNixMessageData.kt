/*
 * Holds the content of a message built from a title, a compact feed card and button text, with an
 * optional expiry timer and description. The Builder keeps every field nullable so callers can set
 * them in any order; build() then checks the three required ones and constructs the immutable
 * instance. toBuilder() copies all five values back into a Builder for edits, and
 * builderWithDefaults() does the same starting from stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MitaNixMessageData_GsonTypeAdapter::class)
data class MitaNixMessageData(
    @get:JvmName("title") val title: String, 
    @get:JvmName("compactFeedCard") val compactFeedCard: CompactFeedCard, 
    @get:JvmName("buttonText") val buttonText: String, 
    @get:JvmName("expiryTimer") val expiryTimer: ExpiryTimer? = null, 
    @get:JvmName("description") val description: String? = null
) {

    class Builder(
        private var title: String? = null,
        private var compactFeedCard: CompactFeedCard? = null,
        private var buttonText: String? = null,
        private var expiryTimer: ExpiryTimer? = null,
        private var description: String? = null
    ) {

        fun title(title: String) = apply { this.title = title }

        fun compactFeedCard(compactFeedCard: CompactFeedCard) = apply { this.compactFeedCard = compactFeedCard }

        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }

        fun expiryTimer(expiryTimer: ExpiryTimer?) = apply { this.expiryTimer = expiryTimer }

        /**
         * Required fields are checked in the order title, compactFeedCard, buttonText, so the
         * first missing one names the exception; for example builder().title("Hi").build() throws
         * NullPointerException with "compactFeedCard is null!" even if buttonText is also unset.
         */
        fun build(): MitaNixMessageData {
            val title = this.title ?: throw NullPointerException("title is null!")
            val compactFeedCard = this.compactFeedCard ?: throw NullPointerException("compactFeedCard is null!")
            val buttonText = this.buttonText ?: throw NullPointerException("buttonText is null!")
            return MitaNixMessageData(
            title = title, 
            compactFeedCard = compactFeedCard, 
            buttonText = buttonText, 
            expiryTimer = expiryTimer,
            description = description
            )
        }

        fun description(description: String?) = apply { this.description = description }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()


        @JvmStatic
        fun stub(): MitaNixMessageData {
            // The stub fills the required fields with non-null values and builds the nested
            // CompactFeedCard and ExpiryTimer through their own stub() methods, while the optional
            // fields go through the nullable RandomUtil helpers.
            return MitaNixMessageData(
            title = RandomUtil.randomString(),compactFeedCard = CompactFeedCard.stub(),buttonText = RandomUtil.randomString(),expiryTimer = RandomUtil.nullableOf { ExpiryTimer.stub() },description = RandomUtil.nullableRandomString()            )
        }
    }

    fun toBuilder(): Builder = Builder(            title = title,
            compactFeedCard = compactFeedCard,
            buttonText = buttonText,
            expiryTimer = expiryTimer,
            description = description
    )

}
