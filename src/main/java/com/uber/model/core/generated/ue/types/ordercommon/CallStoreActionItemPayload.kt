/*
 * Wraps a single optional phone number for the call-store action item. It uses the same Builder,
 * stub and toBuilder pattern as the other models in this package, and the Java getter is named
 * phoneNumber.
 */
package com.uber.model.core.generated.ue.types.ordercommon

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CallStoreActionItemPayload_GsonTypeAdapter::class)
data class CallStoreActionItemPayload(
        @get:JvmName("phoneNumber")
        val phoneNumber: String? = null
) {

    class Builder(
            private var phoneNumber: String? = null
    ) {
        fun phoneNumber(phoneNumber: String?) = apply {
            this.phoneNumber = phoneNumber
        }
        fun build(): CallStoreActionItemPayload = CallStoreActionItemPayload(
                phoneNumber = phoneNumber
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * builderWithDefaults() takes its starting phoneNumber from here, whereas builder() leaves
         * it null.
         */
        @JvmStatic fun stub() = CallStoreActionItemPayload(
                phoneNumber = RandomUtil.nullableRandomString()
        )
    }

    fun toBuilder(): Builder = Builder(
            phoneNumber = phoneNumber
    )
}
