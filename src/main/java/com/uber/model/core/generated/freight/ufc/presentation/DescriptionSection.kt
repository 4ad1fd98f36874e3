/*
 * Immutable section holding an optional title and a required ImmutableList of TextIconCard items,
 * compared and hashed by both fields. The Builder accepts any List, and build() converts it with
 * Guava's ImmutableList.copyOf, so later changes to the caller's list do not reach the built
 * section. The constructor and copy() take an ImmutableList directly. builderWithDefaults() seeds
 * the Builder from stub(), whose items are TextIconCard.stub() entries.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DescriptionSection_GsonTypeAdapter::class)
open class DescriptionSection(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("title") open val title: String? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("items") open val items: ImmutableList<TextIconCard>
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): DescriptionSection = DescriptionSection(
            title = RandomUtil.nullableRandomString(),
            items = ImmutableList.copyOf(RandomUtil.randomListOf { TextIconCard.stub() })
        )
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            title = title,
            items = items,
        )
    }

    operator fun component1(): String? = title

    operator fun component2(): ImmutableList<TextIconCard> = items

    fun copy(title: String? = this.title, items: ImmutableList<TextIconCard> = this.items): DescriptionSection {
        return DescriptionSection(title, items)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DescriptionSection) return false
        if (title != other.title) return false
        return items == other.items
    }

    /**
     * A null title hashes as 0: with title null the result is 0 * 31 + items.hashCode(), which is
     * items.hashCode() alone.
     */
    override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 + items.hashCode()

    override fun toString(): String = "DescriptionSection(title=$title, items=$items)"

    open class Builder(
        private var title: String? = null,
        private var items: List<TextIconCard>? = null
    ) {
        open fun title(title: String?): Builder = apply { this.title = title }
        open fun items(items: List<TextIconCard>): Builder = apply { this.items = items }

        /**
         * A missing items list throws NullPointerException, but title may stay null. Guava's
         * copyOf also rejects a list with null elements.
         */
        open fun build(): DescriptionSection {
            return DescriptionSection(
                title = title,
                items = items?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("items is null!")
            )
        }
    }
}
