/*
 * Defines an immutable card model holding a title, carrier status text, an optional commitment
 * summary, weekly commitment data, a product and a badge, with a Gson adapter named in its
 * annotation. It is built either directly or through the mutable Builder, whose build() turns the
 * Builder's nullable fields into the model's non-null ones. toBuilder() and builderWithDefaults()
 * feed existing or stub values back into a Builder for changes. stub() fills every field from
 * RandomUtil or the nested types' own stubs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.CarrierCommitmentStatusSummary
import com.uber.model.core.generated.freight.ufc.WeeklyCommitmentData
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierLaneStatusCard_GsonTypeAdapter::class)
data class CarrierLaneStatusCard(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("carrierStatusText") val carrierStatusText: String,
    @get:JvmName("carrierCommitmentStatusSummary") val carrierCommitmentStatusSummary: CarrierCommitmentStatusSummary? = null,
    @get:JvmName("weeklyCommitmentData") val weeklyCommitmentData: WeeklyCommitmentData? = null,
    @get:JvmName("product") val product: Product,
    @get:JvmName("badge") val badge: BadgeViewModel? = null
) {

    /**
     * Every Builder field is nullable so builder() can start empty; the two required fields are
     * checked only when build() runs.
     */
    open class Builder(
        private var title: String? = null,
        private var carrierStatusText: String? = null,
        private var carrierCommitmentStatusSummary: CarrierCommitmentStatusSummary? = null,
        private var weeklyCommitmentData: WeeklyCommitmentData? = null,
        private var product: Product? = null,
        private var badge: BadgeViewModel? = null
    ) {

        open fun title(title: String?) = apply { this.title = title }
        /**
         * The parameter is non-null, so this field stays null only if this setter is never called
         * on a Builder that started empty.
         */
        open fun carrierStatusText(carrierStatusText: String) = apply { this.carrierStatusText = carrierStatusText }
        open fun carrierCommitmentStatusSummary(carrierCommitmentStatusSummary: CarrierCommitmentStatusSummary?) = apply { this.carrierCommitmentStatusSummary = carrierCommitmentStatusSummary }
        open fun weeklyCommitmentData(weeklyCommitmentData: WeeklyCommitmentData?) = apply { this.weeklyCommitmentData = weeklyCommitmentData }
        open fun product(product: Product) = apply { this.product = product }
        open fun badge(badge: BadgeViewModel?) = apply { this.badge = badge }

        /**
         * Fails fast on missing required fields: for example, builder().product(p).build() throws
         * NullPointerException("carrierStatusText is null!"), while unset optional fields simply
         * pass through as null.
         */
        open fun build(): CarrierLaneStatusCard {
            val builder = this
            return CarrierLaneStatusCard(
                title = builder.title,
                carrierStatusText = builder.carrierStatusText ?: throw NullPointerException("carrierStatusText is null!"),
                carrierCommitmentStatusSummary = builder.carrierCommitmentStatusSummary,
                weeklyCommitmentData = builder.weeklyCommitmentData,
                product = builder.product ?: throw NullPointerException("product is null!"),
                badge = builder.badge
            )
        }
    }

    /**
     * Arguments are positional and must follow the Builder constructor's order; both required
     * values are non-null here, so build() on the result succeeds unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            this.title,
            this.carrierStatusText,
            this.carrierCommitmentStatusSummary,
            this.weeklyCommitmentData,
            this.product,
            this.badge
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Unlike builder(), the result can be built at once, because stub() has already set both
         * required fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * carrierStatusText and product always get values here, so build() on a copy never throws;
         * the optional fields go through RandomUtil's nullable helpers.
         */
        @JvmStatic
        fun stub(): CarrierLaneStatusCard {
            return CarrierLaneStatusCard(
                title = RandomUtil.nullableRandomString(),
                carrierStatusText = RandomUtil.randomString(),
                carrierCommitmentStatusSummary = RandomUtil.nullableOf(CarrierCommitmentStatusSummary.Companion::stub),
                weeklyCommitmentData = RandomUtil.nullableOf(WeeklyCommitmentData.Companion::stub),
                product = Product.stub(),
                badge = RandomUtil.nullableOf(BadgeViewModel.Companion::stub)
            )
        }
    }
}
