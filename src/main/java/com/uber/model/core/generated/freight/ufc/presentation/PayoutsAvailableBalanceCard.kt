/*
 * Models a card made of optional rich texts, a button, a background color and a button group,
 * registered with its Gson type adapter. Instances are made directly, through the Builder's
 * chained setters, or from stub. toBuilder copies every field back into a Builder, so
 * builderWithDefaults starts from a stub's values. Because every field is nullable, building never
 * fails on unset fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticColor
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutsAvailableBalanceCard_GsonTypeAdapter::class)
data class PayoutsAvailableBalanceCard(
    @get:JvmName("topText")
    val topText: RichText? = null,

    @get:JvmName("middleText")
    val middleText: RichText? = null,

    @get:JvmName("bottomText")
    val bottomText: RichText? = null,

    @get:JvmName("button")
    val button: ButtonViewModel? = null,

    @get:JvmName("backgroundColor")
    val backgroundColor: SemanticColor? = null,

    @get:JvmName("buttonGroup")
    val buttonGroup: HorizontalButtonGroup? = null
) {
    /**
     * Copies all six fields into a new Builder, so changing the builder leaves this immutable
     * instance untouched.
     */
    fun toBuilder() = Builder(
        topText = topText,
        middleText = middleText,
        bottomText = bottomText,
        button = button,
        backgroundColor = backgroundColor,
        buttonGroup = buttonGroup
    )

    /**
     * Each setter assigns one field and returns this same Builder through apply, so calls chain,
     * and setting a field twice keeps the last value.
     */
    class Builder(

        private var topText: RichText? = null,

        private var middleText: RichText? = null,

        private var bottomText: RichText? = null,

        private var button: ButtonViewModel? = null,

        private var backgroundColor: SemanticColor? = null,

        private var buttonGroup: HorizontalButtonGroup? = null
    ) {
        fun topText(topText: RichText?) = apply { this.topText = topText }

        fun middleText(middleText: RichText?) = apply { this.middleText = middleText }

        fun bottomText(bottomText: RichText?) = apply { this.bottomText = bottomText }

        fun button(button: ButtonViewModel?) = apply { this.button = button }

        fun backgroundColor(backgroundColor: SemanticColor?) = apply { this.backgroundColor = backgroundColor }

        fun buttonGroup(buttonGroup: HorizontalButtonGroup?) = apply { this.buttonGroup = buttonGroup }

        // Passes the fields straight through; any setter not called leaves its field null, since
        // no field is required.
        fun build() = PayoutsAvailableBalanceCard(
            topText = topText,
            middleText = middleText,
            bottomText = bottomText,
            button = button,
            backgroundColor = backgroundColor,
            buttonGroup = buttonGroup
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds each field by handing RandomUtil.nullableOf a lambda that calls the matching
         * type's stub, and stores whatever it returns as that field's value.
         */
        @JvmStatic
        fun stub() = PayoutsAvailableBalanceCard(
            topText = RandomUtil.nullableOf { RichText.stub() },
            middleText = RandomUtil.nullableOf { RichText.stub() },
            bottomText = RandomUtil.nullableOf { RichText.stub() },
            button = RandomUtil.nullableOf { ButtonViewModel.stub() },
            backgroundColor = RandomUtil.nullableOf { SemanticColor.stub() },
            buttonGroup = RandomUtil.nullableOf { HorizontalButtonGroup.stub() }
        )
    }
}
