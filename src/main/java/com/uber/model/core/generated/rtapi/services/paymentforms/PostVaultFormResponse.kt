/*
 * Holds one required operationStatus string, set through a mutable Builder whose build() rejects a
 * missing value, while toBuilder() seeds a new Builder from an existing response. The companion's
 * stub path fills the field with RandomUtil.randomString().
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PostVaultFormResponse_GsonTypeAdapter::class)
data class PostVaultFormResponse(@get:JvmName("operationStatus") val operationStatus: String) {

    open class Builder(private var operationStatus: String? = null) {
        fun operationStatus(operationStatus: String) = apply { this.operationStatus = operationStatus }
        /**
         * Throws NullPointerException when operationStatus was never set, so builder().build()
         * fails while builder().operationStatus("x").build() succeeds.
         */
        fun build(): PostVaultFormResponse = PostVaultFormResponse(
                operationStatus = operationStatus ?: throw NullPointerException("operationStatus is null!"))
    }

    fun toBuilder() = Builder(operationStatus)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .operationStatus(RandomUtil.randomString())

        @JvmStatic
        fun stub(): PostVaultFormResponse = builderWithDefaults().build()
    }
}
