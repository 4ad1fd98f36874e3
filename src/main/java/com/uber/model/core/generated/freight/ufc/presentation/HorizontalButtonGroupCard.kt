/*
 * Wraps one optional HorizontalButtonGroup in an immutable card. A Builder supports step-by-step
 * construction, and stub fills the field with randomized test values. toBuilder copies the current
 * field into a fresh Builder, so an edit builds a new card instead of changing this one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HorizontalButtonGroupCard_GsonTypeAdapter::class)
data class HorizontalButtonGroupCard(
        @get:JvmName("horizontalButtonGroup")
        val horizontalButtonGroup: HorizontalButtonGroup? = null
) {

    fun toBuilder() = Builder(
            horizontalButtonGroup = horizontalButtonGroup
    )

    class Builder(
        private var horizontalButtonGroup: HorizontalButtonGroup? = null
    ) {

        fun horizontalButtonGroup(horizontalButtonGroup: HorizontalButtonGroup?) = apply {
            this.horizontalButtonGroup = horizontalButtonGroup
        }
        // Null is allowed for the group, so build never fails, and a builder left unset yields a
        // card with no group.
        fun build(): HorizontalButtonGroupCard {
            return HorizontalButtonGroupCard(
                    horizontalButtonGroup = horizontalButtonGroup
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = HorizontalButtonGroupCard(
                horizontalButtonGroup = RandomUtil.nullableOf(HorizontalButtonGroup.Companion::stub)
        )
    }
}
