/*
 * Holds a one-time experience type together with an integer version as an immutable value,
 * serialized through the Gson type adapter named in the annotation. toBuilder copies both fields
 * into a mutable Builder, and build() checks them and returns a new instance. builderWithDefaults
 * starts from stub(), which fills both fields from RandomUtil, so its result can be built without
 * any setter calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OneTimeExperienceContext_GsonTypeAdapter::class)
data class OneTimeExperienceContext(
    @get:JvmName("experienceType") val experienceType: OneTimeExperience = OneTimeExperience.UNKNOWN,
    @get:JvmName("version") val version: Int,
) {

    fun toBuilder(): Builder = Builder(
        experienceType,
        version,
    )

    class Builder(
        private var experienceType: OneTimeExperience? = OneTimeExperience.UNKNOWN,
        private var version: Int? = null,
    ) {

        fun experienceType(experienceType: OneTimeExperience): Builder = apply {
            this.experienceType = experienceType
        }

        fun version(version: Int): Builder = apply {
            this.version = version
        }

        // builder() leaves version null, so build() throws NullPointerException unless
        // version(...) was called first. experienceType fails only if the Builder constructor was
        // given an explicit null.
        fun build(): OneTimeExperienceContext {
            val experienceTypeNonNull = experienceType ?: throw NullPointerException("experienceType is null!")
            val versionNonNull = version ?: throw NullPointerException("version is null!")
            return OneTimeExperienceContext(
                experienceTypeNonNull,
                versionNonNull,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): OneTimeExperienceContext = OneTimeExperienceContext(
            experienceType = RandomUtil.randomMemberOf(OneTimeExperience::class.java),
            version = RandomUtil.randomInt(),
        )
    }
}
