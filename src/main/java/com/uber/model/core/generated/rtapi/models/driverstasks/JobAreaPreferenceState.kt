/*
 * Holds a single optional isSet flag as an immutable value, with a builder, toBuilder for copying,
 * and companion factories for an empty, random or stub instance. No field is required, so build
 * never throws, and an empty builder yields isSet = null.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobAreaPreferenceState_GsonTypeAdapter::class)
@ThriftElement
data class JobAreaPreferenceState(
    @Property
    val isSet: Boolean? = null
) {

    class Builder(
        private var isSet: Boolean? = null
    ) {
        fun isSet(isSet: Boolean?) = this.apply { this.isSet = isSet }

        /**
         * There is no check here: null, true and false all pass through unchanged.
         */
        fun build(): JobAreaPreferenceState {
            return JobAreaPreferenceState(
                isSet = isSet
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        isSet = isSet
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .isSet(RandomUtil.nullableRandomBoolean())

        @JvmStatic
        fun stub(): JobAreaPreferenceState = builderWithDefaults().build()
    }
}
