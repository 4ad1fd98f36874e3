/*
 * Holds four optional purchase values: a device data string, request latitude and longitude, and
 * extra payment data. Each is nullable and defaults to null. Builder keeps mutable slots for the
 * four fields, and build passes them straight to the constructor with no checks, so coordinates
 * outside the usual latitude and longitude ranges are accepted. toBuilder and builderWithDefaults
 * seed a Builder from an existing or random instance, and stub fills each field from RandomUtil.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PurchaseRiskData_GsonTypeAdapter::class)
data class PurchaseRiskData(
    @get:JvmName("deviceDataStr")
    val deviceDataStr: String? = null,
    @get:JvmName("requestLatitude")
    val requestLatitude: Double? = null,
    @get:JvmName("requestLongitude")
    val requestLongitude: Double? = null,
    @get:JvmName("extraPaymentData")
    val extraPaymentData: String? = null
) {

    /**
     * Public, unlike the picker's toBuilder, so callers outside the module can copy and edit an
     * instance.
     */
    fun toBuilder(): Builder {
        return Builder(
            deviceDataStr = deviceDataStr,
            requestLatitude = requestLatitude,
            requestLongitude = requestLongitude,
            extraPaymentData = extraPaymentData
        )
    }

    open class Builder(
        private var deviceDataStr: String? = null,
        private var requestLatitude: Double? = null,
        private var requestLongitude: Double? = null,
        private var extraPaymentData: String? = null
    ) {

        open fun deviceDataStr(deviceDataStr: String?): Builder {
            this.deviceDataStr = deviceDataStr
            return this
        }

        open fun requestLatitude(requestLatitude: Double?): Builder {
            this.requestLatitude = requestLatitude
            return this
        }

        open fun requestLongitude(requestLongitude: Double?): Builder {
            this.requestLongitude = requestLongitude
            return this
        }

        open fun extraPaymentData(extraPaymentData: String?): Builder {
            this.extraPaymentData = extraPaymentData
            return this
        }

        /**
         * No field is required, so builder().build() gives an instance with all four fields null.
         */
        open fun build(): PurchaseRiskData {
            return PurchaseRiskData(
                deviceDataStr = deviceDataStr,
                requestLatitude = requestLatitude,
                requestLongitude = requestLongitude,
                extraPaymentData = extraPaymentData
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return PurchaseRiskData.Companion.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PurchaseRiskData {
            // Each field is drawn on its own, so the two coordinates are unrelated values.
            return PurchaseRiskData(
                deviceDataStr = RandomUtil.nullableRandomString(),
                requestLatitude = RandomUtil.nullableRandomDouble(),
                requestLongitude = RandomUtil.nullableRandomDouble(),
                extraPaymentData = RandomUtil.nullableRandomString()
            )
        }
    }
}
