/*
 * Wraps an optional education type as an immutable value that Gson serializes, created through a
 * Builder or copied back into one with toBuilder().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PresentEducationInfoAction_GsonTypeAdapter::class)
data class PresentEducationInfoAction(
    @get:JvmName("educationType") val educationType: EducationType? = null
) {

    fun toBuilder() = Builder(educationType)

    open class Builder(
        private var educationType: EducationType? = null
    ) {

        open fun educationType(educationType: EducationType?) = apply { this.educationType = educationType }

        // Never throws, because the only field may be null; an empty builder yields an action with
        // a null educationType.
        open fun build(): PresentEducationInfoAction {
            return PresentEducationInfoAction(
                educationType = educationType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * RandomUtil.nullableRandomMemberOf may return null, so stubs also cover the missing-type
         * case.
         */
        @JvmStatic
        fun stub() = PresentEducationInfoAction(
            educationType = RandomUtil.nullableRandomMemberOf(EducationType::class.java)
        )
    }
}
