/*
 * Holds the three display strings of a thank-you prompt as an immutable value, with a mutable
 * Builder for constructing or editing it. toBuilder copies the current values into a new Builder.
 * Each setter replaces one field and returns the same Builder, so calls can be chained, and build
 * then checks every field before creating a fresh instance. The companion offers an empty Builder,
 * a Builder seeded from stub, and stub itself, which fills each field from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ThankYouPrompt_GsonTypeAdapter::class)
data class ThankYouPrompt(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String,
    @get:JvmName("primaryButtonText") val primaryButtonText: String
) {
    fun toBuilder(): Builder = Builder(
        title,
        subtitle,
        primaryButtonText
    )

    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var primaryButtonText: String? = null
    ) {
        @JvmName("title") fun title(title: String) = apply { this.title = title }
        @JvmName("subtitle") fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        @JvmName("primaryButtonText") fun primaryButtonText(primaryButtonText: String) = apply { 
            this.primaryButtonText = primaryButtonText 
        }
        // All three fields are required, so build throws NullPointerException for the first unset
        // one, checked in the order title, subtitle, primaryButtonText; for example,
        // builder().title("a").build() fails with "subtitle is null!".
        fun build() = ThankYouPrompt(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
            primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub() = ThankYouPrompt(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            primaryButtonText = RandomUtil.randomString()
        )
    }
}
