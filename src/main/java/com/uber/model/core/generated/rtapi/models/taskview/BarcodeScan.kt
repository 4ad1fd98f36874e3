/*
 * Holds one barcode scan as an immutable pair of optional values, a scanned string and an Int
 * count, with the same builder pattern: toBuilder copies both fields, setters chain and overwrite,
 * and build makes a new instance.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BarcodeScan_GsonTypeAdapter::class)
data class BarcodeScan(
    @get:JvmName("scanValue") val scanValue: String? = null,
    @get:JvmName("scanCount") val scanCount: Int? = null
) {

    fun toBuilder(): Builder = Builder(
        scanValue = scanValue,
        scanCount = scanCount
    )

    open class Builder(
        private var scanValue: String? = null,
        private var scanCount: Int? = null
    ) {
        open fun scanValue(scanValue: String?): Builder = apply { this.scanValue = scanValue }
        open fun scanCount(scanCount: Int?): Builder = apply { this.scanCount = scanCount }
        // Passes null through unchanged, so a count left unset stays null rather than becoming
        // zero.
        open fun build(): BarcodeScan = BarcodeScan(
            scanValue = scanValue,
            scanCount = scanCount
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills both fields from nullable RandomUtil helpers that match their types;
         * builderWithDefaults starts from this result.
         */
        @JvmStatic
        fun stub(): BarcodeScan = BarcodeScan(
            scanValue = RandomUtil.nullableRandomString(),
            scanCount = RandomUtil.nullableRandomInt()
        )
    }
}
