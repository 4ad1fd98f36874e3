/*
 * Wraps one required Boolean flag, manualWaitTimerEnabled, as an immutable value with a Builder
 * for copying and editing. The builder keeps the flag as a nullable Boolean so it can tell unset
 * from false. build rejects the unset state, while toBuilder always starts from a set value. The
 * companion supplies an empty builder plus a randomly seeded one that stub() builds.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ManualWaitTimerEnabledCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ManualWaitTimerEnabledCoalescedTaskData(
    @Property
    @get:JvmName("manualWaitTimerEnabled")
    val manualWaitTimerEnabled: Boolean
) {
    fun toBuilder() = Builder(manualWaitTimerEnabled)

    @ThriftElement.Builder
    class Builder(
        private var manualWaitTimerEnabled: Boolean? = null
    ) {
        fun manualWaitTimerEnabled(manualWaitTimerEnabled: Boolean) = apply { this.manualWaitTimerEnabled = manualWaitTimerEnabled }
        @RequiredMethods("manualWaitTimerEnabled")
        fun build(): ManualWaitTimerEnabledCoalescedTaskData {
            // builder().manualWaitTimerEnabled(false).build() succeeds with false; only a flag
            // that was never set throws here.
            return ManualWaitTimerEnabledCoalescedTaskData(
                manualWaitTimerEnabled = manualWaitTimerEnabled ?: throw NullPointerException("manualWaitTimerEnabled is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder().manualWaitTimerEnabled(RandomUtil.randomBoolean())
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
