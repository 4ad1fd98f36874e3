/*
 * Carries two optional tag lists, item tags and actionable tags, stored as ImmutableList fields.
 * Values enter through the constructor, copy() or the Builder. Only the Builder and stub() run
 * lists through ImmutableList.copyOf, so constructor and copy() callers must already hold
 * ImmutableList values. toBuilder() feeds the stored lists back into a Builder for edits. equals
 * and hashCode compare both lists by content.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.exampleService.ActionableTag
import com.uber.model.core.generated.types.common.ui_component.TagViewModel
import com.uber.model.core.internal.RandomUtil


// Open accessors keep the plain property names for Java callers.
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(TagViewsPayload_GsonTypeAdapter::class)
open class TagViewsPayload(
    @get:JvmName("itemTags") open val itemTags: ImmutableList<TagViewModel>? = null,
    @get:JvmName("actionableTags") open val actionableTags: ImmutableList<ActionableTag>? = null
) {

    /**
     * The Builder fields accept any List, so callers need not make an ImmutableList themselves;
     * the conversion waits until build().
     */
    open class Builder(
        private var itemTags: List<TagViewModel>? = null,
        private var actionableTags: List<ActionableTag>? = null
    ) {

        open fun itemTags(itemTags: List<TagViewModel>?): Builder = apply { this.itemTags = itemTags }
        open fun actionableTags(actionableTags: List<ActionableTag>?): Builder = apply { this.actionableTags = actionableTags }
        /**
         * A null list stays null; only non-null lists pass through ImmutableList.copyOf before being stored.
         */
        open fun build(): TagViewsPayload = TagViewsPayload(
            itemTags = itemTags?.let { ImmutableList.copyOf(it) },
            actionableTags = actionableTags?.let { ImmutableList.copyOf(it) }
        )

    }

    /**
     * Hands the stored ImmutableList values straight back as builder lists, so a later build() passes them
     * through ImmutableList.copyOf again.
     */
    open fun toBuilder(): Builder = Builder(
        itemTags = itemTags,
        actionableTags = actionableTags
    )

    operator fun component1(): ImmutableList<TagViewModel>? = itemTags

    operator fun component2(): ImmutableList<ActionableTag>? = actionableTags

    /**
     * Unlike the Builder, copy() stores the given ImmutableList as it is, with no copyOf step, and
     * an omitted argument keeps the current list.
     */
    fun copy(
        itemTags: ImmutableList<TagViewModel>? = this.itemTags,
        actionableTags: ImmutableList<ActionableTag>? = this.actionableTags
    ): TagViewsPayload = TagViewsPayload(itemTags, actionableTags)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagViewsPayload) return false
        if (itemTags != other.itemTags) return false
        if (actionableTags != other.actionableTags) return false
        return true
    }

    /**
     * Combines the hashes as item * 31 + actionable, with null counting as 0. An item-list hash of
     * 2 with a null actionable list gives 62, while a null item list with an actionable-list hash
     * of 2 gives 2.
     */
    override fun hashCode(): Int =
        (itemTags?.hashCode() ?: 0) * 31 + (actionableTags?.hashCode() ?: 0)

    override fun toString(): String =
        "TagViewsPayload(itemTags=$itemTags, actionableTags=$actionableTags)"

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so any field the caller leaves unset keeps its stub() value
            // instead of null, which is what builder() starts with.
            return TagViewsPayload.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TagViewsPayload {
            // Each list may be null; non-null ones get the same ImmutableList.copyOf step as build().
            return TagViewsPayload(
                itemTags = RandomUtil.nullableRandomListOf { TagViewModel.stub() }?.let { ImmutableList.copyOf(it) },
                actionableTags = RandomUtil.nullableRandomListOf { ActionableTag.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

}
