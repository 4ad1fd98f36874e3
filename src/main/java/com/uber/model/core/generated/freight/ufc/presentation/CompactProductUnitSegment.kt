/*
 * Describes one segment of a compact product unit: a product, location and appointment text lines,
 * an icon and an optional deadhead pair. The Builder takes plain Lists, and build() copies them
 * into ImmutableLists and checks that every field except deadheadPair is set, throwing
 * NullPointerException if one is missing. toBuilder() feeds an instance's values back into a
 * Builder for changes. stub() fills every field with random or stub data, and
 * builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompactProductUnitSegment_GsonTypeAdapter::class)
data class CompactProductUnitSegment(
        @get:JvmName("product") val product: Product,
        @get:JvmName("locationText") val locationText: ImmutableList<String>,
        @get:JvmName("appointmentText") val appointmentText: ImmutableList<String>,
        @get:JvmName("icon") val icon: PlatformIcon = PlatformIcon.UNKNOWN,
        @get:JvmName("deadheadPair") val deadheadPair: InfoPair? = null
) {

    /** Builder for [CompactProductUnitSegment] */
    class Builder
            /**
             * Lists are held as List rather than ImmutableList so callers can pass any list, and
             * build() converts them.
             */
            internal constructor(
                    private var product: Product? = null,
                    private var locationText: List<String>? = null,
                    private var appointmentText: List<String>? = null,
                    private var icon: PlatformIcon? = PlatformIcon.UNKNOWN,
                    private var deadheadPair: InfoPair? = null
            ) {

        fun product(product: Product) = apply { this.product = product }

        fun locationText(locationText: List<String>) = apply { this.locationText = locationText }

        fun appointmentText(appointmentText: List<String>) = apply { this.appointmentText = appointmentText }

        fun icon(icon: PlatformIcon) = apply { this.icon = icon }

        fun deadheadPair(deadheadPair: InfoPair?) = apply { this.deadheadPair = deadheadPair }

        fun build(): CompactProductUnitSegment {
            val productParts =
                    product ?: throw NullPointerException("product is null!")
            // The copy means later changes to the list the caller passed in do not reach the built
            // segment, and Guava's copyOf throws NullPointerException if the list holds a null
            // element.
            val locationTextParts =
                    locationText?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("locationText is null!")
            val appointmentTextParts =
                    appointmentText?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("appointmentText is null!")
            val iconParts =
                    icon ?: throw NullPointerException("icon is null!")
            // The deadhead pair is optional, so null passes through unchecked.
            val deadheadPairParts = deadheadPair

            return CompactProductUnitSegment(product = productParts, locationText = locationTextParts, appointmentText = appointmentTextParts, icon = iconParts, deadheadPair = deadheadPairParts)
        }
    }

    /**
     * The immutable lists go back in as plain Lists, and build() copies them again.
     */
    fun toBuilder(): Builder {
        return Builder(
                product = product,
                locationText = locationText,
                appointmentText = appointmentText,
                icon = icon,
                deadheadPair = deadheadPair
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CompactProductUnitSegment {
            // Each text list is a random-length list of random strings, and deadheadPair is either
            // null or an InfoPair stub, chosen by RandomUtil.nullableOf.
            return CompactProductUnitSegment(
                    product = Product.stub(),
                    locationText = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                    appointmentText = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                    icon = RandomUtil.randomMemberOf(PlatformIcon::class.java),
                    deadheadPair = RandomUtil.nullableOf(InfoPair.Companion::stub)
            )
        }
    }
}
