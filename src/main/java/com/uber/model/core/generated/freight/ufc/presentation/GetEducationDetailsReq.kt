/*
 * Describes a request for education details as an immutable value, with UNKNOWN defaults for its
 * two enum fields and an optional metadata object. Changes go through a mutable Builder, reached
 * from builder(), from toBuilder() on an existing value, or from builderWithDefaults(). build()
 * checks the required fields and returns a new instance. stub() fills each field through
 * RandomUtil, using RandomUtil.nullableOf for metadata.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetEducationDetailsReq_GsonTypeAdapter::class)
data class GetEducationDetailsReq(
    @get:JvmName("educationType") val educationType: EducationType = EducationType.UNKNOWN,
    @get:JvmName("presentationContext") val presentationContext: EducationDetailsPresentationContext = EducationDetailsPresentationContext.UNKNOWN,
    @get:JvmName("metadata") val metadata: EducationDetailsRequestMetadata? = null
) {
    fun toBuilder(): Builder = Builder(
        educationType = educationType,
        presentationContext = presentationContext,
        metadata = metadata
    )

    /**
     * The fields are nullable, so a caller can pass null into this constructor even though the
     * setters take non-null enums; build() is where such nulls are rejected.
     */
    open class Builder(
        private var educationType: EducationType? = EducationType.UNKNOWN,
        private var presentationContext: EducationDetailsPresentationContext? = EducationDetailsPresentationContext.UNKNOWN,
        private var metadata: EducationDetailsRequestMetadata? = null
    ) {
        open fun educationType(educationType: EducationType): Builder = apply { this.educationType = educationType }
        open fun presentationContext(presentationContext: EducationDetailsPresentationContext): Builder = apply { this.presentationContext = presentationContext }
        open fun metadata(metadata: EducationDetailsRequestMetadata?): Builder = apply { this.metadata = metadata }
        // Throws NullPointerException if either enum was set to null through the constructor,
        // while a null metadata is kept as is, matching the data class default.
        open fun build(): GetEducationDetailsReq = GetEducationDetailsReq(
            educationType = educationType ?: throw NullPointerException("educationType is null!"),
            presentationContext = presentationContext ?: throw NullPointerException("presentationContext is null!"),
            metadata = metadata
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub rather than from empty fields, so build() succeeds at once and each
         * setter call overrides one stubbed value.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetEducationDetailsReq(
            educationType = RandomUtil.randomMemberOf(EducationType::class.java),
            presentationContext = RandomUtil.randomMemberOf(EducationDetailsPresentationContext::class.java),
            metadata = RandomUtil.nullableOf(EducationDetailsRequestMetadata::stub)
        )
    }
}
