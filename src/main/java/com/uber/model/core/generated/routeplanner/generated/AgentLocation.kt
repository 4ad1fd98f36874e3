/*
 * Holds one position reading: six required Double values (latitude, longitude, two accuracies,
 * course, speed) and six nullable extras, and is registered for Gson through the annotated type
 * adapter. Every member reads the fields through the open getters. A subclass that overrides a
 * getter therefore changes what equals, hashCode, toString, copy, toBuilder and the componentN
 * functions see. Builder gathers values in nullable slots, and build() enforces the six required
 * ones. builder() starts empty, while builderWithDefaults() seeds a Builder from stub() so it can
 * build at once.
 */
package com.uber.model.core.generated.routeplanner.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AgentLocation_GsonTypeAdapter::class)
open class AgentLocation(
    private val latitude: Double,
    private val longitude: Double,
    private val horizontalAccuracyMeters: Double,
    private val verticalAccuracyMeters: Double,
    private val courseDegrees: Double,
    private val speedMetersPerSecond: Double,
    private val timestampMills: Long? = null,
    private val deviceTimestampMillis: Long? = null,
    private val altitudeMeters: Double? = null,
    private val courseAccuracyDegrees: Double? = null,
    private val speedAccuracyMetersPerSecond: Double? = null,
    private val provider: String? = null
) {
    /**
     * Required values have non-null return types. The six getters from timestampMills onward
     * return null when the constructor argument was omitted, since null is its default.
     */
    open fun latitude(): Double = latitude
    open fun longitude(): Double = longitude
    open fun horizontalAccuracyMeters(): Double = horizontalAccuracyMeters
    open fun verticalAccuracyMeters(): Double = verticalAccuracyMeters
    open fun courseDegrees(): Double = courseDegrees
    open fun speedMetersPerSecond(): Double = speedMetersPerSecond
    open fun timestampMills(): Long? = timestampMills
    open fun deviceTimestampMillis(): Long? = deviceTimestampMillis
    open fun altitudeMeters(): Double? = altitudeMeters
    open fun courseAccuracyDegrees(): Double? = courseAccuracyDegrees
    open fun speedAccuracyMetersPerSecond(): Double? = speedAccuracyMetersPerSecond
    open fun provider(): String? = provider

    /**
     * Copies every current value, nulls included, into a new Builder. The required slots receive
     * non-null getter results, so toBuilder().build() never fails its null checks and produces an
     * AgentLocation with the same values.
     */
    open fun toBuilder(): Builder = Builder(
                latitude = latitude(),
                longitude = longitude(),
                horizontalAccuracyMeters = horizontalAccuracyMeters(),
                verticalAccuracyMeters = verticalAccuracyMeters(),
                courseDegrees = courseDegrees(),
                speedMetersPerSecond = speedMetersPerSecond(),
                timestampMills = timestampMills(),
                deviceTimestampMillis = deviceTimestampMillis(),
                altitudeMeters = altitudeMeters(),
                courseAccuracyDegrees = courseAccuracyDegrees(),
                speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond(),
                provider = provider()
        )

    /**
     * Declared explicitly because this is not a data class. They follow constructor order, so
     * destructuring works: val (lat, lng, hAcc) = location takes the first three fields.
     */
    operator fun component1(): Double = latitude()
    operator fun component2(): Double = longitude()
    operator fun component3(): Double = horizontalAccuracyMeters()
    operator fun component4(): Double = verticalAccuracyMeters()
    operator fun component5(): Double = courseDegrees()
    operator fun component6(): Double = speedMetersPerSecond()
    operator fun component7(): Long? = timestampMills()
    operator fun component8(): Long? = deviceTimestampMillis()
    operator fun component9(): Double? = altitudeMeters()
    operator fun component10(): Double? = courseAccuracyDegrees()
    operator fun component11(): Double? = speedAccuracyMetersPerSecond()
    operator fun component12(): String? = provider()

    /**
     * Each default is read from the getter, so copy(latitude = 1.0) keeps every other value,
     * including null optionals. Passing null explicitly for an optional clears it. The result is
     * always a plain AgentLocation, even when called on a subclass.
     */
    fun copy(
        latitude: Double = this.latitude(),
        longitude: Double = this.longitude(),
        horizontalAccuracyMeters: Double = this.horizontalAccuracyMeters(),
        verticalAccuracyMeters: Double = this.verticalAccuracyMeters(),
        courseDegrees: Double = this.courseDegrees(),
        speedMetersPerSecond: Double = this.speedMetersPerSecond(),
        timestampMills: Long? = this.timestampMills(),
        deviceTimestampMillis: Long? = this.deviceTimestampMillis(),
        altitudeMeters: Double? = this.altitudeMeters(),
        courseAccuracyDegrees: Double? = this.courseAccuracyDegrees(),
        speedAccuracyMetersPerSecond: Double? = this.speedAccuracyMetersPerSecond(),
        provider: String? = this.provider()
    ): AgentLocation = AgentLocation(
                latitude,
                longitude,
                horizontalAccuracyMeters,
                verticalAccuracyMeters,
                courseDegrees,
                speedMetersPerSecond,
                timestampMills,
                deviceTimestampMillis,
                altitudeMeters,
                courseAccuracyDegrees,
                speedAccuracyMetersPerSecond,
                provider
        )

    /**
     * Required Doubles are compared with compareTo rather than ==, which gives total-order
     * semantics. NaN equals NaN and 0.0 differs from -0.0, so two readings with latitude
     * Double.NaN are equal, while 0.0 and -0.0 latitudes are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgentLocation) return false
        if (latitude().compareTo(other.latitude()) != 0) return false
        if (longitude().compareTo(other.longitude()) != 0) return false
        if (horizontalAccuracyMeters().compareTo(other.horizontalAccuracyMeters()) != 0) return false
        if (verticalAccuracyMeters().compareTo(other.verticalAccuracyMeters()) != 0) return false
        if (courseDegrees().compareTo(other.courseDegrees()) != 0) return false
        if (speedMetersPerSecond().compareTo(other.speedMetersPerSecond()) != 0) return false
        if (timestampMills() != other.timestampMills()) return false
        if (deviceTimestampMillis() != other.deviceTimestampMillis()) return false
        // Casting to Any? makes the comparison use boxed Double.equals instead of IEEE ==. That
        // matches the compareTo rule above (NaN equals NaN, 0.0 differs from -0.0). Two nulls are
        // equal; null against a value is not.
        if (altitudeMeters() as Any? != other.altitudeMeters()) return false
        if (courseAccuracyDegrees() as Any? != other.courseAccuracyDegrees()) return false
        if (speedAccuracyMetersPerSecond() as Any? != other.speedAccuracyMetersPerSecond()) return false
        if (provider() != other.provider()) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 each step and letting Int
     * overflow wrap. Null optionals contribute 0. Double.hashCode is bit-based, so it agrees with
     * equals: NaN values hash alike, and 0.0 and -0.0 hash differently.
     */
    override fun hashCode(): Int {
        var result = latitude().hashCode()
        result = result * 31 + longitude().hashCode()
        result = result * 31 + horizontalAccuracyMeters().hashCode()
        result = result * 31 + verticalAccuracyMeters().hashCode()
        result = result * 31 + courseDegrees().hashCode()
        result = result * 31 + speedMetersPerSecond().hashCode()
        result = result * 31 + (timestampMills()?.hashCode() ?: 0)
        result = result * 31 + (deviceTimestampMillis()?.hashCode() ?: 0)
        result = result * 31 + (altitudeMeters()?.hashCode() ?: 0)
        result = result * 31 + (courseAccuracyDegrees()?.hashCode() ?: 0)
        result = result * 31 + (speedAccuracyMetersPerSecond()?.hashCode() ?: 0)
        result = result * 31 + (provider()?.hashCode() ?: 0)
        return result
    }

    /**
     * Null optionals appear as the text null, because string concatenation converts them that way.
     */
    override fun toString(): String =
        "AgentLocation(latitude=" + latitude() + ", longitude=" + longitude() + ", horizontalAccuracyMeters=" +
                horizontalAccuracyMeters() + ", verticalAccuracyMeters=" + verticalAccuracyMeters() +
                ", courseDegrees=" + courseDegrees() + ", speedMetersPerSecond=" + speedMetersPerSecond() +
                ", timestampMills=" + timestampMills() + ", deviceTimestampMillis=" + deviceTimestampMillis() +
                ", altitudeMeters=" + altitudeMeters() + ", courseAccuracyDegrees=" + courseAccuracyDegrees() +
                ", speedAccuracyMetersPerSecond=" + speedAccuracyMetersPerSecond() + ", provider=" + provider() + ")"

    /**
     * Every slot is nullable so a Builder can start empty. Setters for the six required fields
     * take non-null values, but this constructor accepts nulls, and build() rejects them.
     */
    open class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var horizontalAccuracyMeters: Double? = null,
        private var verticalAccuracyMeters: Double? = null,
        private var courseDegrees: Double? = null,
        private var speedMetersPerSecond: Double? = null,
        private var timestampMills: Long? = null,
        private var deviceTimestampMillis: Long? = null,
        private var altitudeMeters: Double? = null,
        private var courseAccuracyDegrees: Double? = null,
        private var speedAccuracyMetersPerSecond: Double? = null,
        private var provider: String? = null
    ) {
        open fun latitude(latitude: Double): Builder = apply { this.latitude = latitude }
        open fun longitude(longitude: Double): Builder = apply { this.longitude = longitude }
        open fun horizontalAccuracyMeters(horizontalAccuracyMeters: Double): Builder = apply { this.horizontalAccuracyMeters = horizontalAccuracyMeters }
        open fun verticalAccuracyMeters(verticalAccuracyMeters: Double): Builder = apply { this.verticalAccuracyMeters = verticalAccuracyMeters }
        open fun courseDegrees(courseDegrees: Double): Builder = apply { this.courseDegrees = courseDegrees }
        open fun speedMetersPerSecond(speedMetersPerSecond: Double): Builder = apply { this.speedMetersPerSecond = speedMetersPerSecond }
        /**
         * Optional setters accept null, so they can clear a value carried over from toBuilder().
         */
        open fun timestampMills(timestampMills: Long?): Builder = apply { this.timestampMills = timestampMills }
        open fun deviceTimestampMillis(deviceTimestampMillis: Long?): Builder = apply { this.deviceTimestampMillis = deviceTimestampMillis }
        open fun altitudeMeters(altitudeMeters: Double?): Builder = apply { this.altitudeMeters = altitudeMeters }
        open fun courseAccuracyDegrees(courseAccuracyDegrees: Double?): Builder = apply { this.courseAccuracyDegrees = courseAccuracyDegrees }
        open fun speedAccuracyMetersPerSecond(speedAccuracyMetersPerSecond: Double?): Builder = apply { this.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond }
        open fun provider(provider: String?): Builder = apply { this.provider = provider }
        /**
         * Checks the six required slots in declaration order and throws NullPointerException
         * naming the first missing one. For example, builder().latitude(1.0).build() fails with
         * "longitude is null!". Optional slots pass through unchanged, null included. build() does
         * not reset the Builder, so it can be built again.
         */
        open fun build(): AgentLocation {
            val latitude = latitude ?: throw NullPointerException("latitude is null!")
            val longitude = longitude ?: throw NullPointerException("longitude is null!")
            val horizontalAccuracyMeters = horizontalAccuracyMeters ?: throw NullPointerException("horizontalAccuracyMeters is null!")
            val verticalAccuracyMeters = verticalAccuracyMeters ?: throw NullPointerException("verticalAccuracyMeters is null!")
            val courseDegrees = courseDegrees ?: throw NullPointerException("courseDegrees is null!")
            val speedMetersPerSecond = speedMetersPerSecond ?: throw NullPointerException("speedMetersPerSecond is null!")
            return AgentLocation(
                    latitude = latitude,
                    longitude = longitude,
                    horizontalAccuracyMeters = horizontalAccuracyMeters,
                    verticalAccuracyMeters = verticalAccuracyMeters,
                    courseDegrees = courseDegrees,
                    speedMetersPerSecond = speedMetersPerSecond,
                    timestampMills = timestampMills,
                    deviceTimestampMillis = deviceTimestampMillis,
                    altitudeMeters = altitudeMeters,
                    courseAccuracyDegrees = courseAccuracyDegrees,
                    speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond,
                    provider = provider
            )
        }
    }

    companion object {
        /**
         * Every slot starts null, so all six required setters must be called before build()
         * succeeds.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
        /**
         * Seeds a Builder from stub(), so build() succeeds immediately and callers override only
         * the fields they need.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each call creates a new instance. Required fields come from RandomUtil.randomDouble(),
         * and optional ones come from the nullableRandom* helpers.
         */
        @JvmStatic
        fun stub(): AgentLocation = AgentLocation(
                    latitude = RandomUtil.randomDouble(),
                    longitude = RandomUtil.randomDouble(),
                    horizontalAccuracyMeters = RandomUtil.randomDouble(),
                    verticalAccuracyMeters = RandomUtil.randomDouble(),
                    courseDegrees = RandomUtil.randomDouble(),
                    speedMetersPerSecond = RandomUtil.randomDouble(),
                    timestampMills = RandomUtil.nullableRandomLong(),
                    deviceTimestampMillis = RandomUtil.nullableRandomLong(),
                    altitudeMeters = RandomUtil.nullableRandomDouble(),
                    courseAccuracyDegrees = RandomUtil.nullableRandomDouble(),
                    speedAccuracyMetersPerSecond = RandomUtil.nullableRandomDouble(),
                    provider = RandomUtil.nullableRandomString()
            )
    }
}
