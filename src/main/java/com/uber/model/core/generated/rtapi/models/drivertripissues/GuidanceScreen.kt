/*
 * Holds an immutable guidance screen made of an icon, a title, a body and a list of buttons. A
 * mutable Builder collects the fields, and its build() checks each one for null and freezes the
 * button list. toBuilder copies an instance back into a Builder so it can be edited. The
 * companion's builderWithDefaults and stub fill every field with random values from RandomUtil.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GuidanceScreen_GsonTypeAdapter::class)
@ThriftElement
data class GuidanceScreen(

    @Property
    @get:JvmName("icon") val icon: TripIssueIcon = TripIssueIcon.ALERT,

    @Property
    @get:JvmName("title") val title: String,

    @Property
    @get:JvmName("body") val body: String,

    @Property
    @get:JvmName("buttons") val buttons: ImmutableList<ActionScreenButton>

) {

    /**
     * Passing buttons where a List is expected compiles only because ImmutableList is a List. build() runs
     * it through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        icon = icon,
        title = title,
        body = body,
        buttons = buttons
    )


    /**
     * Only icon starts non-null, as ALERT. Title, body and buttons start null, so a Builder from
     * builder() makes build() throw until all three are set.
     */
    @ThriftElement.Builder
    class Builder(
        private var icon: TripIssueIcon? = TripIssueIcon.ALERT,
        private var title: String? = null,
        private var body: String? = null,
        private var buttons: List<ActionScreenButton>? = null

    ) {

        // Each setter changes this same Builder and returns it through apply, so calls can be
        // chained. The non-null parameter types keep Kotlin callers from setting a field back to
        // null.
        fun icon(icon: TripIssueIcon) = apply { this.icon = icon }
        fun title(title: String) = apply { this.title = title }
        fun body(body: String) = apply { this.body = body }
        fun buttons(buttons: List<ActionScreenButton>) = apply { this.buttons = buttons }

        @RequiredMethods("icon", "title", "body", "buttons")
        fun build(): GuidanceScreen {
            // The checks run in declaration order, so when several fields are unset the message
            // names the first of them. For example, a Builder with only icon set gives "title is
            // null!".
            val icon = icon ?: throw NullPointerException("icon is null!")
            val title = title ?: throw NullPointerException("title is null!")
            val body = body ?: throw NullPointerException("body is null!")
            // A null buttons list throws. Any other list, even an empty one, goes through ImmutableList.copyOf
            // because the stored property is typed ImmutableList, not List.
            val buttons = buttons?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("buttons is null!")

            return GuidanceScreen(
                icon = icon,
                title = title,
                body = body,
                buttons = buttons
            )
        }

    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Every call draws fresh random values, and the buttons come from ActionScreenButton
         * stubs.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .icon(icon = RandomUtil.randomMemberOf(TripIssueIcon::class.java))
            .title(title = RandomUtil.randomString())
            .body(body = RandomUtil.randomString())
            .buttons(buttons = RandomUtil.randomListOf(ActionScreenButton.Companion::stub))

        @JvmStatic
        fun stub(): GuidanceScreen = builderWithDefaults().build()
    }
}
