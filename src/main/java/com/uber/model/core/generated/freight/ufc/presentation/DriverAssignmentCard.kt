/*
 * Holds the data for one driver assignment card as an immutable value, built either directly,
 * through a step-by-step builder, or from random test values. Driver name, driver initial,
 * availability type and card status are required, and the six other fields may be null. The
 * builder keeps every field as a nullable variable, so a partly filled builder is allowed, and
 * build() enforces the required fields when the card is made. toBuilder() and
 * builderWithDefaults() both feed an existing card back into a builder, so a card can be copied
 * with a few fields changed.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverAssignmentCard_GsonTypeAdapter::class)
data class DriverAssignmentCard(
    @get:JvmName("driverName") val driverName: String,
    @get:JvmName("driverInitial") val driverInitial: String,
    @get:JvmName("driverAvailabilityType") val driverAvailabilityType: DriverAvailabilityType = DriverAvailabilityType.UNKNOWN,
    @get:JvmName("driverAssignmentCardStatus") val driverAssignmentCardStatus: DriverAssignmentCardStatus,
    @get:JvmName("offerUUID") val offerUUID: UUID? = null,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("truck") val truck: Truck? = null,
    @get:JvmName("truckAssignment") val truckAssignment: TruckAssignment? = null,
    @get:JvmName("trackingInfo") val trackingInfo: TrackingInfo? = null,
    @get:JvmName("product") val product: Product? = null
) {

    /**
     * Copies every field into a new builder, so changing the builder and calling build() gives a
     * new card and leaves this one as it is.
     */
    fun toBuilder(): Builder = Builder(
            driverName = driverName,
            driverInitial = driverInitial,
            driverAvailabilityType = driverAvailabilityType,
            driverAssignmentCardStatus = driverAssignmentCardStatus,
            offerUUID = offerUUID,
            offerType = offerType,
            truck = truck,
            truckAssignment = truckAssignment,
            trackingInfo = trackingInfo,
            product = product
    )

    /**
     * All fields are nullable so the builder can start empty; availability type starts at UNKNOWN,
     * the same default as the card, so it is the only required field that build() accepts without
     * a setter call.
     */
    class Builder(
        private var driverName: String? = null,
        private var driverInitial: String? = null,
        private var driverAvailabilityType: DriverAvailabilityType? = DriverAvailabilityType.UNKNOWN,
        private var driverAssignmentCardStatus: DriverAssignmentCardStatus? = null,
        private var offerUUID: UUID? = null,
        private var offerType: OfferType? = null,
        private var truck: Truck? = null,
        private var truckAssignment: TruckAssignment? = null,
        private var trackingInfo: TrackingInfo? = null,
        private var product: Product? = null
    ) {


        // Each setter returns this builder through apply so calls can be chained; setters for
        // required fields take non-null values, so a null can reach them only through the
        // constructor.
        fun driverName(driverName: String) = apply { this.driverName = driverName }

        fun driverInitial(driverInitial: String) = apply { this.driverInitial = driverInitial }

        fun driverAvailabilityType(driverAvailabilityType: DriverAvailabilityType) = apply { this.driverAvailabilityType = driverAvailabilityType }

        fun driverAssignmentCardStatus(driverAssignmentCardStatus: DriverAssignmentCardStatus) = apply { this.driverAssignmentCardStatus = driverAssignmentCardStatus }

        // Optional setters accept null, which clears a value set earlier.
        fun offerUUID(offerUUID: UUID?) = apply { this.offerUUID = offerUUID }

        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }

        fun truck(truck: Truck?) = apply { this.truck = truck }

        fun truckAssignment(truckAssignment: TruckAssignment?) = apply { this.truckAssignment = truckAssignment }

        fun trackingInfo(trackingInfo: TrackingInfo?) = apply { this.trackingInfo = trackingInfo }

        fun product(product: Product?) = apply { this.product = product }

        // Required fields are checked in declaration order, and the first missing one throws a
        // NullPointerException naming it. For example, builder().driverName("x").build() fails on
        // driverInitial. Optional fields are passed through unchanged, null included.
        fun build(): DriverAssignmentCard = DriverAssignmentCard(
                                            driverName = driverName ?: throw NullPointerException(
                    "driverName is null!"
                ),
                                            driverInitial = driverInitial ?: throw NullPointerException(
                    "driverInitial is null!"
                ),
                                            driverAvailabilityType = driverAvailabilityType ?: throw NullPointerException(
                    "driverAvailabilityType is null!"
                ),
                                            driverAssignmentCardStatus = driverAssignmentCardStatus ?: throw NullPointerException(
                    "driverAssignmentCardStatus is null!"
                ),
                                            offerUUID = offerUUID,
                                            offerType = offerType,
                                            truck = truck,
                                            truckAssignment = truckAssignment,
                                            trackingInfo = trackingInfo,
                                            product = product
                )
    }

    companion object {


        /**
         * Starts empty, so driverName, driverInitial and driverAssignmentCardStatus must be set
         * before build() succeeds.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so build() succeeds at once and callers only override the
         * fields they care about.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Required fields always get random values, and the status and nested types come from
         * their own stub(). Each optional field goes through a nullable RandomUtil helper, so it
         * may come out either set or null.
         */
        @JvmStatic
        fun stub() = DriverAssignmentCard(
                driverName = RandomUtil.randomString(),
                driverInitial = RandomUtil.randomString(),
                driverAvailabilityType = RandomUtil.randomMemberOf(DriverAvailabilityType::class.java),
                driverAssignmentCardStatus = DriverAssignmentCardStatus.stub(),
                offerUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
                offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
                truck = RandomUtil.nullableOf(Truck.Companion::stub),
                truckAssignment = RandomUtil.nullableOf(TruckAssignment.Companion::stub),
                trackingInfo = RandomUtil.nullableOf(TrackingInfo.Companion::stub),
                product = RandomUtil.nullableOf(Product.Companion::stub)
        )
    }
}
