/*
 * Holds five nullable values, all defaulting to null, and is tied to Meta_GsonTypeAdapter for JSON
 * through the annotation. Builder collects the same five values through chained setters, and
 * build() passes them to the constructor. toBuilder() goes the other way, so
 * meta.toBuilder().cityId(7).build() yields a Meta equal to the original except for cityId. As a
 * data class, equals and hashCode cover all five values.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.location.TargetLocation
import com.uber.model.core.generated.rtapi.services.eats.DeliveryLocation

@GsonSerializable(Meta_GsonTypeAdapter::class)
data class Meta(
  @get:JvmName("hashes")
  val hashes: Hashes? = null,
  @get:JvmName("targetLocation")
  val targetLocation: TargetLocation? = null,
  @get:JvmName("deliveryLocation")
  val deliveryLocation: DeliveryLocation? = null,
  @get:JvmName("shouldShowDBFEducation")
  val shouldShowDBFEducation: Boolean? = null,
  @get:JvmName("cityId")
  val cityId: Int? = null
) {

    class Builder(
        private var hashes: Hashes? = null,
        private var targetLocation: TargetLocation? = null,
        private var deliveryLocation: DeliveryLocation? = null,
        private var shouldShowDBFEducation: Boolean? = null,
        private var cityId: Int? = null
    ) {

        fun hashes(hashes: Hashes?) = apply { this.hashes = hashes }
        fun targetLocation(targetLocation: TargetLocation?) = apply { this.targetLocation = targetLocation }
        fun deliveryLocation(deliveryLocation: DeliveryLocation?) = apply { this.deliveryLocation = deliveryLocation }
        fun shouldShowDBFEducation(shouldShowDBFEducation: Boolean?) = apply { this.shouldShowDBFEducation = shouldShowDBFEducation }
        fun cityId(cityId: Int?) = apply { this.cityId = cityId }

        fun build(): Meta {
            return Meta(
                hashes = this.hashes,
                targetLocation = this.targetLocation,
                deliveryLocation = this.deliveryLocation,
                shouldShowDBFEducation = this.shouldShowDBFEducation,
                cityId = this.cityId
            )
        }
    }

    /**
     * Passes the current references, so the builder and anything it builds share the same Hashes,
     * TargetLocation and DeliveryLocation objects rather than copies.
     */
    fun toBuilder(): Builder {
        return Builder(
            hashes = this.hashes,
            targetLocation = this.targetLocation,
            deliveryLocation = this.deliveryLocation,
            shouldShowDBFEducation = this.shouldShowDBFEducation,
            cityId = this.cityId
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * All five values null, equal to Meta() and to builder().build().
         */
        @JvmStatic
        fun stub(): Meta = Meta()
    }
}
