/*
 * Describes a button on an action screen as an immutable value: its label, its style, the trip
 * issue action it triggers, an optional override action and an optional icon. A Builder collects
 * the fields one call at a time and build turns them into the value, while toBuilder copies an
 * existing value back into a Builder for editing. Style defaults to PRIMARY and icon to
 * IconType.UNKNOWN in both the constructor and the Builder. The companion can produce a random
 * instance for stubs.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.services.driverenums.IconType
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(ActionScreenButton_GsonTypeAdapter::class)
data class ActionScreenButton(
    @Property
    @get:JvmName("text")
    val text: String,
    @Property
    @get:JvmName("style")
    val style: ActionScreenButtonStyle = ActionScreenButtonStyle.PRIMARY,
    @Property
    @get:JvmName("actionId")
    val actionId: TripIssueActionId,
    @Property
    @get:JvmName("overrideActionId")
    val overrideActionId: TripIssueActionId? = null,
    @Property
    @get:JvmName("icon")
    val icon: IconType? = IconType.UNKNOWN
) {
    fun toBuilder() = Builder(
        text,
        style,
        actionId,
        overrideActionId,
        icon
    )

    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var style: ActionScreenButtonStyle? = ActionScreenButtonStyle.PRIMARY,
        private var actionId: TripIssueActionId? = null,
        private var overrideActionId: TripIssueActionId? = null,
        private var icon: IconType? = IconType.UNKNOWN
    ) {
        fun text(text: String) = apply {
            this.text = text
        }

        fun style(style: ActionScreenButtonStyle) = apply {
            this.style = style
        }

        fun actionId(actionId: TripIssueActionId) = apply {
            this.actionId = actionId
        }

        fun overrideActionId(overrideActionId: TripIssueActionId?) = apply {
            this.overrideActionId = overrideActionId
        }

        // Passing null here stores null, and build passes it through unchanged, so the result has
        // no icon rather than the UNKNOWN default.
        fun icon(icon: IconType?) = apply {
            this.icon = icon
        }

        // text and actionId start null and must be set, or build throws NullPointerException.
        // style fails that check only when null is passed to the Builder constructor, since its
        // setter takes a non-null value.
        @RequiredMethods("text", "style", "actionId")
        fun build(): ActionScreenButton {
            return ActionScreenButton(
                text = this.text ?: throw NullPointerException("text is null!"),
                style = this.style ?: throw NullPointerException("style is null!"),
                actionId = this.actionId ?: throw NullPointerException("actionId is null!"),
                overrideActionId = this.overrideActionId,
                icon = this.icon
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .text(RandomUtil.randomString())
            .style(RandomUtil.randomMemberOf(ActionScreenButtonStyle::class.java))
            .actionId(RandomUtil.randomStringTypedef(TripIssueActionId::wrap))
            .overrideActionId(RandomUtil.nullableRandomStringTypedef(TripIssueActionId::wrap))
            .icon(RandomUtil.nullableRandomMemberOf(IconType::class.java))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
