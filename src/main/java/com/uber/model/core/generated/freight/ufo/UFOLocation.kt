/*
 * Holds one location sample (course, speed, accuracies, coordinates and timestamps) as an
 * immutable data class, with a mutable Builder for assembling or editing it. toBuilder copies an
 * instance into a Builder, the setters change fields one by one, and build turns the Builder back
 * into an instance, checking that the seven required fields are set. The companion object offers
 * an empty Builder, a random stub for filling values, and a Builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

/**
 * The annotation names UFOLocation_GsonTypeAdapter as the Gson adapter class for this type.
 */
@GsonSerializable(UFOLocation_GsonTypeAdapter::class)
data class UFOLocation
    /**
     * Seven properties must be given, from course through epoch, while altitude, entryEpoch,
     * deviceEpoch and deviceID default to null.
     */
    constructor (
        @get:JvmName("course") val course: Double,
        @get:JvmName("speed") val speed: Double,
        @get:JvmName("horizontalAccuracy") val horizontalAccuracy: Double,
        @get:JvmName("verticalAccuracy") val verticalAccuracy: Double,
        @get:JvmName("latitude") val latitude: Double,
        @get:JvmName("longitude") val longitude: Double,
        @get:JvmName("epoch") val epoch: Instant,
        @get:JvmName("altitude") val altitude: Double? = null,
        @get:JvmName("entryEpoch") val entryEpoch: Instant? = null,
        @get:JvmName("deviceEpoch") val deviceEpoch: Instant? = null,
        @get:JvmName("deviceID") val deviceID: String? = null
    ) {

    
    // Copies all eleven values, so building an unchanged Builder gives an instance equal to this
    // one under data class equality.
    fun toBuilder():Builder = Builder(
        course=course,
        speed=speed,
        horizontalAccuracy=horizontalAccuracy,
        verticalAccuracy=verticalAccuracy,
        latitude=latitude,
        longitude=longitude,
        epoch=epoch,
        altitude=altitude,
        entryEpoch=entryEpoch,
        deviceEpoch=deviceEpoch,
        deviceID=deviceID
    )

    // Every field is nullable here so a Builder can hold a partial state; null in a required field
    // means it was never set.
    open class Builder
        constructor (
        private var course: Double? = null,
        private var speed: Double? = null,
        private var horizontalAccuracy: Double? = null,
        private var verticalAccuracy: Double? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var epoch: Instant? = null,
        private var altitude: Double? = null,
        private var entryEpoch: Instant? = null,
        private var deviceEpoch: Instant? = null,
        private var deviceID: String? = null
    ) {
        // Each setter assigns its field and returns this Builder through apply, so calls can be
        // chained; the required setters take non-null values, so they cannot clear a field back to
        // null.
        open fun course(course:Double): Builder = apply {
            this.course = course
        }
        open fun speed(speed:Double): Builder = apply {
            this.speed = speed
        }
        open fun horizontalAccuracy(horizontalAccuracy:Double): Builder = apply {
            this.horizontalAccuracy = horizontalAccuracy
        }
        open fun verticalAccuracy(verticalAccuracy:Double): Builder = apply {
            this.verticalAccuracy = verticalAccuracy
        }
        open fun latitude(latitude:Double): Builder = apply {
            this.latitude = latitude
        }
        open fun longitude(longitude:Double): Builder = apply {
            this.longitude = longitude
        }
        open fun epoch(epoch:Instant): Builder = apply {
            this.epoch = epoch
        }
        // The optional setters accept null, which clears a value that was set earlier or copied in
        // by toBuilder.
        open fun altitude(altitude:Double?): Builder = apply {
            this.altitude = altitude
        }
        open fun entryEpoch(entryEpoch:Instant?): Builder = apply {
            this.entryEpoch = entryEpoch
        }
        open fun deviceEpoch(deviceEpoch:Instant?): Builder = apply {
            this.deviceEpoch = deviceEpoch
        }
        open fun deviceID(deviceID:String?): Builder = apply {
            this.deviceID = deviceID
        }

        
        // NullPointerException is unchecked, so this only adds it to the throws clause that Java
        // callers see.
        @kotlin.jvm.Throws(
                NullPointerException::class    
        )
        // Checks the required fields in parameter order and throws on the first missing one, e.g.
        // builder().course(1.0).build() fails with "speed is null!"; the optional fields pass
        // through as they are.
        open fun build(): UFOLocation = UFOLocation(
            course =
                course ?: throw NullPointerException("course is null!"),
            speed =
                speed ?: throw NullPointerException("speed is null!"),
            horizontalAccuracy =
                horizontalAccuracy ?: throw NullPointerException("horizontalAccuracy is null!"),
            verticalAccuracy =
                verticalAccuracy ?: throw NullPointerException("verticalAccuracy is null!"),
            latitude =
                latitude ?: throw NullPointerException("latitude is null!"),
            longitude =
                longitude ?: throw NullPointerException("longitude is null!"),
            epoch =
                epoch ?: throw NullPointerException("epoch is null!"),
            altitude = altitude,
            entryEpoch = entryEpoch,
            deviceEpoch = deviceEpoch,
            deviceID = deviceID    
        )

    }

    companion object {
        
        /**
         * Starts with every field null, so build fails until all seven required fields are set.
         */
        @JvmStatic
        fun builder() = Builder()

        
        /**
         * Starts from a stub, so all required fields are already filled and build succeeds right
         * away.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Fills each field from RandomUtil, turning a random long into each Instant through
         * Instant.ofEpochMilli.
         */
        @JvmStatic
        fun stub() = UFOLocation(
            course = RandomUtil.randomDouble(),
            speed = RandomUtil.randomDouble(),
            horizontalAccuracy = RandomUtil.randomDouble(),
            verticalAccuracy = RandomUtil.randomDouble(),
            latitude = RandomUtil.randomDouble(),
            longitude = RandomUtil.randomDouble(),
            epoch = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)),
            altitude = RandomUtil.nullableRandomDouble(),
            entryEpoch = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
            deviceEpoch = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
            deviceID = RandomUtil.nullableRandomString()    
        )
    }

}
