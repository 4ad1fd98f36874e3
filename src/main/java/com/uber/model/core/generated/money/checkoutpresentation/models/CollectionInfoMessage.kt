/*
 * Pairs an optional badge text with an optional description for a collection message, both as
 * StyledText. toBuilder and Builder.build copy the two fields across unchanged, and getValue hands
 * lookups by member name to CollectionInfoMessage_Retriever.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

/**
 * Information message for collection context
 */
@GsonSerializable(CollectionInfoMessage_GsonTypeAdapter::class)
data class CollectionInfoMessage(
    @get:JvmName("badgeText")
    val badgeText: StyledText? = null,
    @get:JvmName("description")
    val description: StyledText? = null
) : Retrievable {
    private val retriever = CollectionInfoMessage_Retriever

    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }

    fun toBuilder(): Builder = Builder(
        badgeText = badgeText,
        description = description
    )

    open class Builder(
        private var badgeText: StyledText? = null,
        private var description: StyledText? = null
    ) {
        open fun badgeText(badgeText: StyledText?): Builder = apply { this.badgeText = badgeText }
        open fun description(description: StyledText?): Builder = apply { this.description = description }

        // No field is required, so build never throws, and builder().build() gives an instance
        // with both fields null.
        open fun build(): CollectionInfoMessage = CollectionInfoMessage(
            badgeText = badgeText,
            description = description
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionInfoMessage = CollectionInfoMessage(
            badgeText = RandomUtil.nullableOf<StyledText>(StyledText.Companion::stub),
            description = RandomUtil.nullableOf<StyledText>(StyledText.Companion::stub)
        )
    }
}
