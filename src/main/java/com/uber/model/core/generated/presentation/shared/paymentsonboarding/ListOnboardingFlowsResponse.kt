/*
 * Wraps an optional list of onboarding flows as the response to listing them, with value equality,
 * copy, a Builder and a stub. A non-null list that reaches build or stub is passed through
 * ImmutableList.copyOf. The constructor and copy store the ImmutableList they receive as given.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ListOnboardingFlowsResponse_GsonTypeAdapter::class)
open class ListOnboardingFlowsResponse(
    private val onboardingFlows: ImmutableList<OnboardingFlow>? = null,
) {
    open fun onboardingFlows(): ImmutableList<OnboardingFlow>? = onboardingFlows

    /**
     * The stored ImmutableList is handed to the builder as its List, and build passes it through ImmutableList.a
     * again.
     */
    open fun toBuilder(): Builder = Builder(onboardingFlows())

    operator fun component1(): ImmutableList<OnboardingFlow>? = onboardingFlows()

    fun copy(
        onboardingFlows: ImmutableList<OnboardingFlow>? = onboardingFlows(),
    ): ListOnboardingFlowsResponse = ListOnboardingFlowsResponse(onboardingFlows)

    /**
     * A null list and an empty list are not equal, so two responses that differ only in null
     * versus empty compare as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListOnboardingFlowsResponse) {
            return false
        }
        if (onboardingFlows() != other.onboardingFlows()) {
            return false
        }
        return true
    }

    /**
     * A null list hashes to 0, whereas an empty list hashes to 1 under the List hash contract, so
     * the two cases also land on different hashes.
     */
    override fun hashCode(): Int = onboardingFlows()?.hashCode() ?: 0

    override fun toString(): String = "ListOnboardingFlowsResponse(onboardingFlows=${onboardingFlows()})"

    open class Builder(
        private var onboardingFlows: List<OnboardingFlow>? = null,
    ) {
        open fun onboardingFlows(onboardingFlows: List<OnboardingFlow>?): Builder = apply { this.onboardingFlows = onboardingFlows }
        /**
         * A null list stays null. Only a non-null List goes through ImmutableList.a.
         */
        open fun build(): ListOnboardingFlowsResponse = ListOnboardingFlowsResponse(
            onboardingFlows = onboardingFlows?.let { ImmutableList.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Builds a response from RandomUtil, producing each flow with OnboardingFlow.stub.
         * builderWithDefaults seeds a Builder from one of these stubs.
         */
        @JvmStatic
        fun stub(): ListOnboardingFlowsResponse = ListOnboardingFlowsResponse(
            onboardingFlows = RandomUtil.nullableRandomListOf { OnboardingFlow.stub() }?.let { ImmutableList.copyOf(it) },
        )
    }
}
