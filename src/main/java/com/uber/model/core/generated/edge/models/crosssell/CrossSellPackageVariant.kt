/*
 * Wraps an optional pricing info value for a package variant, and Gson serializes it through its
 * adapter. Copies go through a Builder seeded by toBuilder, and stub gives sample data.
 */
package com.uber.model.core.generated.edge.models.crosssell

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CrossSellPackageVariant_GsonTypeAdapter::class)
data class CrossSellPackageVariant(
    @get:JvmName("pricingInfo") val pricingInfo: PackageVariantPricingInfo? = null
) {
    fun toBuilder() = Builder(pricingInfo)

    open class Builder(
        private var pricingInfo: PackageVariantPricingInfo? = null
    ) {
        // Returns the same builder, so setter calls can be chained before build().
        open fun pricingInfo(pricingInfo: PackageVariantPricingInfo?): Builder = apply { this.pricingInfo = pricingInfo }
        open fun build(): CrossSellPackageVariant = CrossSellPackageVariant(
            pricingInfo = pricingInfo
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = CrossSellPackageVariant(
            pricingInfo = RandomUtil.nullableOf(PackageVariantPricingInfo.Companion::stub)
        )
    }
}
