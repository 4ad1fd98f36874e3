/*
 * Holds one barcode scan as an immutable value: a nullable scanned string and a nullable count,
 * both null by default. Builder collects the two fields through chained setters, and build passes
 * them unchanged into a new value. toBuilder turns a value back into a Builder, while stub and
 * builderWithDefaults fill both fields from RandomUtil.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BarcodeScan_GsonTypeAdapter::class)
data class BarcodeScan(
    @get:JvmName("scanValue") val scanValue: String? = null,
    @get:JvmName("scanCount") val scanCount: Int? = null
) {
    open class Builder(
        private var scanValue: String? = null,
        private var scanCount: Int? = null
    ) {
        fun scanValue(scanValue: String?): Builder = apply {
            this.scanValue = scanValue
        }

        /**
         * Any Int or null is accepted with no range check, so a zero or negative count reaches the
         * built value as given.
         */
        fun scanCount(scanCount: Int?): Builder = apply {
            this.scanCount = scanCount
        }

        fun build(): BarcodeScan {
            return BarcodeScan(
                scanValue = scanValue,
                scanCount = scanCount
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BarcodeScan {
            return BarcodeScan(
                scanValue = RandomUtil.nullableRandomString(),
                scanCount = RandomUtil.nullableRandomInt()
            )
        }
    }

    fun toBuilder(): Builder = Builder(
        scanValue = scanValue,
        scanCount = scanCount
    )
}
