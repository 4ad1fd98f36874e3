/*
 * Defines an immutable value type of seven optional fields, five strings plus a
 * LabeledFormattedTotal and a PriceAdjustment, that describe a confirm-total step. It also has a
 * nested mutable Builder for assembling that type. Values flow from the builder setters into
 * build(), and toBuilder() copies an instance's fields back into a fresh Builder, so an edited
 * copy can be made without touching the original. The companion offers an empty builder, a builder
 * filled through RandomUtil and the nested types' stub factories, and stub(), which builds from
 * that filled builder.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmTotalStep_GsonTypeAdapter::class)
@ThriftElement
data class ConfirmTotalStep(
        /**
         *  Title of the screen
         */
        @Property @get:JvmName("title") val title: String? = null,
        /**
         *  Text label to display for the adjustment between quoted fare and estimated total
         */
        @Property @get:JvmName("adjustmentLabel") val adjustmentLabel: String? = null,
        /**
         *  Text label for the "Estimated Total" line
         */
        @Property @get:JvmName("adjustedTotalLabel") val adjustedTotalLabel: String? = null,
        /**
         *  Estimated final fare
         */
        @Property @get:JvmName("estimatedTotal") val estimatedTotal: LabeledFormattedTotal? = null,
        /**
         *  CTA text for the confirm button
         */
        @Property @get:JvmName("confirmTotalPositiveActionText") val confirmTotalPositiveActionText: String? = null,
        /**
         *  CTA text for decline button
         */
        @Property @get:JvmName("confirmTotalNegativeActionText") val confirmTotalNegativeActionText: String? = null,
        @Property @get:JvmName("priceAdjustment") val priceAdjustment: PriceAdjustment? = null
) {
    /**
     * Builder for ConfirmTotalStep
     */
    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var adjustmentLabel: String? = null,
        private var adjustedTotalLabel: String? = null,
        private var estimatedTotal: LabeledFormattedTotal? = null,
        private var confirmTotalPositiveActionText: String? = null,
        private var confirmTotalNegativeActionText: String? = null,
        private var priceAdjustment: PriceAdjustment? = null
    ) {

        /**
         * Each setter assigns one field and, through apply, returns this same Builder so calls
         * chain; passing null clears a value set earlier.
         */
        fun title(title: String?) = apply { this.title = title }
        fun adjustmentLabel(adjustmentLabel: String?) = apply { this.adjustmentLabel = adjustmentLabel }
        fun adjustedTotalLabel(adjustedTotalLabel: String?) = apply { this.adjustedTotalLabel = adjustedTotalLabel }
        fun estimatedTotal(estimatedTotal: LabeledFormattedTotal?) = apply { this.estimatedTotal = estimatedTotal }
        fun confirmTotalPositiveActionText(confirmTotalPositiveActionText: String?) = apply { this.confirmTotalPositiveActionText = confirmTotalPositiveActionText }
        fun confirmTotalNegativeActionText(confirmTotalNegativeActionText: String?) = apply { this.confirmTotalNegativeActionText = confirmTotalNegativeActionText }
        fun priceAdjustment(priceAdjustment: PriceAdjustment?) = apply { this.priceAdjustment = priceAdjustment }
        /**
         * Named arguments tie each builder field to its constructor parameter, so reordering
         * either list cannot swap the same-typed string labels. The builder stays usable
         * afterwards, and later setter calls do not change an instance already built.
         */
        fun build(): ConfirmTotalStep = ConfirmTotalStep(
            title = title,
            adjustmentLabel = adjustmentLabel,
            adjustedTotalLabel = adjustedTotalLabel,
            estimatedTotal = estimatedTotal,
            confirmTotalPositiveActionText = confirmTotalPositiveActionText,
            confirmTotalNegativeActionText = confirmTotalNegativeActionText,
            priceAdjustment = priceAdjustment
        )
    }

    /**
     * Starts a Builder holding this instance's current values; editing it and calling build()
     * yields a new object, while this one, having only vals, is unchanged.
     */
    fun toBuilder() = Builder(
        title = title,
        adjustmentLabel = adjustmentLabel,
        adjustedTotalLabel = adjustedTotalLabel,
        estimatedTotal = estimatedTotal,
        confirmTotalPositiveActionText = confirmTotalPositiveActionText,
        confirmTotalNegativeActionText = confirmTotalNegativeActionText,
        priceAdjustment = priceAdjustment
    )

    companion object {
        // @JvmStatic lets Java callers write ConfirmTotalStep.builder() directly instead of going
        // through Companion.
        @JvmStatic
        fun builder() = Builder()

        // Fills every field: the strings from RandomUtil.nullableRandomString, and the nested
        // objects by passing the nested type's stub function reference to RandomUtil.nullableOf.
        // The returned Builder can still be adjusted before build().
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .title(RandomUtil.nullableRandomString())
            .adjustmentLabel(RandomUtil.nullableRandomString())
            .adjustedTotalLabel(RandomUtil.nullableRandomString())
            .estimatedTotal(RandomUtil.nullableOf(LabeledFormattedTotal.Companion::stub))
            .confirmTotalPositiveActionText(RandomUtil.nullableRandomString())
            .confirmTotalNegativeActionText(RandomUtil.nullableRandomString())
            .priceAdjustment(RandomUtil.nullableOf(PriceAdjustment.Companion::stub))

        // Builds straight from builderWithDefaults(), so it sets the same fields the same way;
        // call builderWithDefaults() instead when one field must be fixed before building.
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
