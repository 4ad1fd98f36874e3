/*
 * Carries three optional parts of a reply, a decision, a risk error and the current level, as an
 * immutable value that the Builder and stub() also produce. Equality and hashing combine all
 * three, so each part's own equals decides whether two responses match.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.risk_error.risk.RiskError

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UpdateUserToNextKYCLevelResponse_GsonTypeAdapter::class)
open class UpdateUserToNextKYCLevelResponse(
    private val decision: ComplianceDecision? = null,
    private val riskError: RiskError? = null,
    private val currentKycLevel: KYCLevel? = null
) {
    open fun decision(): ComplianceDecision? = decision
    open fun riskError(): RiskError? = riskError
    open fun currentKycLevel(): KYCLevel? = currentKycLevel

    /**
     * KYCLevel declares no equals, so two responses match here only when they hold the same
     * KYCLevel instance or both hold null there.
     */
    override fun equals(other: Any?): Boolean = other is UpdateUserToNextKYCLevelResponse && decision == other.decision && riskError == other.riskError && currentKycLevel == other.currentKycLevel

    /**
     * With all three parts null, as from stub(), this gives 29791, that is 31 cubed.
     */
    override fun hashCode(): Int = java.util.Objects.hash(decision, riskError, currentKycLevel)

    override fun toString(): String = "UpdateUserToNextKYCLevelResponse(decision=$decision, riskError=$riskError, currentKycLevel=$currentKycLevel)"

    open class Builder(
        private var decision: ComplianceDecision? = null,
        private var riskError: RiskError? = null,
        private var currentKycLevel: KYCLevel? = null
    ) {
        open fun decision(decision: ComplianceDecision?) = apply { this.decision = decision }
        open fun riskError(riskError: RiskError?) = apply { this.riskError = riskError }
        open fun currentKycLevel(currentKycLevel: KYCLevel?) = apply { this.currentKycLevel = currentKycLevel }
        /**
         * Each call makes a new response from the current values, so one Builder can produce
         * several independent instances.
         */
        open fun build(): UpdateUserToNextKYCLevelResponse = UpdateUserToNextKYCLevelResponse(decision, riskError, currentKycLevel)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): UpdateUserToNextKYCLevelResponse = UpdateUserToNextKYCLevelResponse()
    }
}
