/*
 * Gathers one upfront fare quote into a single immutable object: fare amounts and estimates mostly
 * as text or Double, the route's end points and via stops, and nested values such as Signature,
 * HourlyProductTier and breakdown lists. Every field is optional and set once through the
 * constructor; the nested Builder is the mutable path, collecting values through chained setters
 * until build() passes them all positionally to the constructor. equals, hashCode and toString
 * each walk the full field list, so a field added to the class must be added to the accessors, the
 * Builder, build() and all three of these methods together.
 */
package com.uber.model.core.generated.rt.shared.fare

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.generated.rt.shared.base.UUID
import com.uber.model.core.generated.rt.shared.location.SimpleLocation

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(UpfrontFare_GsonTypeAdapter::class)
open class UpfrontFare(
    private val fare: String? = null,
    private val currencyCode: String? = null,
    private val originLat: Double? = null,
    private val originLng: Double? = null,
    private val destinationLat: Double? = null,
    private val destinationLng: Double? = null,
    private val signature: Signature? = null,
    private val uuid: UUID? = null,
    private val fareStructure: FareStructure? = null,
    private val originalFare: String? = null,
    private val ezpzFareEstimate: String? = null,
    private val discountedFare: String? = null,
    private val estimatedDistance: Double? = null,
    private val source: String? = null,
    private val vehicleViewId: Int? = null,
    private val surgeMultiplier: Double? = null,
    private val dynamicFareInfo: Surge? = null,
    private val capacity: Int? = null,
    private val estimatedSurchargesAmount: String? = null,
    private val estimatedTollsAmount: String? = null,
    private val estimatedDuration: Double? = null,
    private val mapServiceDurationAdj: Double? = null,
    private val mapServiceDistanceAdj: Double? = null,
    private val ruleNames: String? = null,
    private val viaLocations: ImmutableList<SimpleLocation>? = null,
    private val formattedFare: String? = null,
    private val knnDistance: Double? = null,
    private val unmatchedKnnDistance: Double? = null,
    private val unmatchedKnnDistanceAdj: Double? = null,
    private val knnDuration: Double? = null,
    private val unmatchedKnnDuration: Double? = null,
    private val unmatchedKnnDurationAdj: Double? = null,
    private val knnFare: String? = null,
    private val matchedKnnFare: String? = null,
    private val unmatchedKnnFare: String? = null,
    private val originalFarePrePromo: String? = null,
    private val estimationMethod: String? = null,
    private val ufpType: String? = null,
    private val typeSpecificData: UfpTypeSpecificData? = null,
    private val upfrontFareBreakdown: ImmutableList<UpfrontFareBreakdownObject>? = null,
    private val ezpzFareBreakdown: EzpzFareBreakdown? = null,
    private val vehicleViewMinFare: String? = null,
    private val rSquaredOfKnnDistanceCalibration: String? = null,
    private val rSquaredOfKnnDurationCalibration: String? = null,
    private val tdEstimateUuid: String? = null,
    private val estimatedPickupDistance: Double? = null,
    private val estimatedPickupDuration: Double? = null,
    private val estimatedDropoffDuration: Double? = null,
    private val estimatedLongPickupFareAmount: String? = null,
    private val unmodifiedEta: Double? = null,
    private val unmodifiedDistance: Double? = null,
    private val routePolyline: String? = null,
    private val fareRequestUUID: UUID? = null,
    private val hourlyProductTier: HourlyProductTier? = null,
    private val originLocationProvider: String? = null,
    private val originLocationID: String? = null,
    private val destinationLocationProvider: String? = null,
    private val destinationLocationID: String? = null,
    private val alternativeCurrencyFare: CurrencyAmount? = null
) {
    // Returns the fare text exactly as given; nothing here parses it, checks it against
    // currencyCode, or relates it to formattedFare, originalFare or discountedFare, so any
    // arithmetic or formatting belongs to the caller.
    open fun fare(): String? = fare
    open fun currencyCode(): String? = currencyCode
    // Coordinates are stored as given, with no range check and no requirement that originLat and
    // originLng are set together; a fare built with only originLat has a null originLng.
    open fun originLat(): Double? = originLat
    open fun originLng(): Double? = originLng
    // The destination pair follows the same rule as the origin pair: each value may be null on its
    // own, and no check ties it to the origin.
    open fun destinationLat(): Double? = destinationLat
    open fun destinationLng(): Double? = destinationLng
    // Returns the nested Signature, whose four fields then take part in this object's equals and
    // hashCode through Signature's own methods.
    open fun signature(): Signature? = signature
    // UUID here is the type imported from the shared base package rather than java.util.UUID, so
    // its equality and string form come from that type.
    open fun uuid(): UUID? = uuid
    open fun fareStructure(): FareStructure? = fareStructure
    // originalFare, discountedFare and originalFarePrePromo are separate strings; nothing here
    // derives one from another or checks that a discounted fare is lower.
    open fun originalFare(): String? = originalFare
    open fun ezpzFareEstimate(): String? = ezpzFareEstimate
    open fun discountedFare(): String? = discountedFare
    // estimatedDistance and estimatedDuration are plain Doubles with no unit attached here; the
    // class neither converts nor validates them.
    open fun estimatedDistance(): Double? = estimatedDistance
    open fun source(): String? = source
    // vehicleViewId and capacity are nullable Ints, so callers must handle null before unboxing;
    // Int equality and hash use the plain number.
    open fun vehicleViewId(): Int? = vehicleViewId
    // surgeMultiplier is an independent Double; it is not read from or kept in step with
    // dynamicFareInfo.
    open fun surgeMultiplier(): Double? = surgeMultiplier
    // Surge declares no fields and no equals, so this field compares by instance: two fares
    // holding separate Surge objects are unequal even when every other field matches, while two
    // nulls match.
    open fun dynamicFareInfo(): Surge? = dynamicFareInfo
    open fun capacity(): Int? = capacity
    // Surcharge and toll estimates are strings kept apart from fare; the class does not add them
    // into any total.
    open fun estimatedSurchargesAmount(): String? = estimatedSurchargesAmount
    open fun estimatedTollsAmount(): String? = estimatedTollsAmount
    open fun estimatedDuration(): Double? = estimatedDuration
    open fun mapServiceDurationAdj(): Double? = mapServiceDurationAdj
    open fun mapServiceDistanceAdj(): Double? = mapServiceDistanceAdj
    // ruleNames is one string, not a list; any splitting into separate names is left to callers.
    open fun ruleNames(): String? = ruleNames
    // Null and an empty list are different values here: they fail equals, and they hash
    // differently, since null contributes 0 while an empty list's hashCode is 1. Equal lists must
    // also hold equal locations in the same order.
    open fun viaLocations(): ImmutableList<SimpleLocation>? = viaLocations
    // formattedFare is stored separately from fare, so changing one through the Builder leaves the
    // other untouched.
    open fun formattedFare(): String? = formattedFare
    // The knn and unmatched knn values, including the Adj ones, are each stored and returned on
    // their own; nothing in the class computes one from another.
    open fun knnDistance(): Double? = knnDistance
    open fun unmatchedKnnDistance(): Double? = unmatchedKnnDistance
    open fun unmatchedKnnDistanceAdj(): Double? = unmatchedKnnDistanceAdj
    open fun knnDuration(): Double? = knnDuration
    open fun unmatchedKnnDuration(): Double? = unmatchedKnnDuration
    open fun unmatchedKnnDurationAdj(): Double? = unmatchedKnnDurationAdj
    open fun knnFare(): String? = knnFare
    open fun matchedKnnFare(): String? = matchedKnnFare
    open fun unmatchedKnnFare(): String? = unmatchedKnnFare
    open fun originalFarePrePromo(): String? = originalFarePrePromo
    // estimationMethod and ufpType are free text; nothing here limits them to a fixed set of
    // values.
    open fun estimationMethod(): String? = estimationMethod
    open fun ufpType(): String? = ufpType
    // UfpTypeSpecificData, like Surge, has no fields and no equals of its own, so two fares match
    // on this field only when they share the same instance or both hold null.
    open fun typeSpecificData(): UfpTypeSpecificData? = typeSpecificData
    // The breakdown list compares element by element in order, so the same items in a different
    // order make two fares unequal.
    open fun upfrontFareBreakdown(): ImmutableList<UpfrontFareBreakdownObject>? = upfrontFareBreakdown
    // The nested breakdown compares through EzpzFareBreakdown's own equals, so that type's
    // definition of a match decides this field's.
    open fun ezpzFareBreakdown(): EzpzFareBreakdown? = ezpzFareBreakdown
    open fun vehicleViewMinFare(): String? = vehicleViewMinFare
    // These two values are kept as text, not numbers, so equality is by exact characters.
    open fun rSquaredOfKnnDistanceCalibration(): String? = rSquaredOfKnnDistanceCalibration
    open fun rSquaredOfKnnDurationCalibration(): String? = rSquaredOfKnnDurationCalibration
    open fun tdEstimateUuid(): String? = tdEstimateUuid
    // Pickup and dropoff estimates are separate Doubles, stored as given, with no link to
    // estimatedDistance or estimatedDuration.
    open fun estimatedPickupDistance(): Double? = estimatedPickupDistance
    open fun estimatedPickupDuration(): Double? = estimatedPickupDuration
    open fun estimatedDropoffDuration(): Double? = estimatedDropoffDuration
    open fun estimatedLongPickupFareAmount(): String? = estimatedLongPickupFareAmount
    // unmodifiedEta and unmodifiedDistance are kept beside the estimate fields; nothing here
    // compares or reconciles the two sets.
    open fun unmodifiedEta(): Double? = unmodifiedEta
    open fun unmodifiedDistance(): Double? = unmodifiedDistance
    open fun routePolyline(): String? = routePolyline
    // fareRequestUUID and uuid are separate fields of the same type; setting one never fills the
    // other.
    open fun fareRequestUUID(): UUID? = fareRequestUUID
    // The nested tier compares through HourlyProductTier's own equals, which matches on its time,
    // distance and unit.
    open fun hourlyProductTier(): HourlyProductTier? = hourlyProductTier
    // Provider and ID strings for origin and destination are four independent fields; setting a
    // provider does not require its ID.
    open fun originLocationProvider(): String? = originLocationProvider
    open fun originLocationID(): String? = originLocationID
    open fun destinationLocationProvider(): String? = destinationLocationProvider
    open fun destinationLocationID(): String? = destinationLocationID
    // alternativeCurrencyFare is a separate CurrencyAmount and is not linked to fare or
    // currencyCode here.
    open fun alternativeCurrencyFare(): CurrencyAmount? = alternativeCurrencyFare

    // Compares every field with Kotlin ==, which handles nulls on both sides and calls each nested
    // type's equals, stopping at the first mismatch. The is check admits subclass instances, so a
    // subclass with the same field values counts as equal. A fare with fare = "10.0" and one with
    // "10.00" differ, since the strings differ.
    override fun equals(other: Any?): Boolean = other is UpfrontFare && fare == other.fare && currencyCode == other.currencyCode && originLat == other.originLat && originLng == other.originLng && destinationLat == other.destinationLat && destinationLng == other.destinationLng && signature == other.signature && uuid == other.uuid && fareStructure == other.fareStructure && originalFare == other.originalFare && ezpzFareEstimate == other.ezpzFareEstimate && discountedFare == other.discountedFare && estimatedDistance == other.estimatedDistance && source == other.source && vehicleViewId == other.vehicleViewId && surgeMultiplier == other.surgeMultiplier && dynamicFareInfo == other.dynamicFareInfo && capacity == other.capacity && estimatedSurchargesAmount == other.estimatedSurchargesAmount && estimatedTollsAmount == other.estimatedTollsAmount && estimatedDuration == other.estimatedDuration && mapServiceDurationAdj == other.mapServiceDurationAdj && mapServiceDistanceAdj == other.mapServiceDistanceAdj && ruleNames == other.ruleNames && viaLocations == other.viaLocations && formattedFare == other.formattedFare && knnDistance == other.knnDistance && unmatchedKnnDistance == other.unmatchedKnnDistance && unmatchedKnnDistanceAdj == other.unmatchedKnnDistanceAdj && knnDuration == other.knnDuration && unmatchedKnnDuration == other.unmatchedKnnDuration && unmatchedKnnDurationAdj == other.unmatchedKnnDurationAdj && knnFare == other.knnFare && matchedKnnFare == other.matchedKnnFare && unmatchedKnnFare == other.unmatchedKnnFare && originalFarePrePromo == other.originalFarePrePromo && estimationMethod == other.estimationMethod && ufpType == other.ufpType && typeSpecificData == other.typeSpecificData && upfrontFareBreakdown == other.upfrontFareBreakdown && ezpzFareBreakdown == other.ezpzFareBreakdown && vehicleViewMinFare == other.vehicleViewMinFare && rSquaredOfKnnDistanceCalibration == other.rSquaredOfKnnDistanceCalibration && rSquaredOfKnnDurationCalibration == other.rSquaredOfKnnDurationCalibration && tdEstimateUuid == other.tdEstimateUuid && estimatedPickupDistance == other.estimatedPickupDistance && estimatedPickupDuration == other.estimatedPickupDuration && estimatedDropoffDuration == other.estimatedDropoffDuration && estimatedLongPickupFareAmount == other.estimatedLongPickupFareAmount && unmodifiedEta == other.unmodifiedEta && unmodifiedDistance == other.unmodifiedDistance && routePolyline == other.routePolyline && fareRequestUUID == other.fareRequestUUID && hourlyProductTier == other.hourlyProductTier && originLocationProvider == other.originLocationProvider && originLocationID == other.originLocationID && destinationLocationProvider == other.destinationLocationProvider && destinationLocationID == other.destinationLocationID && alternativeCurrencyFare == other.alternativeCurrencyFare

    // Hashes the same fields in constructor order through Objects.hash: starting from 1, each
    // field folds in as result = 31 * result + its hash, or 0 for null, with Int overflow
    // wrapping. This list must not include any field that equals skips, or equal fares could hash
    // differently.
    override fun hashCode(): Int = java.util.Objects.hash(fare, currencyCode, originLat, originLng, destinationLat, destinationLng, signature, uuid, fareStructure, originalFare, ezpzFareEstimate, discountedFare, estimatedDistance, source, vehicleViewId, surgeMultiplier, dynamicFareInfo, capacity, estimatedSurchargesAmount, estimatedTollsAmount, estimatedDuration, mapServiceDurationAdj, mapServiceDistanceAdj, ruleNames, viaLocations, formattedFare, knnDistance, unmatchedKnnDistance, unmatchedKnnDistanceAdj, knnDuration, unmatchedKnnDuration, unmatchedKnnDurationAdj, knnFare, matchedKnnFare, unmatchedKnnFare, originalFarePrePromo, estimationMethod, ufpType, typeSpecificData, upfrontFareBreakdown, ezpzFareBreakdown, vehicleViewMinFare, rSquaredOfKnnDistanceCalibration, rSquaredOfKnnDurationCalibration, tdEstimateUuid, estimatedPickupDistance, estimatedPickupDuration, estimatedDropoffDuration, estimatedLongPickupFareAmount, unmodifiedEta, unmodifiedDistance, routePolyline, fareRequestUUID, hourlyProductTier, originLocationProvider, originLocationID, destinationLocationProvider, destinationLocationID, alternativeCurrencyFare)

    // Prints every field, nulls as null, nested values through their own toString and lists in
    // ImmutableList's bracketed form, so the result grows with the length of the string fields and
    // lists.
    override fun toString(): String = "UpfrontFare(fare=$fare, currencyCode=$currencyCode, originLat=$originLat, originLng=$originLng, destinationLat=$destinationLat, destinationLng=$destinationLng, signature=$signature, uuid=$uuid, fareStructure=$fareStructure, originalFare=$originalFare, ezpzFareEstimate=$ezpzFareEstimate, discountedFare=$discountedFare, estimatedDistance=$estimatedDistance, source=$source, vehicleViewId=$vehicleViewId, surgeMultiplier=$surgeMultiplier, dynamicFareInfo=$dynamicFareInfo, capacity=$capacity, estimatedSurchargesAmount=$estimatedSurchargesAmount, estimatedTollsAmount=$estimatedTollsAmount, estimatedDuration=$estimatedDuration, mapServiceDurationAdj=$mapServiceDurationAdj, mapServiceDistanceAdj=$mapServiceDistanceAdj, ruleNames=$ruleNames, viaLocations=$viaLocations, formattedFare=$formattedFare, knnDistance=$knnDistance, unmatchedKnnDistance=$unmatchedKnnDistance, unmatchedKnnDistanceAdj=$unmatchedKnnDistanceAdj, knnDuration=$knnDuration, unmatchedKnnDuration=$unmatchedKnnDuration, unmatchedKnnDurationAdj=$unmatchedKnnDurationAdj, knnFare=$knnFare, matchedKnnFare=$matchedKnnFare, unmatchedKnnFare=$unmatchedKnnFare, originalFarePrePromo=$originalFarePrePromo, estimationMethod=$estimationMethod, ufpType=$ufpType, typeSpecificData=$typeSpecificData, upfrontFareBreakdown=$upfrontFareBreakdown, ezpzFareBreakdown=$ezpzFareBreakdown, vehicleViewMinFare=$vehicleViewMinFare, rSquaredOfKnnDistanceCalibration=$rSquaredOfKnnDistanceCalibration, rSquaredOfKnnDurationCalibration=$rSquaredOfKnnDurationCalibration, tdEstimateUuid=$tdEstimateUuid, estimatedPickupDistance=$estimatedPickupDistance, estimatedPickupDuration=$estimatedPickupDuration, estimatedDropoffDuration=$estimatedDropoffDuration, estimatedLongPickupFareAmount=$estimatedLongPickupFareAmount, unmodifiedEta=$unmodifiedEta, unmodifiedDistance=$unmodifiedDistance, routePolyline=$routePolyline, fareRequestUUID=$fareRequestUUID, hourlyProductTier=$hourlyProductTier, originLocationProvider=$originLocationProvider, originLocationID=$originLocationID, destinationLocationProvider=$destinationLocationProvider, destinationLocationID=$destinationLocationID, alternativeCurrencyFare=$alternativeCurrencyFare)"

    // Mutable counterpart of the class: the constructor parameters let Kotlin callers seed any
    // fields up front, each setter overwrites one field and returns the same Builder for chaining,
    // and build() may be called more than once to make separate fares from the values held at each
    // call.
    open class Builder(
        private var fare: String? = null,
        private var currencyCode: String? = null,
        private var originLat: Double? = null,
        private var originLng: Double? = null,
        private var destinationLat: Double? = null,
        private var destinationLng: Double? = null,
        private var signature: Signature? = null,
        private var uuid: UUID? = null,
        private var fareStructure: FareStructure? = null,
        private var originalFare: String? = null,
        private var ezpzFareEstimate: String? = null,
        private var discountedFare: String? = null,
        private var estimatedDistance: Double? = null,
        private var source: String? = null,
        private var vehicleViewId: Int? = null,
        private var surgeMultiplier: Double? = null,
        private var dynamicFareInfo: Surge? = null,
        private var capacity: Int? = null,
        private var estimatedSurchargesAmount: String? = null,
        private var estimatedTollsAmount: String? = null,
        private var estimatedDuration: Double? = null,
        private var mapServiceDurationAdj: Double? = null,
        private var mapServiceDistanceAdj: Double? = null,
        private var ruleNames: String? = null,
        private var viaLocations: ImmutableList<SimpleLocation>? = null,
        private var formattedFare: String? = null,
        private var knnDistance: Double? = null,
        private var unmatchedKnnDistance: Double? = null,
        private var unmatchedKnnDistanceAdj: Double? = null,
        private var knnDuration: Double? = null,
        private var unmatchedKnnDuration: Double? = null,
        private var unmatchedKnnDurationAdj: Double? = null,
        private var knnFare: String? = null,
        private var matchedKnnFare: String? = null,
        private var unmatchedKnnFare: String? = null,
        private var originalFarePrePromo: String? = null,
        private var estimationMethod: String? = null,
        private var ufpType: String? = null,
        private var typeSpecificData: UfpTypeSpecificData? = null,
        private var upfrontFareBreakdown: ImmutableList<UpfrontFareBreakdownObject>? = null,
        private var ezpzFareBreakdown: EzpzFareBreakdown? = null,
        private var vehicleViewMinFare: String? = null,
        private var rSquaredOfKnnDistanceCalibration: String? = null,
        private var rSquaredOfKnnDurationCalibration: String? = null,
        private var tdEstimateUuid: String? = null,
        private var estimatedPickupDistance: Double? = null,
        private var estimatedPickupDuration: Double? = null,
        private var estimatedDropoffDuration: Double? = null,
        private var estimatedLongPickupFareAmount: String? = null,
        private var unmodifiedEta: Double? = null,
        private var unmodifiedDistance: Double? = null,
        private var routePolyline: String? = null,
        private var fareRequestUUID: UUID? = null,
        private var hourlyProductTier: HourlyProductTier? = null,
        private var originLocationProvider: String? = null,
        private var originLocationID: String? = null,
        private var destinationLocationProvider: String? = null,
        private var destinationLocationID: String? = null,
        private var alternativeCurrencyFare: CurrencyAmount? = null
    ) {
        // Each setter accepts null, which clears a value set earlier, so the last call for a field
        // wins.
        open fun fare(fare: String?) = apply { this.fare = fare }
        open fun currencyCode(currencyCode: String?) = apply { this.currencyCode = currencyCode }
        open fun originLat(originLat: Double?) = apply { this.originLat = originLat }
        open fun originLng(originLng: Double?) = apply { this.originLng = originLng }
        open fun destinationLat(destinationLat: Double?) = apply { this.destinationLat = destinationLat }
        open fun destinationLng(destinationLng: Double?) = apply { this.destinationLng = destinationLng }
        open fun signature(signature: Signature?) = apply { this.signature = signature }
        open fun uuid(uuid: UUID?) = apply { this.uuid = uuid }
        // Setters for nested objects store the given reference as is; the built fare shares that
        // object with the caller.
        open fun fareStructure(fareStructure: FareStructure?) = apply { this.fareStructure = fareStructure }
        open fun originalFare(originalFare: String?) = apply { this.originalFare = originalFare }
        open fun ezpzFareEstimate(ezpzFareEstimate: String?) = apply { this.ezpzFareEstimate = ezpzFareEstimate }
        open fun discountedFare(discountedFare: String?) = apply { this.discountedFare = discountedFare }
        open fun estimatedDistance(estimatedDistance: Double?) = apply { this.estimatedDistance = estimatedDistance }
        open fun source(source: String?) = apply { this.source = source }
        open fun vehicleViewId(vehicleViewId: Int?) = apply { this.vehicleViewId = vehicleViewId }
        open fun surgeMultiplier(surgeMultiplier: Double?) = apply { this.surgeMultiplier = surgeMultiplier }
        // Passing a fresh Surge() here gives a fare that will not equal one built with another
        // Surge() instance; reusing one instance, or null, keeps fares comparable.
        open fun dynamicFareInfo(dynamicFareInfo: Surge?) = apply { this.dynamicFareInfo = dynamicFareInfo }
        open fun capacity(capacity: Int?) = apply { this.capacity = capacity }
        open fun estimatedSurchargesAmount(estimatedSurchargesAmount: String?) = apply { this.estimatedSurchargesAmount = estimatedSurchargesAmount }
        open fun estimatedTollsAmount(estimatedTollsAmount: String?) = apply { this.estimatedTollsAmount = estimatedTollsAmount }
        open fun estimatedDuration(estimatedDuration: Double?) = apply { this.estimatedDuration = estimatedDuration }
        open fun mapServiceDurationAdj(mapServiceDurationAdj: Double?) = apply { this.mapServiceDurationAdj = mapServiceDurationAdj }
        open fun mapServiceDistanceAdj(mapServiceDistanceAdj: Double?) = apply { this.mapServiceDistanceAdj = mapServiceDistanceAdj }
        open fun ruleNames(ruleNames: String?) = apply { this.ruleNames = ruleNames }
        // Stores the list reference as given; since an ImmutableList cannot be changed, the built
        // fare's list stays as it was when passed in, and Guava's ImmutableList does not allow
        // null elements.
        open fun viaLocations(viaLocations: ImmutableList<SimpleLocation>?) = apply { this.viaLocations = viaLocations }
        open fun formattedFare(formattedFare: String?) = apply { this.formattedFare = formattedFare }
        open fun knnDistance(knnDistance: Double?) = apply { this.knnDistance = knnDistance }
        open fun unmatchedKnnDistance(unmatchedKnnDistance: Double?) = apply { this.unmatchedKnnDistance = unmatchedKnnDistance }
        open fun unmatchedKnnDistanceAdj(unmatchedKnnDistanceAdj: Double?) = apply { this.unmatchedKnnDistanceAdj = unmatchedKnnDistanceAdj }
        open fun knnDuration(knnDuration: Double?) = apply { this.knnDuration = knnDuration }
        open fun unmatchedKnnDuration(unmatchedKnnDuration: Double?) = apply { this.unmatchedKnnDuration = unmatchedKnnDuration }
        open fun unmatchedKnnDurationAdj(unmatchedKnnDurationAdj: Double?) = apply { this.unmatchedKnnDurationAdj = unmatchedKnnDurationAdj }
        open fun knnFare(knnFare: String?) = apply { this.knnFare = knnFare }
        open fun matchedKnnFare(matchedKnnFare: String?) = apply { this.matchedKnnFare = matchedKnnFare }
        open fun unmatchedKnnFare(unmatchedKnnFare: String?) = apply { this.unmatchedKnnFare = unmatchedKnnFare }
        open fun originalFarePrePromo(originalFarePrePromo: String?) = apply { this.originalFarePrePromo = originalFarePrePromo }
        open fun estimationMethod(estimationMethod: String?) = apply { this.estimationMethod = estimationMethod }
        // Setting ufpType does not set or clear typeSpecificData; the two are filled
        // independently.
        open fun ufpType(ufpType: String?) = apply { this.ufpType = ufpType }
        open fun typeSpecificData(typeSpecificData: UfpTypeSpecificData?) = apply { this.typeSpecificData = typeSpecificData }
        open fun upfrontFareBreakdown(upfrontFareBreakdown: ImmutableList<UpfrontFareBreakdownObject>?) = apply { this.upfrontFareBreakdown = upfrontFareBreakdown }
        open fun ezpzFareBreakdown(ezpzFareBreakdown: EzpzFareBreakdown?) = apply { this.ezpzFareBreakdown = ezpzFareBreakdown }
        open fun vehicleViewMinFare(vehicleViewMinFare: String?) = apply { this.vehicleViewMinFare = vehicleViewMinFare }
        open fun rSquaredOfKnnDistanceCalibration(rSquaredOfKnnDistanceCalibration: String?) = apply { this.rSquaredOfKnnDistanceCalibration = rSquaredOfKnnDistanceCalibration }
        open fun rSquaredOfKnnDurationCalibration(rSquaredOfKnnDurationCalibration: String?) = apply { this.rSquaredOfKnnDurationCalibration = rSquaredOfKnnDurationCalibration }
        open fun tdEstimateUuid(tdEstimateUuid: String?) = apply { this.tdEstimateUuid = tdEstimateUuid }
        open fun estimatedPickupDistance(estimatedPickupDistance: Double?) = apply { this.estimatedPickupDistance = estimatedPickupDistance }
        open fun estimatedPickupDuration(estimatedPickupDuration: Double?) = apply { this.estimatedPickupDuration = estimatedPickupDuration }
        open fun estimatedDropoffDuration(estimatedDropoffDuration: Double?) = apply { this.estimatedDropoffDuration = estimatedDropoffDuration }
        open fun estimatedLongPickupFareAmount(estimatedLongPickupFareAmount: String?) = apply { this.estimatedLongPickupFareAmount = estimatedLongPickupFareAmount }
        open fun unmodifiedEta(unmodifiedEta: Double?) = apply { this.unmodifiedEta = unmodifiedEta }
        open fun unmodifiedDistance(unmodifiedDistance: Double?) = apply { this.unmodifiedDistance = unmodifiedDistance }
        open fun routePolyline(routePolyline: String?) = apply { this.routePolyline = routePolyline }
        open fun fareRequestUUID(fareRequestUUID: UUID?) = apply { this.fareRequestUUID = fareRequestUUID }
        // Takes a finished HourlyProductTier, not its Builder, so the tier must be built first,
        // for example HourlyProductTier.builder().timeInMins(60).build().
        open fun hourlyProductTier(hourlyProductTier: HourlyProductTier?) = apply { this.hourlyProductTier = hourlyProductTier }
        open fun originLocationProvider(originLocationProvider: String?) = apply { this.originLocationProvider = originLocationProvider }
        open fun originLocationID(originLocationID: String?) = apply { this.originLocationID = originLocationID }
        open fun destinationLocationProvider(destinationLocationProvider: String?) = apply { this.destinationLocationProvider = destinationLocationProvider }
        open fun destinationLocationID(destinationLocationID: String?) = apply { this.destinationLocationID = destinationLocationID }
        open fun alternativeCurrencyFare(alternativeCurrencyFare: CurrencyAmount?) = apply { this.alternativeCurrencyFare = alternativeCurrencyFare }
        // Passes every Builder field to the constructor by position, so the argument order here
        // must match the constructor's parameter order; neighbours of the same type, such as the
        // four origin and destination Doubles or the knn Doubles, would still compile if swapped.
        open fun build(): UpfrontFare = UpfrontFare(fare, currencyCode, originLat, originLng, destinationLat, destinationLng, signature, uuid, fareStructure, originalFare, ezpzFareEstimate, discountedFare, estimatedDistance, source, vehicleViewId, surgeMultiplier, dynamicFareInfo, capacity, estimatedSurchargesAmount, estimatedTollsAmount, estimatedDuration, mapServiceDurationAdj, mapServiceDistanceAdj, ruleNames, viaLocations, formattedFare, knnDistance, unmatchedKnnDistance, unmatchedKnnDistanceAdj, knnDuration, unmatchedKnnDuration, unmatchedKnnDurationAdj, knnFare, matchedKnnFare, unmatchedKnnFare, originalFarePrePromo, estimationMethod, ufpType, typeSpecificData, upfrontFareBreakdown, ezpzFareBreakdown, vehicleViewMinFare, rSquaredOfKnnDistanceCalibration, rSquaredOfKnnDurationCalibration, tdEstimateUuid, estimatedPickupDistance, estimatedPickupDuration, estimatedDropoffDuration, estimatedLongPickupFareAmount, unmodifiedEta, unmodifiedDistance, routePolyline, fareRequestUUID, hourlyProductTier, originLocationProvider, originLocationID, destinationLocationProvider, destinationLocationID, alternativeCurrencyFare)
    }

    // @JvmStatic lets Java callers write UpfrontFare.builder() and UpfrontFare.stub() without
    // going through Companion.
    companion object {
        /**
         * Returns a fresh Builder with every field null; calling build() on it straight away gives
         * a fare equal to stub().
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each call returns a new all-null instance; with no fields set, toString lists every
         * field as null and the hash is 31 raised to the field count, wrapped to Int.
         */
        @JvmStatic
        fun stub(): UpfrontFare = UpfrontFare()
    }
}
