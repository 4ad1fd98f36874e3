/*
 * Holds an earner's cashout data: the available amount, the cashout methods, and optional
 * onboarding, presentation, education, risk-challenge, eligibility and amount-context parts,
 * serialized through the Gson adapter named in the annotation. Values are made directly, through
 * Builder, or through stub(), which fills fields with RandomUtil values for tests. toBuilder() and
 * build() round-trip every field. Builder keeps nullable mutable state and checks required fields
 * only in build(). availableAmount can also be edited through a nested CurrencyAmount.Builder,
 * which then owns that value.
 */
package com.uber.model.core.generated.edge.services.ondemanddisbursement

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutAmountContext
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutEducation
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutEligibility
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutPresentationParams
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutRiskChallengePayload
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.EarnerCashoutMethod
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.VaultFormType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetEarnerCashoutDataResponse_GsonTypeAdapter::class)
data class GetEarnerCashoutDataResponse(
    @get:JvmName("availableAmount")
    val availableAmount: CurrencyAmount,

    @get:JvmName("cashoutMethods")
    val cashoutMethods: ImmutableList<EarnerCashoutMethod>,

    @get:JvmName("onboardingOptions")
    val onboardingOptions: ImmutableList<VaultFormType>? = null,

    @get:JvmName("cashoutPresentationParams")
    val cashoutPresentationParams: CashoutPresentationParams? = null,

    @get:JvmName("cashoutEducation")
    val cashoutEducation: CashoutEducation? = null,

    @get:JvmName("cashoutRiskChallengePayload")
    val cashoutRiskChallengePayload: CashoutRiskChallengePayload? = null,
    @get:JvmName("cashoutEligibility")
    val cashoutEligibility: CashoutEligibility? = null,

    @get:JvmName("cashoutAmountContext")
    val cashoutAmountContext: CashoutAmountContext? = null,
) {
    /**
     * Passes all eight current values, so build() on an unchanged result gives an equal object.
     */
    fun toBuilder(): Builder {
        return Builder(
            availableAmount,
            cashoutMethods,
            onboardingOptions,
            cashoutPresentationParams,
            cashoutEducation,
            cashoutRiskChallengePayload,
            cashoutEligibility,
            cashoutAmountContext
        )
    }

    /**
     * Every field is nullable so a partly filled builder is allowed; missing required values
     * surface only when build() runs.
     */
    class Builder(
        private var availableAmount: CurrencyAmount? = null,
        private var cashoutMethods: List<EarnerCashoutMethod>? = null,
        private var onboardingOptions: List<VaultFormType>? = null,
        private var cashoutPresentationParams: CashoutPresentationParams? = null,
        private var cashoutEducation: CashoutEducation? = null,
        private var cashoutRiskChallengePayload: CashoutRiskChallengePayload? = null,
        private var cashoutEligibility: CashoutEligibility? = null,
        private var cashoutAmountContext: CashoutAmountContext? = null,
    ) {
        /**
         * Throws IllegalStateException once availableAmountBuilder() has been called, because
         * build() prefers the nested builder and would otherwise silently drop this value.
         */
        fun availableAmount(availableAmount: CurrencyAmount) = apply { check(_availableAmountBuilder == null, { "Cannot set availableAmount after calling availableAmountBuilder()" }); this.availableAmount = availableAmount }
        /**
         * The list is stored as given and copied only in build(), so changes made to it before
         * build() still show up.
         */
        fun cashoutMethods(cashoutMethods: List<EarnerCashoutMethod>) = apply { this.cashoutMethods = cashoutMethods }
        fun onboardingOptions(onboardingOptions: List<VaultFormType>?) = apply { this.onboardingOptions = onboardingOptions }
        fun cashoutPresentationParams(cashoutPresentationParams: CashoutPresentationParams?) = apply { this.cashoutPresentationParams = cashoutPresentationParams }
        fun cashoutEducation(cashoutEducation: CashoutEducation?) = apply { this.cashoutEducation = cashoutEducation }
        fun cashoutRiskChallengePayload(cashoutRiskChallengePayload: CashoutRiskChallengePayload?) = apply { this.cashoutRiskChallengePayload = cashoutRiskChallengePayload }
        fun cashoutEligibility(cashoutEligibility: CashoutEligibility?) = apply { this.cashoutEligibility = cashoutEligibility }
        fun cashoutAmountContext(cashoutAmountContext: CashoutAmountContext?) = apply { this.cashoutAmountContext = cashoutAmountContext }

        /**
         * Set on the first availableAmountBuilder() call and never reset, so from then on the
         * nested builder is the only source of availableAmount.
         */
        private var _availableAmountBuilder: CurrencyAmount.Builder? = null

        /**
         * Repeat calls return the same nested builder. On the first call a set availableAmount is
         * moved into it: with amount A set, availableAmount becomes null and the nested builder
         * starts as A.toBuilder(). With nothing set, it starts from CurrencyAmount.builder().
         */
        fun availableAmountBuilder(): CurrencyAmount.Builder {
			return _availableAmountBuilder ?: (availableAmount?.let { availableAmount ->
				// Hand the current value over to the nested builder
				this.availableAmount = null
				availableAmount.toBuilder()
			} ?: CurrencyAmount.builder()).also {
				_availableAmountBuilder = it
			}
        }

        /**
         * Lists are copied into ImmutableList here, so the result does not share the builder's
         * mutable lists.
         */
        fun build(): GetEarnerCashoutDataResponse {
			// availableAmount is taken from the nested builder first, then the plain field, and
			// otherwise from an empty CurrencyAmount builder, so it never fails. A missing
			// cashoutMethods throws NullPointerException instead. An unset onboardingOptions stays
			// null.
			return GetEarnerCashoutDataResponse(
                _availableAmountBuilder?.build() ?: availableAmount ?: CurrencyAmount.builder().build(),
                cashoutMethods?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cashoutMethods is null!"),
                onboardingOptions?.let { ImmutableList.copyOf(it) },
                cashoutPresentationParams,
                cashoutEducation,
                cashoutRiskChallengePayload,
                cashoutEligibility,
                cashoutAmountContext
			)
		}
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetEarnerCashoutDataResponse {
			return GetEarnerCashoutDataResponse(
                CurrencyAmount.stub(),
                RandomUtil.randomListOf { EarnerCashoutMethod.stub() }.let { ImmutableList.copyOf(it) },
                RandomUtil.nullableRandomListOf { RandomUtil.randomStringTypedef { VaultFormType.wrap(it) } }?.let { ImmutableList.copyOf(it) },
                RandomUtil.nullableOf { CashoutPresentationParams.stub() },
                RandomUtil.nullableOf { CashoutEducation.stub() },
                RandomUtil.nullableOf { CashoutRiskChallengePayload.stub() },
                RandomUtil.nullableOf { CashoutEligibility.stub() },
                RandomUtil.nullableOf { CashoutAmountContext.stub() }
			)
		}
    }
}
