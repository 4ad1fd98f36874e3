/*
 * Carries the phone number that a ClickAction uses when its action is to call a number. The only
 * field is optional, so every path, including toBuilder and build, can produce an instance whose
 * number is null.
 */
package com.uber.model.core.generated.freight.page

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Data about the click event of call phone number.
 * Used in [ClickAction].
 */
@GsonSerializable(CallNumberData_GsonTypeAdapter::class)
@ThriftElement
data class CallNumberData(
    /**
     * The phone number of the event.
     */
    @Property @get:JvmName("phoneNumber") val phoneNumber: String? = null
) {
    fun toBuilder(): Builder = Builder(phoneNumber)

    @ThriftElement.Builder
    class Builder(
        private var phoneNumber: String? = null
    ) {
        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }

        // Never throws, since no field is required. A builder that was never set yields
        // CallNumberData(phoneNumber = null).
        fun build(): CallNumberData = CallNumberData(
            phoneNumber = phoneNumber
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = Builder()
            .phoneNumber(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): CallNumberData = builderWithDefaults().build()
    }
}
