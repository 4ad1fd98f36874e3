/*
 * Immutable value holding optional string tags and an optional string ID. The tags are stored as a
 * Guava ImmutableList, so the built object's tags cannot be changed through its getter. toBuilder
 * hands that list back as a plain List, and build copies it again.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ListItemMetadata_GsonTypeAdapter::class)
data class ListItemMetadata(
    @get:JvmName("listItemTags") val listItemTags: ImmutableList<String>? = null,
    @get:JvmName("listItemID") val listItemID: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            listItemTags = listItemTags,
            listItemID = listItemID
        )
    }

    /**
     * Tags are held as a plain List here and become a ImmutableList only in build().
     */
    class Builder(
        private var listItemTags: List<String>? = null,
        private var listItemID: String? = null
    ) {
        /**
         * The list is held by reference until build(). Changes the caller makes to a mutable list
         * before build() show up in the result, but changes made after build() do not.
         */
        fun listItemTags(listItemTags: List<String>?) = apply { this.listItemTags = listItemTags }
        fun listItemID(listItemID: String?) = apply { this.listItemID = listItemID }
        /**
         * A null tag list stays null rather than becoming an empty ImmutableList; a non-null list
         * goes through ImmutableList.copyOf.
         */
        fun build(): ListItemMetadata {
            // ImmutableList.copyOf rejects null elements, so a tag list that contains a null makes
            // build() throw NullPointerException.
            return ListItemMetadata(
                listItemTags = listItemTags?.let { ImmutableList.copyOf(it) },
                listItemID = listItemID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): ListItemMetadata {
            return ListItemMetadata(
                listItemTags = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) },
                listItemID = RandomUtil.nullableRandomString()
            )
        }
    }
}
