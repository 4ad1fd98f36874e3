/*
 * Models a rewards response that carries an optional list of redeemed benefit displays. Values
 * pass from builder() or toBuilder() through the Builder's setter into build(), which freezes the
 * list. builderWithDefaults() and stub() fill the list through RandomUtil, using
 * RedeemedBenefitDisplay's stub as the element source.
 */
package com.uber.model.core.generated.edge.services.rewards

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetClientRedeemedBenefitsHistoryResponse_GsonTypeAdapter::class)
data class GetClientRedeemedBenefitsHistoryResponse(
    @get:JvmName("redeemedBenefits")
    val redeemedBenefits: ImmutableList<RedeemedBenefitDisplay>? = null
) {

    open fun toBuilder(): Builder = Builder(
        redeemedBenefits = redeemedBenefits
    )

    open class Builder(
        private var redeemedBenefits: List<RedeemedBenefitDisplay>? = null
    ) {
        open fun redeemedBenefits(redeemedBenefits: List<RedeemedBenefitDisplay>?): Builder = apply {
            this.redeemedBenefits = redeemedBenefits
        }

        // build() copies the caller's list into an ImmutableList, so later changes to the source
        // list don't reach the built response. A null list stays null, and Guava's copyOf throws
        // on null elements.
        open fun build(): GetClientRedeemedBenefitsHistoryResponse = GetClientRedeemedBenefitsHistoryResponse(
            redeemedBenefits = redeemedBenefits?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .redeemedBenefits(RandomUtil.nullableRandomListOf(RedeemedBenefitDisplay.Companion::stub))

        @JvmStatic
        fun stub(): GetClientRedeemedBenefitsHistoryResponse = builderWithDefaults().build()
    }
}
