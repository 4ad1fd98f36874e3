/*
 * Wraps a single required isSet flag as an immutable value that Gson handles through its type
 * adapter, with Builder and toBuilder for building and copying. No JvmName is given, but a Kotlin
 * property named isSet already keeps the getter name isSet() for Java callers.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AutoAcceptPreferenceState_GsonTypeAdapter::class)
@ThriftElement
data class AutoAcceptPreferenceState(
    @Property
    val isSet: Boolean
) {
    fun toBuilder(): Builder = Builder(
        isSet
    )

    @ThriftElement.Builder
    class Builder(
        private var isSet: Boolean? = null
    ) {
        fun isSet(isSet: Boolean): Builder { this.isSet = isSet; return this }
        // Builder keeps isSet nullable only to spot a missing call: builder().build() throws
        // "isSet is null!", while builder().isSet(false).build() succeeds.
        @RequiredMethods("isSet") fun build(): AutoAcceptPreferenceState = AutoAcceptPreferenceState(
            isSet ?: throw NullPointerException("isSet is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = AutoAcceptPreferenceState.Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults(): Builder = builder()
            .isSet(RandomUtil.randomBoolean())

        @JvmStatic
        @Suppress("DEPRECATION")
        fun stub(): AutoAcceptPreferenceState = builderWithDefaults()
            .build()
    }
}
