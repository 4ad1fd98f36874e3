/*
 * Holds an optional list of categories and an optional list of benefits, created directly or
 * through the mutable Builder. Builder setters store lists as given and return the same instance
 * for chaining. build turns each non-null list into an ImmutableList. toBuilder seeds a new
 * Builder from a response's lists to make edited copies.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RedeemableBenefitsResponse_GsonTypeAdapter::class)
data class RedeemableBenefitsResponse(
        @get:JvmName("categories") val categories: ImmutableList<Category>? = null,
        @get:JvmName("benefits") val benefits: ImmutableList<RedeemableBenefit>? = null
) {
    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Both lists come from RandomUtil.nullableRandomListOf, fed with each element type's stub
         * factory; stub builds from this builder.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .categories(RandomUtil.nullableRandomListOf(Category.Companion::stub))
                .benefits(RandomUtil.nullableRandomListOf(RedeemableBenefit.Companion::stub))

        @JvmStatic
        fun stub(): RedeemableBenefitsResponse = builderWithDefaults().build()

    }

    open class Builder internal constructor(
            private var categories: List<Category>? = null,
            private var benefits: List<RedeemableBenefit>? = null
    ) {

        open fun categories(categories: List<Category>?): Builder {
            this.categories = categories
            return this
        }

        open fun benefits(benefits: List<RedeemableBenefit>?): Builder {
            this.benefits = benefits
            return this
        }

        /**
         * A null list stays null instead of becoming empty, so an absent list stays distinct from
         * an empty one; ImmutableList.copyOf throws on null elements.
         */
        open fun build(): RedeemableBenefitsResponse {
            val categories = this.categories
            val categoriesList: ImmutableList<Category>? =
                    if (categories == null) null
                    else ImmutableList.copyOf(categories)

            val benefits = this.benefits
            val benefitsList: ImmutableList<RedeemableBenefit>? =
                    if (benefits == null) null
                    else ImmutableList.copyOf(benefits)

            return RedeemableBenefitsResponse(
                    categories = categoriesList,
                    benefits = benefitsList
            )
        }

    }

    /**
     * Later setter calls replace these lists on the new Builder and leave this response unchanged.
     */
    fun toBuilder() = Builder(
            categories = categories,
            benefits = benefits,
    )

}
