/*
 * Holds one collection message as four optional parts: a message type, a styled title and
 * description, and an action button. A Builder collects fields through chained setters, and
 * build() turns them into a new CollectionMessage. toBuilder() goes the other way, so an existing
 * message can be copied and edited. The companion's stub() fills each field through RandomUtil
 * helpers, passing the nested types' own stub factories.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.StyledText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CollectionMessage_GsonTypeAdapter::class)
data class CollectionMessage(
    @get:JvmName("messageType") val messageType: CollectionMessageType? = null,
    @get:JvmName("title") val title: StyledText? = null,
    @get:JvmName("description") val description: StyledText? = null,
    @get:JvmName("actionButton") val actionButton: CollectionMessageButton? = null,
) : Retrievable by CollectionMessage_Retriever {
    /**
     * Seeds the Builder with the current values, so calling build() on an untouched builder gives
     * an equal object.
     */
    fun toBuilder(): Builder = Builder(messageType, title, description, actionButton)

    /**
     * Builder for [CollectionMessage].
     */
    class Builder(
        private var messageType: CollectionMessageType? = null,
        private var title: StyledText? = null,
        private var description: StyledText? = null,
        private var actionButton: CollectionMessageButton? = null,
    ) {
        // Each setter returns the same builder through apply, so calls can chain, and passing null
        // clears that field.
        fun messageType(messageType: CollectionMessageType?) = apply { this.messageType = messageType }
        fun title(title: StyledText?) = apply { this.title = title }
        fun description(description: StyledText?) = apply { this.description = description }
        fun actionButton(actionButton: CollectionMessageButton?) = apply { this.actionButton = actionButton }
        fun build(): CollectionMessage = CollectionMessage(
         messageType = messageType,
         title = title,
         description = description,
         actionButton = actionButton
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionMessage = CollectionMessage(
         messageType = RandomUtil.nullableRandomMemberOf(CollectionMessageType::class.java),
         title = RandomUtil.nullableOf(StyledText.Companion::stub),
         description = RandomUtil.nullableOf(StyledText.Companion::stub),
         actionButton = RandomUtil.nullableOf(CollectionMessageButton.Companion::stub)
        )
    }
}
