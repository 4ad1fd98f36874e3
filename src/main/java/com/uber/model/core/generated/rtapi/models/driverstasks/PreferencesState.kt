/*
 * PreferencesState is an immutable value with two required flags and two optional nested
 * preference states, serialized through the Gson adapter named in its annotation. New instances go
 * through the nested Builder, which keeps every field nullable so setters can run in any order and
 * checks the required ones only in build. toBuilder turns an instance back into a Builder for
 * making changed copies. The companion's builderWithDefaults fills every field from RandomUtil
 * helpers, and stub builds straight from it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(PreferencesState_GsonTypeAdapter::class)
data class PreferencesState(
    @Property
    val isEnabled: Boolean,
    @Property
    val isSet: Boolean,
    @Property
    @get:JvmName("jobAreaPreferenceState")
    val jobAreaPreferenceState: JobAreaPreferenceState? = null,
    @Property
    @get:JvmName("autoAcceptPreferenceState")
    val autoAcceptPreferenceState: AutoAcceptPreferenceState? = null
) {
    /**
     * isEnabled and isSet start as null here, so build throws unless both setters were called or
     * the Builder came from toBuilder.
     */
    @ThriftElement.Builder
    class Builder(
        private var isEnabled: Boolean? = null,
        private var isSet: Boolean? = null,
        private var jobAreaPreferenceState: JobAreaPreferenceState? = null,
        private var autoAcceptPreferenceState: AutoAcceptPreferenceState? = null
    ) {

        fun isEnabled(isEnabled: Boolean) = apply { this.isEnabled = isEnabled }
        fun isSet(isSet: Boolean) = apply { this.isSet = isSet }
        fun jobAreaPreferenceState(jobAreaPreferenceState: JobAreaPreferenceState?) =
            apply { this.jobAreaPreferenceState = jobAreaPreferenceState }

        fun autoAcceptPreferenceState(autoAcceptPreferenceState: AutoAcceptPreferenceState?) =
            apply { this.autoAcceptPreferenceState = autoAcceptPreferenceState }

        /**
         * The required flags are checked in this order, so builder().build() with nothing set
         * reports "isEnabled is null!" even though isSet is also missing; the two optional states
         * pass through as they are, null included.
         */
        @RequiredMethods("isEnabled", "isSet")
        fun build() = PreferencesState(
            isEnabled = isEnabled ?: throw NullPointerException("isEnabled is null!"),
            isSet = isSet ?: throw NullPointerException("isSet is null!"),
            jobAreaPreferenceState = jobAreaPreferenceState,
            autoAcceptPreferenceState = autoAcceptPreferenceState
        )
    }

    /**
     * All four values are carried over, so calling build on the result with no changes gives an
     * instance equal to this one under data-class equality.
     */
    fun toBuilder() = Builder(
        isEnabled = isEnabled,
        isSet = isSet,
        jobAreaPreferenceState = jobAreaPreferenceState,
        autoAcceptPreferenceState = autoAcceptPreferenceState
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The nested stub factories are handed to RandomUtil.nullableOf as function
            // references, so RandomUtil decides whether each nested stub is made or the field is
            // left null.
            return builder()
                .isEnabled(RandomUtil.randomBoolean())
                .isSet(RandomUtil.randomBoolean())
                .jobAreaPreferenceState(RandomUtil.nullableOf(JobAreaPreferenceState.Companion::stub))
                .autoAcceptPreferenceState(RandomUtil.nullableOf(AutoAcceptPreferenceState.Companion::stub))
        }

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
