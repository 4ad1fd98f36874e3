/*
 * A nullable-field data model for a payout list content card, holding a list content view model,
 * an action, selected detail text and card metadata, which the annotation links to
 * PayoutListContentCard_GsonTypeAdapter. Instances are read-only: toBuilder, builder or
 * builderWithDefaults hands out a mutable Builder, and build turns its current values into a new
 * card. stub fills each field through RandomUtil with the stub of that field's type.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutListContentCard_GsonTypeAdapter::class)
data class PayoutListContentCard(
    @get:JvmName("listContentViewModel") val listContentViewModel: ListContentViewModel? = null,
    @get:JvmName("action") val action: PayoutListContentCardAction? = null,
    @get:JvmName("selectedDetailText") val selectedDetailText: RichText? = null,
    @get:JvmName("payoutListContentCardMetadata") val payoutListContentCardMetadata: PayoutListContentCardMetadata? = null,
) {
    /**
     * Passes the same four field objects to a new Builder, so an edited copy can be built while
     * this instance stays as it is.
     */
    fun toBuilder() = Builder(
        listContentViewModel = listContentViewModel,
        action = action,
        selectedDetailText = selectedDetailText,
        payoutListContentCardMetadata = payoutListContentCardMetadata,
    )

    /**
     * Private mutable fields are null unless given, so building with no setter calls yields a card
     * whose four properties are all null.
     */
    class Builder(
        private var listContentViewModel: ListContentViewModel? = null,
        private var action: PayoutListContentCardAction? = null,
        private var selectedDetailText: RichText? = null,
        private var payoutListContentCardMetadata: PayoutListContentCardMetadata? = null,
    ) {
        // Setters assign one field and return the same builder through apply, allowing a chain
        // such as builder().action(a).selectedDetailText(t).build().
        fun listContentViewModel(listContentViewModel: ListContentViewModel?) = apply { this.listContentViewModel = listContentViewModel }

        fun action(action: PayoutListContentCardAction?) = apply { this.action = action }

        fun selectedDetailText(selectedDetailText: RichText?) = apply { this.selectedDetailText = selectedDetailText }

        fun payoutListContentCardMetadata(payoutListContentCardMetadata: PayoutListContentCardMetadata?) = apply { this.payoutListContentCardMetadata = payoutListContentCardMetadata }

        // Each call creates a separate card from the values set so far, so the builder can be
        // reused after build.
        fun build(): PayoutListContentCard =
            PayoutListContentCard(
                listContentViewModel = listContentViewModel,
                action = action,
                selectedDetailText = selectedDetailText,
                payoutListContentCardMetadata = payoutListContentCardMetadata,
            )
    }

    companion object {
        /**
         * Gives an empty builder, unlike builderWithDefaults, which begins from stub values.
         */
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds a sample card in which each field's value comes from RandomUtil.nullableOf
         * wrapped around that field type's companion stub function.
         */
        @JvmStatic
        fun stub() =
            PayoutListContentCard(
                listContentViewModel = RandomUtil.nullableOf(ListContentViewModel.Companion::stub),
                action = RandomUtil.nullableOf(PayoutListContentCardAction.Companion::stub),
                selectedDetailText = RandomUtil.nullableOf(RichText.Companion::stub),
                payoutListContentCardMetadata = RandomUtil.nullableOf(PayoutListContentCardMetadata.Companion::stub),
            )
    }
}
