/*
 * Holds a card with a required title and an optional action and subtitle, as an immutable data
 * class. Instances are made directly, through the mutable Builder, or from stub(). toBuilder()
 * copies a card's current values into a new Builder, so changed copies can be built without
 * touching the original. The title is checked only in build(), so an empty Builder fails there and
 * not when it is created.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateSavedSearchCard_GsonTypeAdapter::class)
data class CreateSavedSearchCard(
    @get:JvmName("title") val title: String,
    @get:JvmName("action") val action: CreateSavedSearchCardAction? = null,
    @get:JvmName("subtitle") val subtitle: String? = null
) {

    fun toBuilder(): Builder = Builder(title, action, subtitle)

    class Builder(
        private var title: String? = null,
        private var action: CreateSavedSearchCardAction? = null,
        private var subtitle: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun action(action: CreateSavedSearchCardAction?) = apply { this.action = action }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        // Throws NullPointerException when title was never set, as in builder().build(). Action
        // and subtitle may be left null.
        fun build(): CreateSavedSearchCard =
            CreateSavedSearchCard(
                title = title ?: throw NullPointerException("title is null!"),
                action = this.action,
                subtitle = this.subtitle
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CreateSavedSearchCard =
            CreateSavedSearchCard(
                title = RandomUtil.randomString(),
                action = RandomUtil.nullableOf { CreateSavedSearchCardAction.stub() },
                subtitle = RandomUtil.nullableRandomString()
            )
    }
}
