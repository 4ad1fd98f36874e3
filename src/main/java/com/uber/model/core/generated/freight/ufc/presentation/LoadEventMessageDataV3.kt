/*
 * Holds the text and feed card shown for a load event message as an immutable value, which is
 * serialized through the Gson adapter named in the annotation. An instance comes from the
 * constructor, from Builder.build, which checks the five required fields, or from stub, which
 * fills every field with random data. toBuilder copies an instance back into a Builder so a caller
 * can change some fields and build a new value. builderWithDefaults chains stub and toBuilder, so
 * its fields already hold random values before any setter runs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LoadEventMessageDataV3_GsonTypeAdapter::class)
data class LoadEventMessageDataV3(
    @get:JvmName("title") val title: String,
    @get:JvmName("subtitle") val subtitle: String,
    @get:JvmName("driverName") val driverName: String,
    @get:JvmName("compactFeedCard") val compactFeedCard: CompactFeedCard,
    @get:JvmName("buttonText") val buttonText: String,
    @get:JvmName("description") val description: String? = null,
    val isAvailable: Boolean? = null
) {
    /**
     * Every field is nullable here so values can be set in any order; build decides which ones
     * must be present.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var driverName: String? = null,
        private var compactFeedCard: CompactFeedCard? = null,
        private var buttonText: String? = null,
        private var description: String? = null,
        private var isAvailable: Boolean? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun driverName(driverName: String) = apply { this.driverName = driverName }
        fun compactFeedCard(compactFeedCard: CompactFeedCard) = apply { this.compactFeedCard = compactFeedCard }
        fun buttonText(buttonText: String) = apply { this.buttonText = buttonText }
        fun description(description: String?) = apply { this.description = description }
        fun isAvailable(isAvailable: Boolean?) = apply { this.isAvailable = isAvailable }
        /**
         * Named arguments are evaluated in the order written, so the NullPointerException names
         * the first missing field among title, subtitle, driverName, compactFeedCard and
         * buttonText. For example, a builder with only title set fails with "subtitle is null!".
         * description and isAvailable may stay null.
         */
        fun build(): LoadEventMessageDataV3 = LoadEventMessageDataV3(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
            driverName = driverName ?: throw NullPointerException("driverName is null!"),
            compactFeedCard = compactFeedCard ?: throw NullPointerException("compactFeedCard is null!"),
            buttonText = buttonText ?: throw NullPointerException("buttonText is null!"),
            description = description,
            isAvailable = isAvailable
        )
    }

    fun toBuilder(): Builder = Builder(
        title = title,
        subtitle = subtitle,
        driverName = driverName,
        compactFeedCard = compactFeedCard,
        buttonText = buttonText,
        description = description,
        isAvailable = isAvailable
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // The required fields get plain random values, while the two optional fields use the
        // nullable variants of the RandomUtil helpers.
        @JvmStatic
        fun stub(): LoadEventMessageDataV3 = LoadEventMessageDataV3(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            driverName = RandomUtil.randomString(),
            compactFeedCard = CompactFeedCard.stub(),
            buttonText = RandomUtil.randomString(),
            description = RandomUtil.nullableRandomString(),
            isAvailable = RandomUtil.nullableRandomBoolean()
        )
    }
}
