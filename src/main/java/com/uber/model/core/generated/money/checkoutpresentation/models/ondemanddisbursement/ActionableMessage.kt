/*
 * Holds six optional fields describing a message with its actions, icon and illustration, as an
 * immutable Kotlin data class. Its equals, hashCode and copy come from the six constructor
 * properties. Builder collects values one setter at a time, and build passes them all to the
 * constructor. toBuilder goes the other way, so a caller can change one field of an existing
 * instance.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.google.common.collect.ImmutableList

@GsonSerializable(ActionableMessage_GsonTypeAdapter::class)
data class ActionableMessage(
  @get:JvmName("messageType")
  val messageType: MessageType? = null,
  @get:JvmName("title")
  val title: String? = null,
  @get:JvmName("message")
  val message: String? = null,
  @get:JvmName("actions")
  val actions: ImmutableList<DisplayAction>? = null,
  @get:JvmName("icon")
  val icon: StyledIcon? = null,
  @get:JvmName("illustration")
  val illustration: PlatformIllustration? = null
) {

    class Builder(
        private var messageType: MessageType? = null,
        private var title: String? = null,
        private var message: String? = null,
        private var actions: ImmutableList<DisplayAction>? = null,
        private var icon: StyledIcon? = null,
        private var illustration: PlatformIllustration? = null
    ) {

        /**
         * Each setter returns this Builder through apply, so calls chain. Passing null clears a
         * field back to unset.
         */
        fun messageType(messageType: MessageType?) = apply { this.messageType = messageType }
        fun title(title: String?) = apply { this.title = title }
        fun message(message: String?) = apply { this.message = message }
        fun actions(actions: ImmutableList<DisplayAction>?) = apply { this.actions = actions }
        fun icon(icon: StyledIcon?) = apply { this.icon = icon }
        fun illustration(illustration: PlatformIllustration?) = apply { this.illustration = illustration }

        fun build(): ActionableMessage {
            return ActionableMessage(
                messageType = this.messageType,
                title = this.title,
                message = this.message,
                actions = this.actions,
                icon = this.icon,
                illustration = this.illustration
            )
        }
    }

    /**
     * toBuilder copies references, not contents. The actions list is shared with the new builder,
     * and as an ImmutableList it cannot be changed through either one.
     */
    fun toBuilder(): Builder {
        return Builder(
            messageType = this.messageType,
            title = this.title,
            message = this.message,
            actions = this.actions,
            icon = this.icon,
            illustration = this.illustration
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * stub has every field null, so it equals builder().build() under data-class equality.
         */
        @JvmStatic
        fun stub(): ActionableMessage = ActionableMessage()
    }
}
