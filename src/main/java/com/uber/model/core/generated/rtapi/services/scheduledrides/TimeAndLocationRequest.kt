/*
 * Immutable request value pairing a required type and location with an optional local date-time,
 * an optional buffer in seconds and an optional event time. The Builder keeps every field nullable
 * so fields can be set in any order, and build then enforces the two required ones. copy,
 * toBuilder and component1 to component5 all follow the constructor's parameter order. equals and
 * hashCode cover all five fields, so two requests differing only in bufferTimeSeconds are unequal.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.rtapi.models.ts.LocalDateTime
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TimeAndLocationRequest_GsonTypeAdapter::class)
open class TimeAndLocationRequest(@get:JvmName("type") open val type: TimeAndLocationType, @get:JvmName("localDateTime") open val localDateTime: LocalDateTime? = null, @get:JvmName("location") open val location: Location, @get:JvmName("bufferTimeSeconds") open val bufferTimeSeconds: Int? = null, @get:JvmName("eventTime") open val eventTime: LocalDateTime? = null) {

    open fun toBuilder(): Builder = Builder(type, localDateTime, location, bufferTimeSeconds, eventTime)

    operator fun component1(): TimeAndLocationType = type

    operator fun component2(): LocalDateTime? = localDateTime

    operator fun component3(): Location = location

    operator fun component4(): Int? = bufferTimeSeconds

    operator fun component5(): LocalDateTime? = eventTime

    fun copy(type: TimeAndLocationType = this.type, localDateTime: LocalDateTime? = this.localDateTime, location: Location = this.location, bufferTimeSeconds: Int? = this.bufferTimeSeconds, eventTime: LocalDateTime? = this.eventTime): TimeAndLocationRequest {
        return TimeAndLocationRequest(type, localDateTime, location, bufferTimeSeconds, eventTime)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeAndLocationRequest) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (localDateTime != other.localDateTime) {
            return false
        }
        if (location != other.location) {
            return false
        }
        if (bufferTimeSeconds != other.bufferTimeSeconds) {
            return false
        }
        if (eventTime != other.eventTime) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the five fields in declaration order with multiplier 31, counting nulls as 0, so
        // objects equal under equals always produce the same hash.
        return (((type.hashCode() * 31 + (localDateTime?.hashCode() ?: 0)) * 31
                + location.hashCode()) * 31 + (bufferTimeSeconds?.hashCode() ?: 0)) * 31 +
                (eventTime?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TimeAndLocationRequest(type=$type, localDateTime=$localDateTime, location=$location, bufferTimeSeconds=$bufferTimeSeconds, eventTime=$eventTime)"
    }

    /**
     * Even type and location are nullable here, so a Builder from builder() stays incomplete until
     * both are set.
     */
    open class Builder(private var type: TimeAndLocationType? = null, private var localDateTime: LocalDateTime? = null, private var location: Location? = null, private var bufferTimeSeconds: Int? = null, private var eventTime: LocalDateTime? = null) {

        /**
         * The type and location setters take non-null arguments, so once set these fields cannot
         * be cleared back to null.
         */
        open fun type(type: TimeAndLocationType): Builder = apply { this.type = type }
        open fun localDateTime(localDateTime: LocalDateTime?): Builder = apply { this.localDateTime = localDateTime }
        open fun location(location: Location): Builder = apply { this.location = location }
        open fun bufferTimeSeconds(bufferTimeSeconds: Int?): Builder = apply { this.bufferTimeSeconds = bufferTimeSeconds }
        open fun eventTime(eventTime: LocalDateTime?): Builder = apply { this.eventTime = eventTime }
        open fun build(): TimeAndLocationRequest {
            // Throws NullPointerException if a required field was never set. For example,
            // builder().location(loc).build() fails on type before location is checked.
            val type = type ?: throw NullPointerException("type is null!")
            val location = location ?: throw NullPointerException("location is null!")
            return TimeAndLocationRequest(type, localDateTime, location, bufferTimeSeconds, eventTime)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = TimeAndLocationRequest(
                type = RandomUtil.randomMemberOf(TimeAndLocationType::class.java),
                localDateTime = RandomUtil.nullableRandomStringTypedef(LocalDateTime.Companion::wrap),
                location = Location.stub(),
                bufferTimeSeconds = RandomUtil.nullableRandomInt(),
                eventTime = RandomUtil.nullableRandomStringTypedef(LocalDateTime.Companion::wrap))

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
