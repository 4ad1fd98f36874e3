/*
 * Holds the display data for a tender dispatch action: an optional title, expiry timer and
 * secondary button, and a required primary button. Instances come from the constructor, from
 * Builder.build, or from stub for test data. toBuilder and builderWithDefaults copy an instance's
 * fields into a mutable Builder so that a changed copy can be built. The Builder keeps
 * primaryButton nullable, so the required field is checked only in build.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TenderDispatchAction_GsonTypeAdapter::class)
data class TenderDispatchAction(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("expiryTime") val expiryTime: ExpiryTimer? = null,
    @get:JvmName("primaryButton") val primaryButton: ProductDetailsCTAButton,
    @get:JvmName("secondaryButton") val secondaryButton: ProductDetailsCTAButton? = null
) {
    
    /**
     * The arguments go by position in the Builder constructor's order. primaryButton and
     * secondaryButton share a type, so swapping them would still compile but exchange the buttons.
     */
    fun toBuilder(): Builder = Builder(
        title,
        expiryTime,
        primaryButton,
        secondaryButton
    )
    
    class Builder(
        private var title: String? = null,
        private var expiryTime: ExpiryTimer? = null,
        private var primaryButton: ProductDetailsCTAButton? = null,
        private var secondaryButton: ProductDetailsCTAButton? = null
    ) {
        
        fun title(title: String?) = apply { this.title = title }
        fun expiryTime(expiryTime: ExpiryTimer?) = apply { this.expiryTime = expiryTime }
        fun primaryButton(primaryButton: ProductDetailsCTAButton) = apply { this.primaryButton = primaryButton }
        fun secondaryButton(secondaryButton: ProductDetailsCTAButton?) = apply { this.secondaryButton = secondaryButton }
        // Throws NullPointerException when primaryButton was never set; for example,
        // builder().title("x").build() fails. Optional fields pass through as null.
        fun build(): TenderDispatchAction = TenderDispatchAction(
            title = title,
            expiryTime = expiryTime,
            primaryButton = primaryButton ?: throw NullPointerException("primaryButton is null!"),
            secondaryButton = secondaryButton
        )
    }
    
    companion object {
        
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        
        @JvmStatic
        fun stub(): TenderDispatchAction = TenderDispatchAction(
            title = RandomUtil.nullableRandomString(),
            expiryTime = RandomUtil.nullableOf { ExpiryTimer.stub() },
            primaryButton = ProductDetailsCTAButton.stub(),
            secondaryButton = RandomUtil.nullableOf { ProductDetailsCTAButton.stub() }
        )
    }
}
