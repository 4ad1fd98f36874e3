/*
 * Models a post-onboarding step as a tagged union: three optional step members plus a type field
 * that names which member is meant. The create* factories are the consistent way in, since each
 * sets one member and the matching tag and leaves the other two null. The is* checks read only the
 * tag, and toString reports a single member. Builder and toBuilder move all four fields both ways.
 * The stub and builderWithDefaults produce random values for tests, where the tag and the set
 * member need not agree.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PostOnboardingStep_GsonTypeAdapter::class)
data class PostOnboardingStep(
    @get:JvmName("pendingEmailStep") val pendingEmailStep: PendingEmailStep? = null,
    @get:JvmName("carrierAgreementStep") val carrierAgreementStep: CarrierAgreementStep? = null,
    @get:JvmName("complianceViolationStep") val complianceViolationStep: ComplianceViolationStep? = null,
    @get:JvmName("type") val type: PostOnboardingStepUnionType = PostOnboardingStepUnionType.UNKNOWN,

) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each member is independently either null or its own stub, and type is drawn separately
         * from all enum constants.
         */
        @JvmStatic
        fun stub(): PostOnboardingStep =
            PostOnboardingStep(
                pendingEmailStep = RandomUtil.nullableOf { PendingEmailStep.stub() },
                carrierAgreementStep = RandomUtil.nullableOf { CarrierAgreementStep.stub() },
                complianceViolationStep = RandomUtil.nullableOf { ComplianceViolationStep.stub() },
                type = RandomUtil.randomMemberOf(PostOnboardingStepUnionType::class.java)
            )

        /**
         * For example, createCarrierAgreementStep(x) yields type CARRIER_AGREEMENT_STEP with
         * pendingEmailStep and complianceViolationStep null; a null step is accepted, giving the
         * tag with no member.
         */
        @JvmStatic fun createPendingEmailStep(step: PendingEmailStep?): PostOnboardingStep = PostOnboardingStep(pendingEmailStep = step, carrierAgreementStep = null, complianceViolationStep = null, type = PostOnboardingStepUnionType.PENDING_EMAIL_STEP)
        @JvmStatic fun createCarrierAgreementStep(step: CarrierAgreementStep?): PostOnboardingStep = PostOnboardingStep(pendingEmailStep = null, carrierAgreementStep = step, complianceViolationStep = null, type = PostOnboardingStepUnionType.CARRIER_AGREEMENT_STEP)
        @JvmStatic fun createComplianceViolationStep(step: ComplianceViolationStep?): PostOnboardingStep = PostOnboardingStep(pendingEmailStep = null, carrierAgreementStep = null, complianceViolationStep = step, type = PostOnboardingStepUnionType.COMPLIANCE_VIOLATION_STEP)
        @JvmStatic fun createUnknown(): PostOnboardingStep = PostOnboardingStep(pendingEmailStep = null, carrierAgreementStep = null, complianceViolationStep = null, type = PostOnboardingStepUnionType.UNKNOWN)
    }

    /**
     * These checks compare only the type tag, so a step built through the constructor or Builder
     * can report true while its matching member is null.
     */
    fun isPendingEmailStep(): Boolean = type == PostOnboardingStepUnionType.PENDING_EMAIL_STEP
    fun isCarrierAgreementStep(): Boolean = type == PostOnboardingStepUnionType.CARRIER_AGREEMENT_STEP
    fun isComplianceViolationStep(): Boolean = type == PostOnboardingStepUnionType.COMPLIANCE_VIOLATION_STEP

    fun isUnknown(): Boolean = type == PostOnboardingStepUnionType.UNKNOWN

    // Shows the first member that is set, falling back to complianceViolationStep
    internal val _toString: String by lazy {
        // Computed once on the first toString call and reused afterwards. When both
        // pendingEmailStep and carrierAgreementStep are set, only pendingEmailStep appears.
        val (varName, varValue) = when {
            pendingEmailStep != null -> "pendingEmailStep" to pendingEmailStep.toString()
            carrierAgreementStep != null -> "carrierAgreementStep" to carrierAgreementStep.toString()
            else -> "complianceViolationStep" to complianceViolationStep.toString()
        }

        "PostOnboardingStep(type=$type, $varName=$varValue)"
    }

    /**
     * Copies all four fields unchanged, so toBuilder().build() gives an equal step.
     */
    internal fun toBuilder() = Builder(
        pendingEmailStep = pendingEmailStep,
        carrierAgreementStep = carrierAgreementStep,
        complianceViolationStep = complianceViolationStep,
        type = type,

    )

    override fun toString(): String = _toString

    /**
     * The type is stored as nullable and defaults to UNKNOWN, so a builder with no type call still
     * builds.
     */
    class Builder(
        private var pendingEmailStep: PendingEmailStep? = null,
        private var carrierAgreementStep: CarrierAgreementStep? = null,
        private var complianceViolationStep: ComplianceViolationStep? = null,
        private var type: PostOnboardingStepUnionType? = PostOnboardingStepUnionType.UNKNOWN,

    ) {
        fun pendingEmailStep(pendingEmailStep: PendingEmailStep?) = apply { this.pendingEmailStep = pendingEmailStep }
        fun carrierAgreementStep(carrierAgreementStep: CarrierAgreementStep?) = apply { this.carrierAgreementStep = carrierAgreementStep }
        fun complianceViolationStep(complianceViolationStep: ComplianceViolationStep?) = apply { this.complianceViolationStep = complianceViolationStep }
        fun type(type: PostOnboardingStepUnionType) = apply { this.type = type }
        fun build(): PostOnboardingStep {
            // Only reachable when the Builder constructor was given type = null, because the
            // type() setter takes a non-null value.
            val localType = type ?: throw NullPointerException("type is null!")

            return PostOnboardingStep(
                pendingEmailStep = pendingEmailStep,
                carrierAgreementStep = carrierAgreementStep,
                complianceViolationStep = complianceViolationStep,
                type = localType,

            )
        }
    }
}
