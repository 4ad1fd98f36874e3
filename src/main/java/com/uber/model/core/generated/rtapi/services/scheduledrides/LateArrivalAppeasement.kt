/*
 * Holds late-arrival appeasement data as an immutable value whose five properties are all nullable
 * and default to null. toBuilder copies the current values into a Builder, the setters change one
 * field each and return that Builder for chaining, and build makes a new instance without altering
 * the source. The companion's stub draws each field from RandomUtil, and builderWithDefaults wraps
 * a stub in a Builder. The numeric amount and its string form are separate fields, and nothing
 * here keeps them consistent.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LateArrivalAppeasement_GsonTypeAdapter::class)
data class LateArrivalAppeasement(
        @get:JvmName("appeasementAmount") val appeasementAmount: Double? = null,
        @get:JvmName("appeasementAmountString") val appeasementAmountString: String? = null,
        @get:JvmName("currencyCode") val currencyCode: String? = null,
        @get:JvmName("minimumLeadTimeInMs") val minimumLeadTimeInMs: Double? = null,
        @get:JvmName("appeasementApplied") val appeasementApplied: Boolean? = null) {
    /**
     * Order is positional and unchecked by types in two places: appeasementAmount and
     * minimumLeadTimeInMs are both Double?, and appeasementAmountString and currencyCode are both
     * String?, so a swap would compile.
     */
    fun toBuilder(): Builder = Builder(appeasementAmount, appeasementAmountString, currencyCode, minimumLeadTimeInMs, appeasementApplied)

    open class Builder(
            private var appeasementAmount: Double? = null,
            private var appeasementAmountString: String? = null,
            private var currencyCode: String? = null,
            private var minimumLeadTimeInMs: Double? = null,
            private var appeasementApplied: Boolean? = null) {
        open fun appeasementAmount(appeasementAmount: Double?): Builder = apply {
            this.appeasementAmount = appeasementAmount
        }

        open fun appeasementAmountString(appeasementAmountString: String?): Builder = apply {
            this.appeasementAmountString = appeasementAmountString
        }

        open fun currencyCode(currencyCode: String?): Builder = apply {
            this.currencyCode = currencyCode
        }

        // The lead time is held as a Double, not a Long, although the name gives milliseconds.
        open fun minimumLeadTimeInMs(minimumLeadTimeInMs: Double?): Builder = apply {
            this.minimumLeadTimeInMs = minimumLeadTimeInMs
        }

        open fun appeasementApplied(appeasementApplied: Boolean?): Builder = apply {
            this.appeasementApplied = appeasementApplied
        }

        // No checks run here, so an instance can carry an appeasementAmountString that disagrees
        // with appeasementAmount, or an amount with no currencyCode.
        open fun build(): LateArrivalAppeasement =
                LateArrivalAppeasement(appeasementAmount, appeasementAmountString, currencyCode, minimumLeadTimeInMs, appeasementApplied)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): LateArrivalAppeasement =
                LateArrivalAppeasement(
                        RandomUtil.nullableRandomDouble(),
                        RandomUtil.nullableRandomString(),
                        RandomUtil.nullableRandomString(),
                        RandomUtil.nullableRandomDouble(),
                        RandomUtil.nullableRandomBoolean())
        @JvmStatic
        fun builderWithDefaults(): Builder =
                    stub().toBuilder()
    }
}
