/*
 * Holds a coalesced pickup task's data as an immutable value: product is required and four other
 * sections are optional and nullable. Instances are made directly, copied into a mutable Builder
 * through toBuilder and rebuilt, or filled with stub values through the companion's factory
 * methods.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickUpCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class PickUpCoalescedTaskData(
    @Property
    @get:JvmName("product")
    val product: ProductData,
    @Property
    @get:JvmName("info")
    val info: CompletionTaskInfo? = null,
    @Property
    @get:JvmName("distantPickup")
    val distantPickup: DistantPickupData? = null,
    @Property
    @get:JvmName("tripRewind")
    val tripRewind: TripRewindData? = null,
    @Property
    @get:JvmName("riderNotified")
    val riderNotified: RiderNotifiedData? = null
) {

    /**
     * Copies every current value into a new Builder, so later changes to the builder leave this
     * instance untouched.
     */
    fun toBuilder(): Builder = Builder(product, info, distantPickup, tripRewind, riderNotified)

    /**
     * Every builder field is nullable, product included, so a builder can exist before product is
     * set; the required check waits until build.
     */
    @ThriftElement.Builder
    class Builder(private var product: ProductData? = null, private var info: CompletionTaskInfo? = null, private var distantPickup: DistantPickupData? = null, private var tripRewind: TripRewindData? = null, private var riderNotified: RiderNotifiedData? = null) {
        fun product(product: ProductData) = apply { this.product = product }
        fun info(info: CompletionTaskInfo?) = apply { this.info = info }
        fun distantPickup(distantPickup: DistantPickupData?) = apply { this.distantPickup = distantPickup }
        fun tripRewind(tripRewind: TripRewindData?) = apply { this.tripRewind = tripRewind }
        fun riderNotified(riderNotified: RiderNotifiedData?) = apply { this.riderNotified = riderNotified }
        @RequiredMethods("product")
        fun build(): PickUpCoalescedTaskData {
            // If product was never set, build throws NullPointerException instead of returning an
            // instance, while the optional fields pass through even when null.
            val product = this.product ?: throw NullPointerException("product is null!")
            return PickUpCoalescedTaskData(
                product = product,
                info = info,
                distantPickup = distantPickup,
                tripRewind = tripRewind,
                riderNotified = riderNotified
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Product always gets a stub, while each optional field is passed through
         * RandomUtil.nullableOf with a lambda that makes that field's stub.
         */
        @JvmStatic
        fun builderWithDefaults() = builder().product(ProductData.stub())
                    .info(RandomUtil.nullableOf { CompletionTaskInfo.stub() })
                    .distantPickup(RandomUtil.nullableOf { DistantPickupData.stub() })
                    .tripRewind(RandomUtil.nullableOf { TripRewindData.stub() })
                    .riderNotified(RandomUtil.nullableOf { RiderNotifiedData.stub() })

        /**
         * Builds at once from builderWithDefaults, where product is already set, so the null check
         * in build does not throw here.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
