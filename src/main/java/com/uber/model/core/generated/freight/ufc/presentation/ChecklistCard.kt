/*
 * Holds a checklist card: a required ordered list of ChecklistItem entries and optional trailing
 * text. The Builder takes any List, and build() snapshots it into a Guava ImmutableList so later
 * changes to the caller's list do not reach the card. stub() builds a list of ChecklistItem.stub()
 * entries through RandomUtil, and builderWithDefaults() seeds a Builder from it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ChecklistCard_GsonTypeAdapter::class)
data class ChecklistCard(

    @get:JvmName("checklistItems") val checklistItems: ImmutableList<ChecklistItem>,
    @get:JvmName("trailingText") val trailingText: String? = null

) {

    fun toBuilder(): Builder {
        // The stored ImmutableList is passed as a plain List; build() runs it through copyOf
        // again.
        return Builder(checklistItems, trailingText)
    }

    class Builder internal constructor(

            private var checklistItems: List<ChecklistItem>? = null,
            private var trailingText: String? = null

    ) {

        fun checklistItems(checklistItems: List<ChecklistItem>): Builder {
            this.checklistItems = checklistItems
            return this
        }

        fun trailingText(trailingText: String?): Builder {
            this.trailingText = trailingText
            return this
        }

        fun build(): ChecklistCard {
            // An empty list is accepted; a null list throws NullPointerException, and Guava's
            // copyOf also rejects null elements.
            val checklistItems = ImmutableList.copyOf(
                    this.checklistItems ?: throw NullPointerException("checklistItems is null!")
            )
            val trailingText = this.trailingText
            return ChecklistCard(checklistItems, trailingText)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): ChecklistCard {
            return ChecklistCard(
                    checklistItems = ImmutableList.copyOf(
                            RandomUtil.randomListOf { ChecklistItem.stub() },
                    ),
                    trailingText = RandomUtil.nullableRandomString(),
            )
        }
    }
}
