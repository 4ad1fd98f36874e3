/*
 * Models content that is one of three lists (plain items, nested sections or cards), with type
 * naming which one applies. The create factories set a single list together with its matching
 * type, but the constructor and Builder accept any mix, so readers should branch on the is-checks
 * rather than on which list is non-null. ListSection holds this content, so sections can nest to
 * any depth, and stub() can recurse through ListSection.stub().
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * @param listItems list of items in the section.
 * @param listSections sub-list sections under the section.
 * @param cards content as cards.
 */
@GsonSerializable(ListSectionContent_GsonTypeAdapter::class)
data class ListSectionContent(
    @get:JvmName("listItems") val listItems: ImmutableList<ListItem>? = null,
    @get:JvmName("listSections") val listSections: ImmutableList<ListSection>? = null,
    @get:JvmName("cards") val cards: ImmutableList<CardView>? = null,
    @get:JvmName("type") val type: ListSectionContentUnionType = ListSectionContentUnionType.UNKNOWN
) {
    /**
     * Built once on the first toString() call and cached. It shows the first non-null list in the
     * order listItems, listSections, cards, whatever type says. With all three null, as from
     * createUnknown(), it reads ListSectionContent(type=UNKNOWN, cards=null).
     */
    internal val _toString: String by lazy {
        val (valueString, valueField) = when {
            listItems != null -> listItems.toString() to "listItems"
            listSections != null -> listSections.toString() to "listSections"
            else -> cards.toString() to "cards"
        }
        "ListSectionContent(type=$type, $valueField=$valueString)"
    }

    /**
     * These check only type, not the lists: createListItems(null) gives isListItems() true while
     * listItems is null.
     */
    fun isListItems(): Boolean = type == ListSectionContentUnionType.LIST_ITEMS
    fun isListSections(): Boolean = type == ListSectionContentUnionType.LIST_SECTIONS
    fun isCards(): Boolean = type == ListSectionContentUnionType.CARDS
    fun isUnknown(): Boolean = type == ListSectionContentUnionType.UNKNOWN

    internal fun toBuilder() = Builder(
        listItems = listItems,
        listSections = listSections,
        cards = cards,
        type = type)

    override fun toString(): String = _toString

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()


        @JvmStatic
        fun stub(): ListSectionContent {
            // Each list is independently null or a random list, and type is drawn on its own, so a
            // stub can report CARDS while holding only listItems.
            return ListSectionContent(
                listItems = RandomUtil.nullableRandomListOf { ListItem.stub() }?.let { ImmutableList.copyOf(it) },
                listSections = RandomUtil.nullableRandomListOf { ListSection.stub() }?.let { ImmutableList.copyOf(it) },
                cards = RandomUtil.nullableRandomListOf { CardView.stub() }?.let { ImmutableList.copyOf(it) },
                type = RandomUtil.randomMemberOf(ListSectionContentUnionType::class.java))
        }

        @JvmStatic
        fun createListItems(listItems: ImmutableList<ListItem>?) = ListSectionContent(listItems = listItems,
            type = ListSectionContentUnionType.LIST_ITEMS)

        @JvmStatic
        fun createListSections(listSections: ImmutableList<ListSection>?) = ListSectionContent(listSections = listSections,
            type = ListSectionContentUnionType.LIST_SECTIONS)

        @JvmStatic
        fun createCards(cards: ImmutableList<CardView>?) = ListSectionContent(cards = cards,
            type = ListSectionContentUnionType.CARDS)

        @JvmStatic
        fun createUnknown() = ListSectionContent(
           type = ListSectionContentUnionType.UNKNOWN
        )
    }

    /**
     * Lists are held as plain List until build(), where ImmutableList.copyOf snapshots them, so
     * later changes to the caller's lists don't reach the built value. copyOf also throws
     * NullPointerException on a null element.
     */
    class Builder internal constructor(
        private var listItems: List<ListItem>? = null,
        private var listSections: List<ListSection>? = null,
        private var cards: List<CardView>? = null,
        private var type: ListSectionContentUnionType? = ListSectionContentUnionType.UNKNOWN
    ) {
        fun listItems(listItems: List<ListItem>?) = apply { this.listItems = listItems }
        fun listSections(listSections: List<ListSection>?) = apply { this.listSections = listSections }
        fun cards(cards: List<CardView>?) = apply { this.cards = cards }
        fun type(type: ListSectionContentUnionType) = apply { this.type = type }

        /**
         * type can be null only when the internal constructor was given null, since type() takes a
         * non-null value. In that case this throws NullPointerException.
         */
        fun build(): ListSectionContent = ListSectionContent(
            listItems = listItems?.let { ImmutableList.copyOf(it) },
            listSections = listSections?.let { ImmutableList.copyOf(it) },
            cards = cards?.let { ImmutableList.copyOf(it) },
            type = type ?: throw NullPointerException("type is null!"))
    }
}
