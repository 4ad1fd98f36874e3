/*
 * Holds a list entry model with optional leading content, title and subtitle, and gives it
 * equality over those three fields. The Builder collects fields one setter at a time, and build
 * passes them straight to the constructor. toBuilder and builderWithDefaults start a Builder from
 * an existing instance or from stub, so callers can change a few fields and rebuild. The
 * componentN functions, copy, equals, hashCode and toString all go through the open accessors, so
 * overriding one accessor affects all of them.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelLeadingContent
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Represents a list item element which contains leading content, a title and a subtitle.
 */
@GsonSerializable(ListItem_GsonTypeAdapter::class)
open class ListItem(
    /**
     * The list item's leading content.
     */
    private val leadingContent: ListContentViewModelLeadingContent? = null,
    /**
     * The list item's title.
     */
    private val title: RichText? = null,
    /**
     * The list item's subtitle.
     */
    private val subtitle: RichText? = null
) {
    open fun leadingContent(): ListContentViewModelLeadingContent? = leadingContent

    open fun title(): RichText? = title

    open fun subtitle(): RichText? = subtitle

    operator fun component1(): ListContentViewModelLeadingContent? = leadingContent()

    operator fun component2(): RichText? = title()

    operator fun component3(): RichText? = subtitle()

    fun copy(
        leadingContent: ListContentViewModelLeadingContent? = this.leadingContent(),
        title: RichText? = this.title(),
        subtitle: RichText? = this.subtitle()
    ): ListItem = ListItem(leadingContent, title, subtitle)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListItem) {
            return false
        }
        if (leadingContent() != other.leadingContent()) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (subtitle() != other.subtitle()) {
            return false
        }
        return true
    }

    /**
     * Folds the three field hashes in declaration order as (leadingContent * 31 + title) * 31 +
     * subtitle, with a null field counting as 0. For example, hashes 1, 2 and 3 give (31 + 2) * 31
     * + 3 = 1026. Because position matters, swapping title and subtitle usually changes the hash.
     */
    override fun hashCode(): Int {
        return ((leadingContent()?.hashCode() ?: 0) * 31 + (title()?.hashCode() ?: 0)) * 31 +
            (subtitle()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ListItem(leadingContent=" + leadingContent() + ", title=" + title() + ", subtitle=" + subtitle() + ")"
    }

    open class Builder(
        private var leadingContent: ListContentViewModelLeadingContent? = null,
        private var title: RichText? = null,
        private var subtitle: RichText? = null
    ) {
        /**
         * The list item's leading content.
         */
        open fun leadingContent(leadingContent: ListContentViewModelLeadingContent?): Builder = apply { this.leadingContent = leadingContent }

        /**
         * The list item's title.
         */
        open fun title(title: RichText?): Builder = apply { this.title = title }

        /**
         * The list item's subtitle.
         */
        open fun subtitle(subtitle: RichText?): Builder = apply { this.subtitle = subtitle }

        /**
         * All three values are single objects, not collections, so they go to the constructor
         * exactly as set, nulls included.
         */
        open fun build(): ListItem {
            return ListItem(
                leadingContent = leadingContent,
                title = title,
                subtitle = subtitle
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds each field separately through RandomUtil.nullableOf wrapped around that type's
         * own stub. builderWithDefaults starts from the result.
         */
        @JvmStatic
        fun stub() = ListItem(
            leadingContent = RandomUtil.nullableOf { ListContentViewModelLeadingContent.stub() },
            title = RandomUtil.nullableOf { RichText.stub() },
            subtitle = RandomUtil.nullableOf { RichText.stub() }
        )
    }

    open fun toBuilder(): Builder = Builder(
        leadingContent = leadingContent(),
        title = title(),
        subtitle = subtitle()
    )
}
