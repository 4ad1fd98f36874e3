/*
 * Groups a required list of education detail cards with an optional primary action and an optional
 * secondary action. The list is stored as a Guava ImmutableList, while Builder accepts any List
 * and converts it at build time. toBuilder() hands the current values to a new Builder, and stub()
 * assembles an instance from the stubs of the card and action types.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * EducationDetails
 * @param cards : cards that hold education details
 * @param action : primary action
 * @param secondaryAction : secondary action
 */
@GsonSerializable(EducationDetails_GsonTypeAdapter::class)
data class EducationDetails(
    @get:JvmName("cards")
    val cards: ImmutableList<EducationDetailsCard>,
    @get:JvmName("action")
    val action: EducationDetailsAction? = null,
    @get:JvmName("secondaryAction")
    val secondaryAction: EducationDetailsAction? = null
) {
    
    open class Builder(
        private var cards: List<EducationDetailsCard>? = null,
        private var action: EducationDetailsAction? = null,
        private var secondaryAction: EducationDetailsAction? = null
    ) {
        open fun cards(cards: List<EducationDetailsCard>) = apply { this.cards = cards }
        open fun action(action: EducationDetailsAction?) = apply { this.action = action }
        open fun secondaryAction(secondaryAction: EducationDetailsAction?) = apply { this.secondaryAction = secondaryAction }
        /**
         * ImmutableList.copyOf means later changes to a mutable list passed to cards() do not
         * reach the built object. An unset list throws NullPointerException, but an empty list is
         * accepted.
         */
        open fun build(): EducationDetails = EducationDetails(
            cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
            action = action,
            secondaryAction = secondaryAction
        )
    }

    fun toBuilder(): Builder = Builder(
        cards = cards,
        action = action,
        secondaryAction = secondaryAction
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // cards holds however many EducationDetailsCard stubs RandomUtil.randomListOf yields, and
        // each action is wrapped in RandomUtil.nullableOf.
        @JvmStatic
        fun stub() = EducationDetails(
            cards = ImmutableList.copyOf(RandomUtil.randomListOf { EducationDetailsCard.stub() }),
            action = RandomUtil.nullableOf { EducationDetailsAction.stub() },
            secondaryAction = RandomUtil.nullableOf { EducationDetailsAction.stub() }
        )
    }
}
