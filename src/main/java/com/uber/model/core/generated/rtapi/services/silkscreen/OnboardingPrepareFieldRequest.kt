/*
 * Holds a request to prepare one onboarding field as an immutable value of three nullable fields:
 * a field type, a flow type and an auth session id. A mutable Builder assembles or edits one, and
 * toBuilder seeds it from an existing instance. build passes the fields through unchanged, since
 * none is a collection. stub picks each field through RandomUtil helpers, and builderWithDefaults
 * starts a Builder from that stub.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Asks the server to prepare a field (for example send an SMS code) before it is shown.
 */
@GsonSerializable(OnboardingPrepareFieldRequest_GsonTypeAdapter::class)
data class OnboardingPrepareFieldRequest(
    @get:JvmName("fieldType") val fieldType: OnboardingFieldType? = null,
    @get:JvmName("flowType") val flowType: OnboardingFlowType? = null,
    @get:JvmName("inAuthSessionID") val inAuthSessionID: String? = null
) {
    /**
     * The arguments are positional and must follow the Builder's parameter order: fieldType,
     * flowType, inAuthSessionID.
     */
    fun toBuilder(): Builder = Builder(fieldType, flowType, inAuthSessionID)

    open class Builder(
        private var fieldType: OnboardingFieldType? = null,
        private var flowType: OnboardingFlowType? = null,
        private var inAuthSessionID: String? = null
    ) {
        open fun fieldType(fieldType: OnboardingFieldType?) = apply { this.fieldType = fieldType }
        open fun flowType(flowType: OnboardingFlowType?) = apply { this.flowType = flowType }
        open fun inAuthSessionID(inAuthSessionID: String?) = apply { this.inAuthSessionID = inAuthSessionID }
        open fun build(): OnboardingPrepareFieldRequest = OnboardingPrepareFieldRequest(
            fieldType = fieldType,
            flowType = flowType,
            inAuthSessionID = inAuthSessionID
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Unset fields keep the stub's values rather than null.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingPrepareFieldRequest = OnboardingPrepareFieldRequest(
            fieldType = RandomUtil.nullableRandomMemberOf(OnboardingFieldType::class.java),
            flowType = RandomUtil.nullableRandomMemberOf(OnboardingFlowType::class.java),
            inAuthSessionID = RandomUtil.nullableRandomString()
        )
    }
}
