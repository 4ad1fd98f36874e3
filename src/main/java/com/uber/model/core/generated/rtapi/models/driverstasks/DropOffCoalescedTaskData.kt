/*
 * Immutable value pairing a required ProductData with three optional parts: info, distantDropoff
 * and chain. The Builder keeps every field nullable so they can be set in any order, and build is
 * where the product requirement is enforced. toBuilder copies all four fields back into a Builder.
 * builderWithDefaults supplies a ProductData stub, and for each optional part it passes that
 * type's stub factory to RandomUtil.nullableOf and uses whatever comes back.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(DropOffCoalescedTaskData_GsonTypeAdapter::class)
data class DropOffCoalescedTaskData(
    @Property
    @get:JvmName("product")
    val product: ProductData,
    @Property
    @get:JvmName("info")
    val info: CompletionTaskInfo? = null,
    @Property
    @get:JvmName("distantDropoff")
    val distantDropoff: DistantDropoffCoalescedData? = null,
    @Property
    @get:JvmName("chain")
    val chain: ChainData? = null
) {
    /**
     * product is nullable here, unlike in the data class, so an empty Builder can exist before it
     * is set.
     */
    @ThriftElement.Builder
    class Builder(
        private var product: ProductData? = null,
        private var info: CompletionTaskInfo? = null,
        private var distantDropoff: DistantDropoffCoalescedData? = null,
        private var chain: ChainData? = null
    ) {
        fun product(product: ProductData) = apply { this.product = product }

        fun info(info: CompletionTaskInfo?) = apply { this.info = info }

        fun distantDropoff(distantDropoff: DistantDropoffCoalescedData?) = apply { this.distantDropoff = distantDropoff }

        fun chain(chain: ChainData?) = apply { this.chain = chain }

        /**
         * Calling build without first setting product throws NullPointerException with the message
         * "product is null!", while unset optional fields simply pass through as null.
         */
        @RequiredMethods("product")
        fun build(): DropOffCoalescedTaskData {
            return DropOffCoalescedTaskData(
                product = product ?: throw NullPointerException("product is null!"),
                info = info,
                distantDropoff = distantDropoff,
                chain = chain
            )
        }
    }

    /**
     * Because product is non-null in any built instance, the returned Builder can be built again
     * without throwing.
     */
    fun toBuilder() = com.uber.model.core.generated.rtapi.models.driverstasks.DropOffCoalescedTaskData.Builder(
        product = product,
        info = info,
        distantDropoff = distantDropoff,
        chain = chain
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .product(product = ProductData.stub())
            .info(info = RandomUtil.nullableOf(CompletionTaskInfo.Companion::stub))
            .distantDropoff(distantDropoff = RandomUtil.nullableOf(DistantDropoffCoalescedData.Companion::stub))
            .chain(chain = RandomUtil.nullableOf(ChainData.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
