/*
 * Immutable value type for a commodity filter card, serialized through its Gson type adapter. It
 * holds two info lines, the exclusion choices, a weight title, slider settings and a weight scale.
 * Instances come from the constructor, from a Builder that checks required fields, or from stub
 * for random test data. toBuilder copies a card back into a Builder so a changed copy can be made.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.measurement.WeightScale
import com.uber.model.core.internal.RandomUtil

/**
 * commodity filter card with weight slider info
 */
@GsonSerializable(CommodityFilterCard_GsonTypeAdapter::class)
data class CommodityFilterCard(
    @get:JvmName("commodityInfoLine")
    val commodityInfoLine: InfoLine,

    @get:JvmName("exclusionsInfoLine")
    val exclusionsInfoLine: InfoLine,

    @get:JvmName("exclusions")
    val exclusions: ImmutableList<CommodityFilterSelection>,

    @get:JvmName("weightTitle")
    val weightTitle: String,

    @get:JvmName("weightSliderInfo")
    val weightSliderInfo: SliderInfo,

    @get:JvmName("weightScale")
    val weightScale: WeightScale = WeightScale.UNKNOWN
) {
    /**
     * Passes every current value, so calling build() on the result with no setter calls gives an
     * equal card.
     */
    fun toBuilder() = Builder(commodityInfoLine, exclusionsInfoLine, exclusions, weightTitle, weightSliderInfo, weightScale)

    /**
     * The fields are nullable so setters can be called in any order. Each setter returns this same
     * builder for chaining. weightScale starts at UNKNOWN, matching the constructor default, so
     * only the other five fields must be set before build().
     */
    open class Builder(
        private var commodityInfoLine: InfoLine? = null,
        private var exclusionsInfoLine: InfoLine? = null,
        private var exclusions: List<CommodityFilterSelection>? = null,
        private var weightTitle: String? = null,
        private var weightSliderInfo: SliderInfo? = null,
        private var weightScale: WeightScale? = WeightScale.UNKNOWN,
    ) {

        open fun commodityInfoLine(commodityInfoLine: InfoLine): Builder = apply {
            this.commodityInfoLine = commodityInfoLine
        }

        open fun exclusionsInfoLine(exclusionsInfoLine: InfoLine): Builder = apply {
            this.exclusionsInfoLine = exclusionsInfoLine
        }

        open fun exclusions(exclusions: List<CommodityFilterSelection>): Builder = apply {
            this.exclusions = exclusions
        }

        open fun weightTitle(weightTitle: String): Builder = apply {
            this.weightTitle = weightTitle
        }

        open fun weightSliderInfo(weightSliderInfo: SliderInfo): Builder = apply {
            this.weightSliderInfo = weightSliderInfo
        }

        open fun weightScale(weightScale: WeightScale): Builder = apply {
            this.weightScale = weightScale
        }

        // Checks fields in declaration order and throws NullPointerException naming the first
        // missing one. exclusions is copied into an ImmutableList, so later changes to the
        // caller's list do not reach the card.
        open fun build(): CommodityFilterCard {
            if (commodityInfoLine == null) {
                throw NullPointerException("commodityInfoLine is null!")
            }
            if (exclusionsInfoLine == null) {
                throw NullPointerException("exclusionsInfoLine is null!")
            }
            if (exclusions == null) {
                throw NullPointerException("exclusions is null!")
            }
            if (weightTitle == null) {
                throw NullPointerException("weightTitle is null!")
            }
            if (weightSliderInfo == null) {
                throw NullPointerException("weightSliderInfo is null!")
            }
            // The setter takes a non-null WeightScale, so null can only arrive through the Builder
            // constructor argument.
            if (weightScale == null) {
                throw NullPointerException("weightScale is null!")
            }
            return CommodityFilterCard(
                commodityInfoLine    = commodityInfoLine!!,
                exclusionsInfoLine   = exclusionsInfoLine!!,
                exclusions           = ImmutableList.copyOf(exclusions!!),
                weightTitle          = weightTitle!!,
                weightSliderInfo     = weightSliderInfo!!,
                weightScale          = weightScale!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values, so build() succeeds without any setter call, and each
         * call starts from different values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills every field with random or stubbed data for tests, including a randomly chosen
         * WeightScale member.
         */
        @JvmStatic
        fun stub() = CommodityFilterCard(
            commodityInfoLine    = InfoLine.stub(),
            exclusionsInfoLine   = InfoLine.stub(),
            exclusions           = ImmutableList.copyOf(RandomUtil.randomListOf { CommodityFilterSelection.stub() }),
            weightTitle          = RandomUtil.randomString(),
            weightSliderInfo     = SliderInfo.stub(),
            weightScale          = RandomUtil.randomMemberOf(WeightScale::class.java)
        )
    }
}
