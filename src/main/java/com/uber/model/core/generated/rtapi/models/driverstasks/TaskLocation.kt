/*
 * TaskLocation is an immutable value holding a task point's required latitude and longitude plus
 * optional text, place and geolocation data, and it is serialized through the Gson type adapter
 * named in its annotation. Values are put together in the mutable Builder, whose build step checks
 * the two required coordinates before creating the data class. toBuilder copies an instance back
 * into a Builder so that it can be edited. The companion object offers an empty builder, a builder
 * filled with random values, and a stub built from that random builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.ms.search.generated.Geolocation
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskLocation_GsonTypeAdapter::class)
@ThriftElement
data class TaskLocation(
        @Property @get:JvmName("latitude") val latitude: Double,
        @Property @get:JvmName("longitude") val longitude: Double,
        @Property @get:JvmName("title") val title: String? = null,
        @Property @get:JvmName("subtitle") val subtitle: String? = null,
        @Property @get:JvmName("eorLatitude") val eorLatitude: Double? = null,
        @Property @get:JvmName("eorLongitude") val eorLongitude: Double? = null,
        @Property @get:JvmName("placeID") val placeID: String? = null,
        @Property @get:JvmName("provider") val provider: String? = null,
        @Property @get:JvmName("relatedGeolocations") val relatedGeolocations: ImmutableList<DisplayGeolocation>? = null,
        @Property @get:JvmName("rooftop") val rooftop: DisplayGeolocation? = null,
        @Property @get:JvmName("anchorLocation") val anchorLocation: Geolocation? = null,
        @Property @get:JvmName("markerLabel") val markerLabel: String? = null
) {

    /**
     * Every builder field is nullable, including the required coordinates, so a missing coordinate
     * is found only when build runs. relatedGeolocations takes any List here and becomes an
     * ImmutableList only in build.
     */
    class Builder(
            private var latitude: Double? = null,
            private var longitude: Double? = null,
            private var title: String? = null,
            private var subtitle: String? = null,
            private var eorLatitude: Double? = null,
            private var eorLongitude: Double? = null,
            private var placeID: String? = null,
            private var provider: String? = null,
            private var relatedGeolocations: List<DisplayGeolocation>? = null,
            private var rooftop: DisplayGeolocation? = null,
            private var anchorLocation: Geolocation? = null,
            private var markerLabel: String? = null
    ) {
        /**
         * Each setter updates one field and returns the same builder through apply, so calls can
         * be chained. The latitude and longitude setters take a non-null Double, so once a
         * coordinate is set, these setters cannot clear it again.
         */
        fun latitude(latitude: Double) = apply { this.latitude = latitude }
        fun longitude(longitude: Double) = apply { this.longitude = longitude }
        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun eorLatitude(eorLatitude: Double?) = apply { this.eorLatitude = eorLatitude }
        fun eorLongitude(eorLongitude: Double?) = apply { this.eorLongitude = eorLongitude }
        fun placeID(placeID: String?) = apply { this.placeID = placeID }
        fun provider(provider: String?) = apply { this.provider = provider }
        fun relatedGeolocations(relatedGeolocations: List<DisplayGeolocation>?) = apply { this.relatedGeolocations = relatedGeolocations }
        fun rooftop(rooftop: DisplayGeolocation?) = apply { this.rooftop = rooftop }
        fun anchorLocation(anchorLocation: Geolocation?) = apply { this.anchorLocation = anchorLocation }
        fun markerLabel(markerLabel: String?) = apply { this.markerLabel = markerLabel }

        /**
         * latitude is checked before longitude. If both are missing, the NullPointerException
         * message names only latitude.
         */
        @RequiredMethods("latitude", "longitude")
        fun build(): TaskLocation {
            val latitude = this.latitude ?: throw NullPointerException("latitude is null!")
            val longitude = this.longitude ?: throw NullPointerException("longitude is null!")
            // A null relatedGeolocations stays null. A non-null list is passed through ImmutableList.copyOf
            // before it is stored.
            return TaskLocation(
                    latitude,
                    longitude,
                    title,
                    subtitle,
                    eorLatitude,
                    eorLongitude,
                    placeID,
                    provider,
                    relatedGeolocations?.let { ImmutableList.copyOf(it) },
                    rooftop,
                    anchorLocation,
                    markerLabel
            )
        }
    }

    /**
     * The builder gets the current value of every property, so toBuilder().build() gives an
     * instance equal to this one unless a setter is called in between.
     */
    fun toBuilder() = Builder(
            latitude,
            longitude,
            title,
            subtitle,
            eorLatitude,
            eorLongitude,
            placeID,
            provider,
            relatedGeolocations,
            rooftop,
            anchorLocation,
            markerLabel
    )

    companion object {
        // The builder starts empty, so calling build on it with no setter calls throws for the
        // missing latitude.
        @JvmStatic
        fun builder() = Builder()

        // Both required coordinates always get a non-null random double here. The optional fields
        // come from the nullable helpers. A Builder is returned so callers can override fields
        // before building.
        @JvmStatic
        fun builderWithDefaults(): Builder = TaskLocation.builder()
                .latitude(RandomUtil.randomDouble())
                .longitude(RandomUtil.randomDouble())
                .title(RandomUtil.nullableRandomString())
                .subtitle(RandomUtil.nullableRandomString())
                .eorLatitude(RandomUtil.nullableRandomDouble())
                .eorLongitude(RandomUtil.nullableRandomDouble())
                .placeID(RandomUtil.nullableRandomString())
                .provider(RandomUtil.nullableRandomString())
                .relatedGeolocations(RandomUtil.nullableRandomListOf { DisplayGeolocation.stub() })
                .rooftop(RandomUtil.nullableOf { DisplayGeolocation.stub() })
                .anchorLocation(RandomUtil.nullableOf { Geolocation.stub() })
                .markerLabel(RandomUtil.nullableRandomString())

        // This builds straight from builderWithDefaults, which always sets both coordinates, so
        // the required checks in build pass.
        @JvmStatic
        fun stub(): TaskLocation = builderWithDefaults().build()
    }
}
