/*
 * Holds a section model made of an optional rich-text title and an optional Guava ImmutableList of
 * list items, with equality based on those two fields. Instances come from the constructor, copy,
 * the Builder or stub, and toBuilder or builderWithDefaults load an existing instance back into a
 * Builder so a caller can change some fields and build again. The componentN functions, copy,
 * equals, hashCode and toString all read through the open accessors, so a subclass that overrides
 * title() or listItems() changes them all the same way.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Represents an information section which consists of a section title and a list of list item elements
 */
@GsonSerializable(InfoSection_GsonTypeAdapter::class)
open class InfoSection(
    /**
     * The section's title.
     */
    private val title: RichText? = null,
    /**
     * List of list item elements.
     */
    private val listItems: ImmutableList<ListItem>? = null
) {
    open fun title(): RichText? = title

    open fun listItems(): ImmutableList<ListItem>? = listItems

    operator fun component1(): RichText? = title()

    operator fun component2(): ImmutableList<ListItem>? = listItems()

    fun copy(
        title: RichText? = this.title(),
        listItems: ImmutableList<ListItem>? = this.listItems()
    ): InfoSection = InfoSection(title, listItems)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InfoSection) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (listItems() != other.listItems()) {
            return false
        }
        return true
    }

    /**
     * Combines the two field hashes as title * 31 + listItems, with a null field counting as 0.
     * For example, hashes 2 and 5 give 62 + 5 = 67.
     */
    override fun hashCode(): Int {
        return (title()?.hashCode() ?: 0) * 31 + (listItems()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "InfoSection(title=" + title() + ", listItems=" + listItems() + ")"
    }

    open class Builder(
        private var title: RichText? = null,
        private var listItems: List<ListItem>? = null
    ) {
        /**
         * The section's title.
         */
        open fun title(title: RichText?): Builder = apply { this.title = title }

        /**
         * List of list item elements.
         */
        open fun listItems(listItems: List<ListItem>?): Builder = apply { this.listItems = listItems }

        /**
         * The builder holds a plain List, and copyOf turns it into an ImmutableList snapshot, so
         * later changes to the list passed to listItems() do not reach the built section. A null
         * list stays null.
         */
        open fun build(): InfoSection {
            return InfoSection(
                title = title,
                listItems = listItems?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = InfoSection(
            title = RandomUtil.nullableOf { RichText.stub() },
            listItems = RandomUtil.nullableRandomListOf { ListItem.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }

    open fun toBuilder(): Builder = Builder(
        title = title(),
        listItems = listItems()
    )
}
