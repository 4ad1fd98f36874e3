/*
 * Carries one optional education type, null by default, in an immutable data class. Builder
 * setters return the builder for chaining, and build creates a new instance on each call.
 * toBuilder copies the current field into a fresh Builder, so a changed copy can be built while
 * the source instance stays as it is. stub fills the field through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Opens the education details screen of the given type.
 */
@GsonSerializable(EducationDetailsRouteAction_GsonTypeAdapter::class)
data class EducationDetailsRouteAction(
    @get:JvmName("educationType") val educationType: EducationType? = null
) {
    class Builder(
        private var educationType: EducationType? = null
    ) {
        fun educationType(educationType: EducationType?) = apply { this.educationType = educationType }

        fun build(): EducationDetailsRouteAction = EducationDetailsRouteAction(
            educationType = educationType
        )
    }

    fun toBuilder(): Builder = Builder(
        educationType = educationType
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): EducationDetailsRouteAction = EducationDetailsRouteAction(
            educationType = RandomUtil.nullableRandomMemberOf(EducationType::class.java)
        )
    }
}
