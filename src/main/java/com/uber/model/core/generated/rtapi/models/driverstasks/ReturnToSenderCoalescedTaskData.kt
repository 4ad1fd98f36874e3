/*
 * Holds the required product for a return-to-sender coalesced task and optional completion info
 * that defaults to null. toBuilder() copies both into a mutable Builder, and build() rejects a
 * missing product with a NullPointerException but passes info through as is, null included.
 * builderWithDefaults() fills product from ProductData.stub() and info from RandomUtil.nullableOf,
 * and stub() builds the result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@Suppress("CAST_NEVER_SUCCEEDS", "FunctionName", "ObjectPropertyName", "NAME_SHADOWING", "INAPPLICABLE_JVM_NAME")
@GsonSerializable(ReturnToSenderCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ReturnToSenderCoalescedTaskData(
    @Property @get:JvmName("product") val product: ProductData,
    @Property @get:JvmName("info") val info: CompletionTaskInfo? = null
)
{
    fun toBuilder() = Builder(
        product,
        info
    )

    @ThriftElement.Builder
    class Builder(
        private var product: ProductData? = null,
        private var info: CompletionTaskInfo? = null
    )
    {
        fun product(product: ProductData) = also { this.product = product }

        // Takes a nullable argument, so calling info(null) clears a value copied in by
        // toBuilder().
        fun info(info: CompletionTaskInfo?) = also { this.info = info }

        @RequiredMethods("product")
        fun build() = ReturnToSenderCoalescedTaskData(
            product = product ?: throw NullPointerException("product is null!"),
            info = info
        )
    }

    companion object
    {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() =
            builder()
            .product(ProductData.stub())
            .info(RandomUtil.nullableOf({ CompletionTaskInfo.stub() }))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
