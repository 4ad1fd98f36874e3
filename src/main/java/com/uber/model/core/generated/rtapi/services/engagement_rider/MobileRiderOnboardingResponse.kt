/*
 * Holds a rider onboarding reply of four optional fields, all defaulting to null, and is read and
 * written through the Gson adapter named in its annotation. Changes go through Builder: toBuilder
 * copies the current values into one, the setters change it in place, and build makes a fresh
 * instance. The companion's builderWithDefaults and stub fill the fields through RandomUtil calls.
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState
import com.uber.model.core.generated.crack.lunagateway.benefits.EndowmentDisplay
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MobileRiderOnboardingResponse_GsonTypeAdapter::class)
data class MobileRiderOnboardingResponse(
    @get:JvmName("success") val success: Boolean? = null,
    @get:JvmName("clientProgramConfig") val clientProgramConfig: ClientProgramConfigMobile? = null,
    @get:JvmName("clientEngagementState") val clientEngagementState: ClientEngagementState? = null,
    @get:JvmName("endowmentDisplay") val endowmentDisplay: EndowmentDisplay? = null
) {
    /**
     * Copies the four current values, so editing the returned builder leaves this instance
     * unchanged.
     */
    fun toBuilder() = Builder(
        success = success,
        clientProgramConfig = clientProgramConfig,
        clientEngagementState = clientEngagementState,
        endowmentDisplay = endowmentDisplay
    )

    open class Builder(
        private var success: Boolean? = null,
        private var clientProgramConfig: ClientProgramConfigMobile? = null,
        private var clientEngagementState: ClientEngagementState? = null,
        private var endowmentDisplay: EndowmentDisplay? = null
    ) {
        // Each setter changes this builder and returns it, so calls chain; passing null clears the
        // field.
        open fun success(success: Boolean?): Builder = apply { this.success = success }
        open fun clientProgramConfig(clientProgramConfig: ClientProgramConfigMobile?): Builder = apply { this.clientProgramConfig = clientProgramConfig }
        open fun clientEngagementState(clientEngagementState: ClientEngagementState?): Builder = apply { this.clientEngagementState = clientEngagementState }
        open fun endowmentDisplay(endowmentDisplay: EndowmentDisplay?): Builder = apply { this.endowmentDisplay = endowmentDisplay }
        open fun build(): MobileRiderOnboardingResponse = MobileRiderOnboardingResponse(success = success, clientProgramConfig = clientProgramConfig, clientEngagementState = clientEngagementState, endowmentDisplay = endowmentDisplay)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field gets a RandomUtil result; the nested fields pass their own stub() call inside
         * a lambda to RandomUtil.nullableOf.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder().success(RandomUtil.nullableRandomBoolean()).clientProgramConfig(RandomUtil.nullableOf { ClientProgramConfigMobile.stub() }).clientEngagementState(RandomUtil.nullableOf { ClientEngagementState.stub() }).endowmentDisplay(RandomUtil.nullableOf { EndowmentDisplay.stub() })

        @JvmStatic
        fun stub(): MobileRiderOnboardingResponse = builderWithDefaults().build()
    }
}
