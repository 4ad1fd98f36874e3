/*
 * Pairs a required ProductData with an optional CompletionTaskInfo. The Builder keeps product
 * nullable so it can start empty, and build() rejects it until product(...) is called. toBuilder
 * copies both fields for modification, and stub() builds from builderWithDefaults.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * The task data associated with the via-stop entity during coalescence
 */
@GsonSerializable(ViaStopCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ViaStopCoalescedTaskData(
    @Property @get:JvmName("product") val product: ProductData,
    @Property @get:JvmName("info") val info: CompletionTaskInfo? = null
) {

    /**
     * Helper class to build a ViaStopCoalescedTaskData object.
     */
    @ThriftElement.Builder
    class Builder internal constructor(
        private var product: ProductData? = null,
        private var info: CompletionTaskInfo? = null
    ) {

        fun product(product: ProductData) = apply { this.product = product }

        fun info(info: CompletionTaskInfo?) = apply { this.info = info }

        /**
         * Throws NullPointerException when product was never set; info may stay null.
         */
        @RequiredMethods("product")
        fun build(): ViaStopCoalescedTaskData = ViaStopCoalescedTaskData(
            product = product ?: throw NullPointerException("product is null!"),
            info = info
        )
    }

    fun toBuilder(): Builder = Builder(
        product = product,
        info = info
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Always supplies a product stub, so stub() passes the product check in build(); info goes
        // through RandomUtil.nullableOf.
        @JvmStatic
        fun builderWithDefaults() = builder()
            .product(ProductData.stub())
            .info(RandomUtil.nullableOf(CompletionTaskInfo.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
