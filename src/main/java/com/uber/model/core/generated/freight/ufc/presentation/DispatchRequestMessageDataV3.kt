/*
 * Holds the data for a dispatch request message built around a compact feed card, with a Builder
 * and companion factories of the same shape as DispatchRequestMessageDataV2. Values travel from
 * the factories or toBuilder into the Builder, whose build call rejects a missing title,
 * dispatcherString, compactFeedCard or buttonText. Both expiryTimer and description are optional
 * here, and the constructor lists the required fields first, so its positional order differs from
 * DispatchRequestMessageDataV2.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchRequestMessageDataV3_GsonTypeAdapter::class)
data class DispatchRequestMessageDataV3(
    @get:JvmName("title") val title: String,
    @get:JvmName("dispatcherString") val dispatcherString: String,
    @get:JvmName("compactFeedCard") val compactFeedCard: CompactFeedCard,
    @get:JvmName("buttonText") val buttonText: String,
    @get:JvmName("expiryTimer") val expiryTimer: ExpiryTimer? = null,
    @get:JvmName("description") val description: String? = null
) {
    fun toBuilder(): Builder = Builder(
        title = title,
        dispatcherString = dispatcherString,
        compactFeedCard = compactFeedCard,
        buttonText = buttonText,
        expiryTimer = expiryTimer,
        description = description
    )

    open class Builder(
        private var title: String? = null,
        private var dispatcherString: String? = null,
        private var compactFeedCard: CompactFeedCard? = null,
        private var buttonText: String? = null,
        private var expiryTimer: ExpiryTimer? = null,
        private var description: String? = null
    ) {
        open fun title(title: String) = apply { this.title = title }

        open fun dispatcherString(dispatcherString: String) = apply { this.dispatcherString = dispatcherString }

        open fun compactFeedCard(compactFeedCard: CompactFeedCard) = apply { this.compactFeedCard = compactFeedCard }

        open fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }

        // Unlike the required setters, this takes a nullable value, so passing null clears a timer
        // already copied in by toBuilder.
        open fun expiryTimer(expiryTimer: ExpiryTimer?) = apply { this.expiryTimer = expiryTimer }

        open fun description(description: String?) = apply { this.description = description }

        // Required fields are checked in declaration order, so a builder with only title set
        // throws naming dispatcherString; expiryTimer and description pass through unchecked and
        // may stay null.
        open fun build(): DispatchRequestMessageDataV3 = DispatchRequestMessageDataV3(
            title = title ?: throw NullPointerException("title is null!"),
            dispatcherString = dispatcherString ?: throw NullPointerException("dispatcherString is null!"),
            compactFeedCard = compactFeedCard ?: throw NullPointerException("compactFeedCard is null!"),
            buttonText = buttonText ?: throw NullPointerException("buttonText is null!"),
            expiryTimer = expiryTimer,
            description = description
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills required fields with random strings and a stubbed feed card, while the two
         * optional fields come from RandomUtil's nullable helpers, with nullableOf given
         * ExpiryTimer's stub factory.
         */
        @JvmStatic
        fun stub(): DispatchRequestMessageDataV3 = DispatchRequestMessageDataV3(
                title = RandomUtil.randomString(),
                dispatcherString = RandomUtil.randomString(),
                compactFeedCard = CompactFeedCard.stub(),
                buttonText = RandomUtil.randomString(),
                expiryTimer = RandomUtil.nullableOf(ExpiryTimer.Companion::stub),
                description = RandomUtil.nullableRandomString()
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
