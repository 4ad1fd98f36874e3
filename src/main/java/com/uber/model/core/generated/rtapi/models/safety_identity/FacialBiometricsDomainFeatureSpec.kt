/*
 * Holds a required payload string plus an optional verification type and use case, and is
 * serialized through the type adapter named in its annotation. Instances come from the
 * constructor, from an empty Builder, or from toBuilder on an existing value, which carries its
 * fields over. The Builder enforces the one required field only when build runs. stub fills every
 * field with random values, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacialBiometricsDomainFeatureSpec_GsonTypeAdapter::class)
data class FacialBiometricsDomainFeatureSpec(
    @get:JvmName("serializedFacialBiometricsDomainPayload") val serializedFacialBiometricsDomainPayload: String,
    @get:JvmName("verificationType") val verificationType: FacialBiometricsDomainVerificationType? = null,
    @get:JvmName("useCase") val useCase: FacialBiometricsDomainUseCase? = null
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Every field already holds a random value, so build succeeds even if no setter is called
         * afterwards.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): FacialBiometricsDomainFeatureSpec = FacialBiometricsDomainFeatureSpec(
            serializedFacialBiometricsDomainPayload = 
                RandomUtil.randomString(),
            verificationType = RandomUtil.nullableRandomMemberOf(FacialBiometricsDomainVerificationType::class.java),
            useCase = RandomUtil.nullableRandomMemberOf(FacialBiometricsDomainUseCase::class.java)
        )
    }

    /**
     * The new Builder starts with this instance's three values; this instance's properties are
     * read-only vals, so later setter calls only affect what build returns.
     */
    fun toBuilder(): Builder = Builder(serializedFacialBiometricsDomainPayload, verificationType, useCase)
    /**
     * Fields are nullable so that an empty Builder can exist, and the non-null rule for the
     * payload is checked only in build.
     */
    open class Builder(
        private var serializedFacialBiometricsDomainPayload: String? = null,
        private var verificationType: FacialBiometricsDomainVerificationType? = null,
        private var useCase: FacialBiometricsDomainUseCase? = null
    ) {
        open fun serializedFacialBiometricsDomainPayload(serializedFacialBiometricsDomainPayload: String): Builder = 
            apply { this.serializedFacialBiometricsDomainPayload = serializedFacialBiometricsDomainPayload }

        open fun verificationType(verificationType: FacialBiometricsDomainVerificationType?): Builder = 
            apply { this.verificationType = verificationType }

        open fun useCase(useCase: FacialBiometricsDomainUseCase?): Builder = 
            apply { this.useCase = useCase }

        open fun build(): FacialBiometricsDomainFeatureSpec {
            // If the payload was never set, build throws a NullPointerException naming it.
            // verificationType and useCase pass through and may stay null.
            val serializedFacialBiometricsDomainPayload: String = this.serializedFacialBiometricsDomainPayload ?: throw NullPointerException("serializedFacialBiometricsDomainPayload is null!")
            val verificationType: FacialBiometricsDomainVerificationType? = this.verificationType
            val useCase: FacialBiometricsDomainUseCase? = this.useCase
            return FacialBiometricsDomainFeatureSpec(serializedFacialBiometricsDomainPayload, verificationType, useCase)
        }
    }
}
