/*
 * Holds an optional TransferContext as a response value that is serialized through the named Gson
 * type adapter. Instances come from the constructor, the chainable Builder, or toBuilder; stub
 * builds one with builderWithDefaults.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercash.TransferContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTransferContextResponse_GsonTypeAdapter::class)
data class GetTransferContextResponse(
    @get:JvmName("transferContext")
    val transferContext: TransferContext? = null
) {
    open class Builder(
        private var transferContext: TransferContext? = null
    ) {
        /**
         * Returns this builder so calls chain; passing null clears the field, which is also its
         * default.
         */
        open fun transferContext(transferContext: TransferContext?) = apply { this.transferContext = transferContext }

        open fun build(): GetTransferContextResponse = GetTransferContextResponse(
            transferContext = transferContext
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): GetTransferContextResponse = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .transferContext(RandomUtil.nullableOf { TransferContext.stub() })
    }
    /**
     * Starts a new Builder from the current field, so builder edits leave this instance unchanged.
     */
    fun toBuilder(): Builder = Builder(
        transferContext = transferContext
    )

}
