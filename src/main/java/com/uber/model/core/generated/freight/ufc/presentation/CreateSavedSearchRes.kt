/*
 * Carries the reply to creating a saved search: an optional saved-search UUID, a message and the
 * icon shown with that message. Every field defaults to null, so this Builder, unlike the card
 * Builders, has no required field and build() never throws. For example, builder().build() yields
 * an instance with all three fields null. toBuilder() copies the values into a new mutable
 * Builder, and each setter returns that same Builder so calls can be chained.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateSavedSearchRes_GsonTypeAdapter::class)
data class CreateSavedSearchRes(
    @get:JvmName("savedSearchUUID") val savedSearchUUID: UUID? = null,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("messageIcon") val messageIcon: StyledIcon? = null
) {

    fun toBuilder(): Builder = Builder(savedSearchUUID, message, messageIcon)

    class Builder(
        private var savedSearchUUID: UUID? = null,
        private var message: String? = null,
        private var messageIcon: StyledIcon? = null
    ) {
        fun savedSearchUUID(savedSearchUUID: UUID?) = apply { this.savedSearchUUID = savedSearchUUID }
        fun message(message: String?) = apply { this.message = message }
        fun messageIcon(messageIcon: StyledIcon?) = apply { this.messageIcon = messageIcon }
        fun build(): CreateSavedSearchRes =
            CreateSavedSearchRes(
                savedSearchUUID = this.savedSearchUUID,
                message = this.message,
                messageIcon = this.messageIcon
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CreateSavedSearchRes =
            CreateSavedSearchRes(
                savedSearchUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                message = RandomUtil.nullableRandomString(),
                messageIcon = RandomUtil.nullableOf { StyledIcon.stub() }
            )
    }
}
