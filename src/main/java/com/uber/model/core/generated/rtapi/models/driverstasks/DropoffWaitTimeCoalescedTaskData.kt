/*
 * Holds a wait-time threshold in seconds and a global product type for a coalesced drop-off
 * wait-time task, serialized through its Gson type adapter. Builder starts the product type at
 * GlobalProductType.UNKNOWN, matching the constructor default. The threshold starts unset, so
 * build() fails unless waitTimeThresholdSec was set or carried over by toBuilder().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DropoffWaitTimeCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class DropoffWaitTimeCoalescedTaskData(@get:JvmName("waitTimeThresholdSec") @Property val waitTimeThresholdSec: Int, @get:JvmName("globalProductType") @Property val globalProductType: GlobalProductType = GlobalProductType.UNKNOWN) {

    fun toBuilder() = Builder(waitTimeThresholdSec, globalProductType)

    @ThriftElement.Builder
    class Builder(
            private var waitTimeThresholdSec: Int? = null,
            private var globalProductType: GlobalProductType? = GlobalProductType.UNKNOWN) {

        fun waitTimeThresholdSec(waitTimeThresholdSec: Int) = apply { this.waitTimeThresholdSec = waitTimeThresholdSec }
        // Takes a non-null value, so from Kotlin only a null passed to the Builder constructor can
        // make build() reject globalProductType.
        fun globalProductType(globalProductType: GlobalProductType) = apply { this.globalProductType = globalProductType }

        // For example, builder().build() throws NullPointerException with "waitTimeThresholdSec is
        // null!", while builder().waitTimeThresholdSec(30).build() yields a product type of
        // UNKNOWN.
        @RequiredMethods("waitTimeThresholdSec", "globalProductType")
        fun build(): DropoffWaitTimeCoalescedTaskData {
            return DropoffWaitTimeCoalescedTaskData(
                    waitTimeThresholdSec = waitTimeThresholdSec ?: throw NullPointerException("waitTimeThresholdSec is null!"),
                    globalProductType = globalProductType ?: throw NullPointerException("globalProductType is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Draws both the threshold and the product type through RandomUtil to produce stub data.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                            .waitTimeThresholdSec(RandomUtil.randomInt())
                            .globalProductType(RandomUtil.randomMemberOf(GlobalProductType::class.java))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
