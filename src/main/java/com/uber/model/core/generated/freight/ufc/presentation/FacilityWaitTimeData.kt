/*
 * Models a tagged union of facility wait-time data, with four optional payloads beside a type tag,
 * and only the tag drives the is-checks. Instances come from the create factories, which set one
 * payload with its matching tag, from the Builder, or from stub for filler values. Gson handling
 * is handed to the adapter named in the annotation. The string form is built once, on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityWaitTimeData_GsonTypeAdapter::class)
data class FacilityWaitTimeData(
    @get:JvmName("hourlyNoData") val hourlyNoData: HourlyNoData? = null,
    @get:JvmName("hourlyWaitTimeData") val hourlyWaitTimeData: HourlyWaitTimeData? = null,
    @get:JvmName("dailyWaitTimeData") val dailyWaitTimeData: DailyWaitTimeData? = null,
    @get:JvmName("dailyNoData") val dailyNoData: DailyNoData? = null,
    @get:JvmName("type") val type: FacilityWaitTimeDataUnionType = FacilityWaitTimeDataUnionType.UNKNOWN
) {

    /**
     * Built on first use and then cached, which works because every property is a val.
     */
    internal val _toString: String by lazy {
        // The printed key is the first non-null payload in the order hourlyNoData,
        // hourlyWaitTimeData, dailyWaitTimeData, else dailyNoData, and it is chosen without
        // looking at type; for example, createUnknown() prints "FacilityWaitTimeData(type=UNKNOWN,
        // dailyNoData=null)".
        val (key, value) = when {
            hourlyNoData != null -> "hourlyNoData" to "$hourlyNoData"
            hourlyWaitTimeData != null -> "hourlyWaitTimeData" to "$hourlyWaitTimeData"
            dailyWaitTimeData != null -> "dailyWaitTimeData" to "$dailyWaitTimeData"
            else -> "dailyNoData" to "$dailyNoData"
        }

        "FacilityWaitTimeData(type=$type, $key=$value)"
    }

    /**
     * Each is-check compares only the tag and never inspects the payloads, so a value built with a
     * null payload still reports its tag.
     */
    fun isUnknown() = type == FacilityWaitTimeDataUnionType.UNKNOWN

    fun isHourlyNoData() = type == FacilityWaitTimeDataUnionType.HOURLY_NO_DATA

    fun isHourlyWaitTimeData() = type == FacilityWaitTimeDataUnionType.HOURLY_WAIT_TIME_DATA

    fun isDailyWaitTimeData() = type == FacilityWaitTimeDataUnionType.DAILY_WAIT_TIME_DATA

    fun isDailyNoData() = type == FacilityWaitTimeDataUnionType.DAILY_NO_DATA

    override fun toString() = _toString

    /**
     * Copies every field into a Builder so a caller can change some of them and rebuild;
     * builderWithDefaults relies on this.
     */
    internal fun toBuilder() = Builder(
        hourlyNoData = hourlyNoData,
        hourlyWaitTimeData = hourlyWaitTimeData,
        dailyWaitTimeData = dailyWaitTimeData,
        dailyNoData = dailyNoData,
        type = type
    )

    /**
     * Mutable counterpart that collects fields before build; each setter returns the same builder
     * for chaining, and setters may be called in any order.
     */
    open class Builder(
        private var hourlyNoData: HourlyNoData? = null,
        private var hourlyWaitTimeData: HourlyWaitTimeData? = null,
        private var dailyWaitTimeData: DailyWaitTimeData? = null,
        private var dailyNoData: DailyNoData? = null,
        private var type: FacilityWaitTimeDataUnionType? = FacilityWaitTimeDataUnionType.UNKNOWN
    ) {
        open fun hourlyNoData(hourlyNoData: HourlyNoData?) = apply { this.hourlyNoData = hourlyNoData }

        open fun hourlyWaitTimeData(hourlyWaitTimeData: HourlyWaitTimeData?) = apply { this.hourlyWaitTimeData = hourlyWaitTimeData }

        open fun dailyWaitTimeData(dailyWaitTimeData: DailyWaitTimeData?) = apply { this.dailyWaitTimeData = dailyWaitTimeData }

        open fun dailyNoData(dailyNoData: DailyNoData?) = apply { this.dailyNoData = dailyNoData }

        // Takes a non-null type, so type can only reach build as null when null was passed to the
        // Builder constructor.
        open fun type(type: FacilityWaitTimeDataUnionType) = apply { this.type = type }

        open fun build(): FacilityWaitTimeData {
            // Rejects a null type with NullPointerException; the payloads are passed through
            // unchecked, so they may all be null or disagree with the type.
            val type = type ?: throw NullPointerException("type is null!")

            return FacilityWaitTimeData(
                hourlyNoData = hourlyNoData,
                hourlyWaitTimeData = hourlyWaitTimeData,
                dailyWaitTimeData = dailyWaitTimeData,
                dailyNoData = dailyNoData,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload and the type come from separate RandomUtil calls, so the tag need not match
         * whichever payloads end up set.
         */
        @JvmStatic
        fun stub() = FacilityWaitTimeData(
            hourlyNoData = RandomUtil.nullableOf(HourlyNoData.Companion::stub),
            hourlyWaitTimeData = RandomUtil.nullableOf(HourlyWaitTimeData.Companion::stub),
            dailyWaitTimeData = RandomUtil.nullableOf(DailyWaitTimeData.Companion::stub),
            dailyNoData = RandomUtil.nullableOf(DailyNoData.Companion::stub),
            type = RandomUtil.randomMemberOf(FacilityWaitTimeDataUnionType::class.java)
        )

        /**
         * Each create factory sets exactly one payload plus its matching tag and leaves the other
         * payloads null; the payload argument itself may be null.
         */
        @JvmStatic
        fun createHourlyNoData(hourlyNoData: HourlyNoData?) = FacilityWaitTimeData(
            hourlyNoData = hourlyNoData,
            type = FacilityWaitTimeDataUnionType.HOURLY_NO_DATA
        )

        @JvmStatic
        fun createHourlyWaitTimeData(hourlyWaitTimeData: HourlyWaitTimeData?) = FacilityWaitTimeData(
            hourlyWaitTimeData = hourlyWaitTimeData,
            type = FacilityWaitTimeDataUnionType.HOURLY_WAIT_TIME_DATA
        )

        @JvmStatic
        fun createDailyWaitTimeData(dailyWaitTimeData: DailyWaitTimeData?) = FacilityWaitTimeData(
            dailyWaitTimeData = dailyWaitTimeData,
            type = FacilityWaitTimeDataUnionType.DAILY_WAIT_TIME_DATA
        )

        @JvmStatic
        fun createDailyNoData(dailyNoData: DailyNoData?) = FacilityWaitTimeData(
            dailyNoData = dailyNoData,
            type = FacilityWaitTimeDataUnionType.DAILY_NO_DATA
        )

        /**
         * Leaves every payload null.
         */
        @JvmStatic
        fun createUnknown() = FacilityWaitTimeData(
            type = FacilityWaitTimeDataUnionType.UNKNOWN
        )
    }
}
