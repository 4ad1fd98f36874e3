/*
 * Holds a response with one optional `completed` flag. Instances move to a Builder and back
 * through `toBuilder` and `build`, and `stub` fills the flag with a random value that may be null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RegisterOneTimeExperienceCompleteRes_GsonTypeAdapter::class)
data class RegisterOneTimeExperienceCompleteRes(
    @get:JvmName("completed") val completed: Boolean? = null
) {

    companion object {

        @JvmStatic
         fun builder() = Builder()

        @JvmStatic
         fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
         fun stub() = RegisterOneTimeExperienceCompleteRes(RandomUtil.nullableRandomBoolean())
    }

    /**
     * Seeds the Builder with the current flag, so calling `build` without changes yields an equal
     * instance.
     */
    fun toBuilder() = Builder(completed)

    class Builder(private var completed: Boolean? = null) {


        fun completed(completed: Boolean?) = apply { this.completed = completed }

        // Does no validation, so a null flag passes through unchanged.
        fun build(): RegisterOneTimeExperienceCompleteRes {
            return RegisterOneTimeExperienceCompleteRes(completed)
        }
    }
}
