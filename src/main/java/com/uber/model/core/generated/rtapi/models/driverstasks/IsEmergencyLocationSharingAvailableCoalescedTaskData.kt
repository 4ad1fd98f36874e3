/*
 * Wraps two availability flags, one required and one nullable, as an immutable value, with a
 * builder for construction and toBuilder for copying. The builder holds both flags as nullable
 * Booleans, so an unset required flag can be told apart from false. build rejects only a missing
 * required flag. Companion factories give an empty builder, a builder with random flags, and a
 * stub built from that builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IsEmergencyLocationSharingAvailableCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class IsEmergencyLocationSharingAvailableCoalescedTaskData(
    @Property
    val isEmergencyLocationSharingAvailable: Boolean,
    @Property
    val isEmergencyContactTypeTextAvailable: Boolean? = null
) {

    /**
     * Both slots start null. False is a real value here, so calling
     * isEmergencyLocationSharingAvailable(false) passes the build check.
     */
    class Builder(
        private var isEmergencyLocationSharingAvailable: Boolean? = null,
        private var isEmergencyContactTypeTextAvailable: Boolean? = null
    ) {
        fun isEmergencyLocationSharingAvailable(isEmergencyLocationSharingAvailable: Boolean) = this.apply { this.isEmergencyLocationSharingAvailable = isEmergencyLocationSharingAvailable }
        fun isEmergencyContactTypeTextAvailable(isEmergencyContactTypeTextAvailable: Boolean?) = this.apply { this.isEmergencyContactTypeTextAvailable = isEmergencyContactTypeTextAvailable }

        @RequiredMethods("isEmergencyLocationSharingAvailable")
        fun build(): IsEmergencyLocationSharingAvailableCoalescedTaskData {
            // Throws NullPointerException when isEmergencyLocationSharingAvailable was never set.
            // The second flag is passed through as is, null included.
            return IsEmergencyLocationSharingAvailableCoalescedTaskData(
                isEmergencyLocationSharingAvailable = isEmergencyLocationSharingAvailable ?: throw NullPointerException("isEmergencyLocationSharingAvailable is null!"),
                isEmergencyContactTypeTextAvailable = isEmergencyContactTypeTextAvailable
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        isEmergencyLocationSharingAvailable = isEmergencyLocationSharingAvailable,
        isEmergencyContactTypeTextAvailable = isEmergencyContactTypeTextAvailable
    )

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Sets a random required flag and a second flag that may be null, so a stub always passes
        // build.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .isEmergencyLocationSharingAvailable(RandomUtil.randomBoolean())
            .isEmergencyContactTypeTextAvailable(RandomUtil.nullableRandomBoolean())

        @JvmStatic
        fun stub(): IsEmergencyLocationSharingAvailableCoalescedTaskData = builderWithDefaults().build()
    }
}
