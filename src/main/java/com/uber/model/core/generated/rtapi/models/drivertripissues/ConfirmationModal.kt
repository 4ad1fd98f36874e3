/*
 * Holds the content of a confirmation modal, which is a required primary text and button list plus
 * optional secondary text, icon and checkbox, and is serialized through the Gson adapter named in
 * its annotation. Values come from the constructor, from Builder.build, or from toBuilder, which
 * copies every field back into a mutable Builder for edits. Builder keeps every field nullable so
 * that build can check the two required ones were set.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(ConfirmationModal_GsonTypeAdapter::class)
data class ConfirmationModal(
    @Property
    @get:JvmName("primaryContent")
    val primaryContent: String,
    @Property
    @get:JvmName("buttons")
    val buttons: ImmutableList<ActionScreenButton>,
    @Property
    @get:JvmName("secondaryContent")
    val secondaryContent: String? = null,
    @Property
    @get:JvmName("icon")
    val icon: TripIssueIcon? = TripIssueIcon.ALERT,
    @Property
    @get:JvmName("actionCheckbox")
    val actionCheckbox: ActionCheckbox? = null) {

    /**
     * toBuilder().build() gives a value equal to this one, because every property is passed across
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(
        primaryContent = primaryContent,
        buttons = buttons,
        secondaryContent = secondaryContent,
        icon = icon,
        actionCheckbox = actionCheckbox
    )

    @ThriftElement.Builder
    class Builder internal constructor(
        private var primaryContent: String? = null,
        private var buttons: List<ActionScreenButton>? = null,
        private var secondaryContent: String? = null,
        private var icon: TripIssueIcon? = TripIssueIcon.ALERT,
        private var actionCheckbox: ActionCheckbox? = null) {

        fun primaryContent(primaryContent: String): Builder = apply { this.primaryContent = primaryContent }

        fun buttons(buttons: List<ActionScreenButton>): Builder = apply { this.buttons = buttons }

        fun secondaryContent(secondaryContent: String?): Builder = apply { this.secondaryContent = secondaryContent }

        fun icon(icon: TripIssueIcon?): Builder = apply { this.icon = icon }

        fun actionCheckbox(actionCheckbox: ActionCheckbox?): Builder = apply { this.actionCheckbox = actionCheckbox }

        @RequiredMethods("primaryContent", "buttons")
        fun build(): ConfirmationModal = ConfirmationModal(
            primaryContent = primaryContent ?: throw NullPointerException("primaryContent is null!"),
            buttons = ImmutableList.copyOf(buttons ?: throw NullPointerException("buttons is null!")),
            secondaryContent = secondaryContent,
            icon = icon,
            actionCheckbox = actionCheckbox
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .primaryContent(RandomUtil.randomString())
            .buttons(RandomUtil.randomListOf(ActionScreenButton.Companion::stub))
            .secondaryContent(RandomUtil.nullableRandomString())
            .icon(RandomUtil.nullableRandomMemberOf(TripIssueIcon::class.java))
            .actionCheckbox(RandomUtil.nullableOf(ActionCheckbox.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
