/*
 * Describes a collection message's button as an optional action and title, with a Builder to
 * assemble or edit one and a stub factory built on RandomUtil helpers.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CollectionMessageButton_GsonTypeAdapter::class)
data class CollectionMessageButton(
    @get:JvmName("action") val action: CollectionMessageAction? = null,
    @get:JvmName("title") val title: String? = null,
) : Retrievable by CollectionMessageButton_Retriever {
    /**
     * Carries both current fields into a new Builder, and the original object stays unchanged
     * because build() always constructs a new instance.
     */
    fun toBuilder(): Builder = Builder(action, title)

    /**
     * Builder for [CollectionMessageButton].
     */
    class Builder(
        private var action: CollectionMessageAction? = null,
        private var title: String? = null,
    ) {
        fun action(action: CollectionMessageAction?) = apply { this.action = action }
        fun title(title: String?) = apply { this.title = title }
        fun build(): CollectionMessageButton = CollectionMessageButton(
         action = action,
         title = title
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionMessageButton = CollectionMessageButton(
         action = RandomUtil.nullableOf(CollectionMessageAction.Companion::stub),
         title = RandomUtil.nullableRandomString()
        )
    }
}
