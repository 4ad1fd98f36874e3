/*
 * Holds an immutable card made of a required list of TextIconCard entries plus an optional
 * description, title and titleType, with equality, hashing, destructuring and copy written by hand
 * over all four properties. Changes go through toBuilder, whose mutable Builder accepts any List
 * and turns it into an ImmutableList on build. The companion's stub fills every property from
 * RandomUtil helpers and TextIconCard.stub, and builderWithDefaults starts a Builder from such a
 * stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextIconListCard_GsonTypeAdapter::class)
open class TextIconListCard(
        @get:JvmName("textIconCards") open val textIconCards: ImmutableList<TextIconCard>,
        @get:JvmName("description") open val description: String? = null,
        @get:JvmName("title") open val title: String? = null,
        @get:JvmName("titleType") open val titleType: TitleType? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIconListCard) return false
        return textIconCards == other.textIconCards &&
            description == other.description &&
            title == other.title &&
            titleType == other.titleType
    }

    /**
     * Folds the properties in declaration order with factor 31, counting a null as 0; for example,
     * a list hash of 1 with all three optionals null gives ((1*31+0)*31+0)*31+0 = 29791.
     */
    override fun hashCode(): Int =
        ((textIconCards.hashCode() * 31 + (description?.hashCode() ?: 0)) * 31 +
            (title?.hashCode() ?: 0)) * 31 + (titleType?.hashCode() ?: 0)

    override fun toString(): String = "TextIconListCard(" +
        "textIconCards=$textIconCards, " +
        "description=$description, " +
        "title=$title, " +
        "titleType=$titleType)"

    operator fun component1(): ImmutableList<TextIconCard> = textIconCards

    operator fun component2(): String? = description

    operator fun component3(): String? = title

    operator fun component4(): TitleType? = titleType

    fun copy(
            textIconCards: ImmutableList<TextIconCard> = this.textIconCards,
            description: String? = this.description,
            title: String? = this.title,
            titleType: TitleType? = this.titleType
    ): TextIconListCard = TextIconListCard(textIconCards, description, title, titleType)

    open fun toBuilder(): Builder = Builder(
        textIconCards = textIconCards,
        description = description,
        title = title,
        titleType = titleType
    )

    /**
     * The list field is a plain nullable List, so callers can pass any list; it stays null until
     * set, and build rejects that case.
     */
    open class Builder(
            private var textIconCards: List<TextIconCard>? = null,
            private var description: String? = null,
            private var title: String? = null,
            private var titleType: TitleType? = null
    ) {
        open fun textIconCards(textIconCards: List<TextIconCard>) = apply { this.textIconCards = textIconCards }
        open fun description(description: String?) = apply { this.description = description }
        open fun title(title: String?) = apply { this.title = title }
        open fun titleType(titleType: TitleType?) = apply { this.titleType = titleType }
        // ImmutableList.copyOf keeps later changes to the list given to textIconCards out of the
        // built card, and Guava's copyOf also throws on a null element; a list that was never set
        // throws NullPointerException here, not at setter time.
        open fun build(): TextIconListCard = TextIconListCard(
                textIconCards = textIconCards?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("textIconCards is null!"),
                description = description,
                title = title,
                titleType = titleType
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): TextIconListCard = TextIconListCard(
            textIconCards = ImmutableList.copyOf(RandomUtil.randomListOf { TextIconCard.stub() }),
            description = RandomUtil.nullableRandomString(),
            title = RandomUtil.nullableRandomString(),
            titleType = RandomUtil.nullableRandomMemberOf(TitleType::class.java)
        )
    }
}
