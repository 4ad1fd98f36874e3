/*
 * Holds the data for a dispatch request message as an immutable value, with a mutable Builder to
 * assemble or edit it and companion factories for empty, stub-filled and copied builders. Data
 * flows from toBuilder or the factories into Builder setters and then through build, which checks
 * that each non-null field was supplied. Only description may be absent; the other five fields
 * must be set before build is called.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DispatchRequestMessageDataV2_GsonTypeAdapter::class)
data class DispatchRequestMessageDataV2(
    @get:JvmName("title") val title: String,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("dispatcherString") val dispatcherString: String,
    @get:JvmName("compactJobCard") val compactJobCard: CompactJobCard,
    @get:JvmName("offerExpiryTimer") val offerExpiryTimer: ExpiryTimer,
    @get:JvmName("buttonText") val buttonText: String
) {
    /**
     * Copies every current value into a new Builder, so toBuilder().build() gives an equal
     * instance and a single setter call yields an edited copy.
     */
    fun toBuilder(): Builder = Builder(
        title = title,
        description = description,
        dispatcherString = dispatcherString,
        compactJobCard = compactJobCard,
        offerExpiryTimer = offerExpiryTimer,
        buttonText = buttonText
    )

    open class Builder(
        private var title: String? = null,
        private var description: String? = null,
        private var dispatcherString: String? = null,
        private var compactJobCard: CompactJobCard? = null,
        private var offerExpiryTimer: ExpiryTimer? = null,
        private var buttonText: String? = null
    ) {
        open fun title(title: String) = apply { this.title = title }

        open fun description(description: String?) = apply { this.description = description }

        open fun dispatcherString(dispatcherString: String) = apply { this.dispatcherString = dispatcherString }

        open fun compactJobCard(compactJobCard: CompactJobCard) = apply { this.compactJobCard = compactJobCard }

        open fun offerExpiryTimer(offerExpiryTimer: ExpiryTimer) = apply { this.offerExpiryTimer = offerExpiryTimer }

        open fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }

        // Arguments are checked in declaration order, so the first missing required field is the
        // one named; for example builder().title("t").build() throws with "dispatcherString is
        // null!" even if later fields are also unset.
        open fun build(): DispatchRequestMessageDataV2 = DispatchRequestMessageDataV2(
            title = title ?: throw NullPointerException("title is null!"),
            description = description,
            dispatcherString = dispatcherString ?: throw NullPointerException("dispatcherString is null!"),
            compactJobCard = compactJobCard ?: throw NullPointerException("compactJobCard is null!"),
            offerExpiryTimer = offerExpiryTimer ?: throw NullPointerException("offerExpiryTimer is null!"),
            buttonText = buttonText ?: throw NullPointerException("buttonText is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DispatchRequestMessageDataV2 = DispatchRequestMessageDataV2(
                title = RandomUtil.randomString(),
                description = RandomUtil.nullableRandomString(),
                dispatcherString = RandomUtil.randomString(),
                compactJobCard = CompactJobCard.stub(),
                offerExpiryTimer = ExpiryTimer.stub(),
                buttonText = RandomUtil.randomString()
        )

        /**
         * Starting from stub() fills all required fields, so build() on this builder succeeds
         * without further setter calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
