/*
 * Carries one required integer, etaThresholdSec, as an immutable value serialized through its Gson
 * type adapter. Instances come from Builder, from toBuilder on an existing value, or from stub,
 * which sets the field from RandomUtil.randomInt() and builds.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AutoForegroundCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class AutoForegroundCoalescedTaskData(
    @Property
    @get:JvmName("etaThresholdSec")
    val etaThresholdSec: Int
) {
    fun toBuilder(): Builder = Builder(
        etaThresholdSec
    )

    @ThriftElement.Builder
    class Builder(
        private var etaThresholdSec: Int? = null
    ) {
        fun etaThresholdSec(etaThresholdSec: Int): Builder { this.etaThresholdSec = etaThresholdSec; return this }
        // No range check is made, so zero or negative values pass. builder().build() throws
        // "etaThresholdSec is null!", while builder().etaThresholdSec(30).build() gives
        // etaThresholdSec = 30.
        @RequiredMethods("etaThresholdSec") fun build(): AutoForegroundCoalescedTaskData = AutoForegroundCoalescedTaskData(
            etaThresholdSec ?: throw NullPointerException("etaThresholdSec is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = AutoForegroundCoalescedTaskData.Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults(): Builder = builder()
            .etaThresholdSec(RandomUtil.randomInt())

        @JvmStatic
        @Suppress("DEPRECATION")
        fun stub(): AutoForegroundCoalescedTaskData = builderWithDefaults()
            .build()
    }
}
