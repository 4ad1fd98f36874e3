/*
 * Holds the fare-entry limits for a manual cash fare task as an immutable value paired with a
 * mutable Builder. toBuilder copies all four fields into a Builder, each setter returns the same
 * builder for chaining, and build turns it back into a value. Only maxFareInput is required, and
 * build throws if it was never set; the other three fields stay null unless given. The companion
 * supplies empty builders and randomly filled ones for stubs.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/** Data for ManualCashFareEntryTask */
@GsonSerializable(ManualCashFareEntryTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ManualCashFareEntryTaskData(
    @Property
    @get:JvmName("maxFareInput")
    val maxFareInput: Int,
    @Property
    @get:JvmName("currencyCode")
    val currencyCode: String? = null,
    @Property
    @get:JvmName("numDecimalDigits")
    val numDecimalDigits: Int? = null,
    @Property
    @get:JvmName("minFareInput")
    val minFareInput: Int? = null
) {
    /**
     * Copies every field, so editing the returned builder and calling build gives a changed copy
     * while this instance keeps its values.
     */
    fun toBuilder() = Builder(maxFareInput, currencyCode, numDecimalDigits, minFareInput)

    @ThriftElement.Builder
    class Builder(
        private var maxFareInput: Int? = null,
        private var currencyCode: String? = null,
        private var numDecimalDigits: Int? = null,
        private var minFareInput: Int? = null
    ) {
        fun maxFareInput(maxFareInput: Int) = apply { this.maxFareInput = maxFareInput }
        fun currencyCode(currencyCode: String?) = apply { this.currencyCode = currencyCode }
        fun numDecimalDigits(numDecimalDigits: Int?) = apply { this.numDecimalDigits = numDecimalDigits }
        fun minFareInput(minFareInput: Int?) = apply { this.minFareInput = minFareInput }
        @RequiredMethods("maxFareInput")
        fun build(): ManualCashFareEntryTaskData {
            // For example, builder().maxFareInput(100).build() yields maxFareInput 100 with the
            // other three fields null, while builder().minFareInput(5).build() throws
            // NullPointerException at the next line.
            return ManualCashFareEntryTaskData(
                maxFareInput = maxFareInput ?: throw NullPointerException("maxFareInput is null!"),
                currencyCode = currencyCode,
                numDecimalDigits = numDecimalDigits,
                minFareInput = minFareInput
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Sets maxFareInput to a random Int and each optional field to whatever RandomUtil's
         * nullable helpers return, so stub() can give different data on each call.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .maxFareInput(RandomUtil.randomInt())
            .currencyCode(RandomUtil.nullableRandomString())
            .numDecimalDigits(RandomUtil.nullableRandomInt())
            .minFareInput(RandomUtil.nullableRandomInt())
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
