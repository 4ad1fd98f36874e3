/*
 * Immutable response value with a required type, a required date-time with time zone and an
 * optional message. The Builder accepts the date-time in two ways: as a finished
 * DateTimeWithTimezone, or edited through a nested builder. Once the nested builder is requested,
 * it owns that value and the direct setter is refused. build takes the date-time from the nested
 * builder first, then from the plain field, then from an empty default.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TimeAndLocationResponse_GsonTypeAdapter::class)
open class TimeAndLocationResponse(@get:JvmName("type") open val type: TimeAndLocationType, @get:JvmName("dateTimeWithTimeZone") open val dateTimeWithTimeZone: DateTimeWithTimezone, @get:JvmName("message") open val message: IconMessageItemViewModel? = null) {

    open fun toBuilder(): Builder = Builder(type, dateTimeWithTimeZone, message)

    operator fun component1(): TimeAndLocationType = type

    operator fun component2(): DateTimeWithTimezone = dateTimeWithTimeZone

    operator fun component3(): IconMessageItemViewModel? = message

    fun copy(type: TimeAndLocationType = this.type, dateTimeWithTimeZone: DateTimeWithTimezone = this.dateTimeWithTimeZone, message: IconMessageItemViewModel? = this.message): TimeAndLocationResponse {
        return TimeAndLocationResponse(type, dateTimeWithTimeZone, message)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeAndLocationResponse) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (dateTimeWithTimeZone != other.dateTimeWithTimeZone) {
            return false
        }
        if (message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (type.hashCode() * 31 + dateTimeWithTimeZone.hashCode()) * 31 + (message?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TimeAndLocationResponse(type=$type, dateTimeWithTimeZone=$dateTimeWithTimeZone, message=$message)"
    }

    open class Builder(private var type: TimeAndLocationType? = null, private var dateTimeWithTimeZone: DateTimeWithTimezone? = null, private var message: IconMessageItemViewModel? = null) {

        /**
         * Created lazily. While it is non-null, it is the only source build uses for
         * dateTimeWithTimeZone.
         */
        private var _dateTimeWithTimeZoneBuilder: DateTimeWithTimezone.Builder? = null

        open fun type(type: TimeAndLocationType): Builder = apply { this.type = type }
        open fun dateTimeWithTimeZoneBuilder(): DateTimeWithTimezone.Builder {
            if (_dateTimeWithTimeZoneBuilder == null) {
                // Any value already set is turned into a builder and the plain field is cleared,
                // so the date-time is never held in two places. Otherwise the nested builder
                // starts empty. Later calls return the same instance, so edits accumulate.
                _dateTimeWithTimeZoneBuilder = this.dateTimeWithTimeZone?.run {
                    this@Builder.dateTimeWithTimeZone = null
                    this.toBuilder()
                } ?: DateTimeWithTimezone.builder()
            }
            return _dateTimeWithTimeZoneBuilder!!
        }
        open fun dateTimeWithTimeZone(dateTimeWithTimeZone: DateTimeWithTimezone): Builder = apply {
            // build prefers the nested builder, so a value set after it exists would be silently
            // dropped. This check throws instead.
            if (this._dateTimeWithTimeZoneBuilder != null) {
                throw IllegalStateException("Cannot set dateTimeWithTimeZone after calling dateTimeWithTimeZoneBuilder()")
            }
            this.dateTimeWithTimeZone = dateTimeWithTimeZone
        }
        open fun message(message: IconMessageItemViewModel?): Builder = apply { this.message = message }
        open fun build(): TimeAndLocationResponse {
            // Missing date-time is not an error here, because it falls back to building a fresh
            // DateTimeWithTimezone builder. This step runs before the type check, so a nested
            // build still happens even when type is missing.
            val _dateTimeWithTimeZoneBuiltValue = _dateTimeWithTimeZoneBuilder?.build() ?: dateTimeWithTimeZone ?: DateTimeWithTimezone.builder().build()
            // Type is the only field this method checks for null itself.
            val type = type ?: throw NullPointerException("type is null!")
            return TimeAndLocationResponse(type, _dateTimeWithTimeZoneBuiltValue, message)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = TimeAndLocationResponse(
                type = RandomUtil.randomMemberOf(TimeAndLocationType::class.java),
                dateTimeWithTimeZone = DateTimeWithTimezone.stub(),
                message = RandomUtil.nullableOf { IconMessageItemViewModel.stub() })

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
