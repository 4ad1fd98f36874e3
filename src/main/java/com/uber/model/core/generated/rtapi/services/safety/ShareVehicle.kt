/*
 * Holds an immutable vehicle description whose fields are all optional: identifier, plate, make,
 * model, type, two images, color and an autonomy flag. Gson serializes it through a dedicated type
 * adapter. Values are made directly, or through the mutable Builder from builder(). A copy can
 * also go into a Builder via toBuilder, so some fields can change before build() returns a new
 * value. stub() fills every field through RandomUtil helpers, and builderWithDefaults chains stub
 * into toBuilder.
 */
package com.uber.model.core.generated.rtapi.services.safety

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareVehicle_GsonTypeAdapter::class)
data class ShareVehicle(
    @get:JvmName("uuid") val uuid: VehicleUuid? = null,
    @get:JvmName("licensePlate") val licensePlate: String? = null,
    @get:JvmName("make") val make: String? = null,
    @get:JvmName("model") val model: String? = null,
    @get:JvmName("carType") val carType: String? = null,
    @get:JvmName("iconImage") val iconImage: ShareImage? = null,
    @get:JvmName("mapImage") val mapImage: ShareImage? = null,
    @get:JvmName("color") val color: SimpleColor? = null,
    @get:JvmName("isAutonomous") val isAutonomous: Boolean? = null
) {
    /**
     * Copies all nine fields into a new Builder, so setter calls on it never change this instance.
     */
    fun toBuilder(): Builder =
        Builder(
            uuid = uuid,
            licensePlate = licensePlate,
            make = make,
            model = model,
            carType = carType,
            iconImage = iconImage,
            mapImage = mapImage,
            color = color,
            isAutonomous = isAutonomous
        )

    /**
     * Every field defaults to null, so calling build() on a fresh Builder gives a ShareVehicle
     * with all fields null.
     */
    class Builder(
        private var uuid: VehicleUuid? = null,
        private var licensePlate: String? = null,
        private var make: String? = null,
        private var model: String? = null,
        private var carType: String? = null,
        private var iconImage: ShareImage? = null,
        private var mapImage: ShareImage? = null,
        private var color: SimpleColor? = null,
        private var isAutonomous: Boolean? = null
    ) {
        // Setters accept null to clear an earlier value, and they return this same Builder so
        // calls can be chained.
        fun uuid(uuid: VehicleUuid?): Builder = apply { this.uuid = uuid }
        fun licensePlate(licensePlate: String?): Builder = apply { this.licensePlate = licensePlate }
        fun make(make: String?): Builder = apply { this.make = make }
        fun model(model: String?): Builder = apply { this.model = model }
        fun carType(carType: String?): Builder = apply { this.carType = carType }
        fun iconImage(iconImage: ShareImage?): Builder = apply { this.iconImage = iconImage }
        fun mapImage(mapImage: ShareImage?): Builder = apply { this.mapImage = mapImage }
        fun color(color: SimpleColor?): Builder = apply { this.color = color }
        fun isAutonomous(isAutonomous: Boolean?): Builder = apply { this.isAutonomous = isAutonomous }
        // Reads the fields at call time, so a reused Builder reflects every setter called before
        // each build().
        fun build(): ShareVehicle =
            ShareVehicle(
                uuid = uuid,
                licensePlate = licensePlate,
                make = make,
                model = model,
                carType = carType,
                iconImage = iconImage,
                mapImage = mapImage,
                color = color,
                isAutonomous = isAutonomous
            )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Builder pre-filled with random stub values
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil nullable helper: the uuid goes through VehicleUuid's
         * wrap, and the images and color use their own types' stub().
         */
        @JvmStatic
        fun stub(): ShareVehicle =
            ShareVehicle(
                uuid = RandomUtil.nullableRandomUuidTypedef(VehicleUuid.Companion::wrap),
                licensePlate = RandomUtil.nullableRandomString(),
                make = RandomUtil.nullableRandomString(),
                model = RandomUtil.nullableRandomString(),
                carType = RandomUtil.nullableRandomString(),
                iconImage = RandomUtil.nullableOf(ShareImage.Companion::stub),
                mapImage = RandomUtil.nullableOf(ShareImage.Companion::stub),
                color = RandomUtil.nullableOf(SimpleColor.Companion::stub),
                isAutonomous = RandomUtil.nullableRandomBoolean()
            )
    }
}
