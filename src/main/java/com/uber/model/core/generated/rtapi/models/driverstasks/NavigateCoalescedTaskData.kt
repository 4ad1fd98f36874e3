/*
 * Holds navigation task data as an immutable value with one required TaskLocation and eight
 * optional fields, plus a mutable Builder that assembles it. Callers fill a Builder through
 * chained setters and call build, which rejects a missing location. toBuilder goes the other way,
 * seeding a Builder with every current value so an edited copy can be built. The companion also
 * makes stub instances from a Builder filled with nested stubs and RandomUtil values.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NavigateCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class NavigateCoalescedTaskData(
    @Property @get:JvmName("location") val location: TaskLocation,
    @Property @get:JvmName("optimizeForPoolMatch") val optimizeForPoolMatch: Boolean? = null,
    @Property @get:JvmName("destinationHeading") val destinationHeading: Double? = null,
    @Property @get:JvmName("autoReroute") val autoReroute: Boolean? = null,
    @Property @get:JvmName("locationIsEditable") val locationIsEditable: Boolean? = null,
    @Property @get:JvmName("relativeEtaSec") val relativeEtaSec: Int? = null,
    @Property @get:JvmName("locationIsVisible") val locationIsVisible: Boolean? = null,
    @Property @get:JvmName("walkingGuidance") val walkingGuidance: WalkingGuidance? = null,
    @Property @get:JvmName("statusAssistantViewData") val statusAssistantViewData: StatusAssistantViewData? = null
) {
    /**
     * Passes all nine values positionally in constructor order, so a later build returns an equal
     * object unless a setter changes something first.
     */
    fun toBuilder(): Builder{
        return Builder(location, optimizeForPoolMatch, destinationHeading, autoReroute, locationIsEditable, relativeEtaSec, locationIsVisible, walkingGuidance, statusAssistantViewData)
    }
    companion object{
        @JvmStatic
        fun builder(): Builder{
            // The new Builder has every field null, including location, so build fails until
            // location is set.
            return Builder()
        }
        /**
         * Always has a location, because builderWithDefaults sets one before build runs.
         */
        @JvmStatic
        fun stub(): NavigateCoalescedTaskData = builderWithDefaults().build()
        @JvmStatic
        fun builderWithDefaults(): Builder{
            // Sets location to TaskLocation.stub() and every optional field through a RandomUtil
            // nullable helper, so each optional value comes from that helper rather than being
            // fixed.
            return builder().location(TaskLocation.stub()).optimizeForPoolMatch(RandomUtil.nullableRandomBoolean()).destinationHeading(RandomUtil.nullableRandomDouble()).autoReroute(RandomUtil.nullableRandomBoolean()).locationIsEditable(RandomUtil.nullableRandomBoolean()).relativeEtaSec(RandomUtil.nullableRandomInt()).locationIsVisible(RandomUtil.nullableRandomBoolean()).walkingGuidance(RandomUtil.nullableOf({ WalkingGuidance.stub() })).statusAssistantViewData(RandomUtil.nullableOf({ StatusAssistantViewData.stub() }))
        }
    }
    /**
     * Keeps location nullable, unlike the data class, so a partly filled builder can exist; the
     * null check is deferred to build.
     */
    @ThriftElement.Builder
    class Builder(
        private var location: TaskLocation? = null,
        private var optimizeForPoolMatch: Boolean? = null,
        private var destinationHeading: Double? = null,
        private var autoReroute: Boolean? = null,
        private var locationIsEditable: Boolean? = null,
        private var relativeEtaSec: Int? = null,
        private var locationIsVisible: Boolean? = null,
        private var walkingGuidance: WalkingGuidance? = null,
        private var statusAssistantViewData: StatusAssistantViewData? = null
    ) {
        /**
         * Takes a non-null TaskLocation, so location cannot be cleared once set. Each setter
         * returns this same builder through apply, which allows chaining.
         */
        fun location(location: TaskLocation) = apply{    this.location = location}
        /**
         * The optional setters accept null, which lets toBuilder callers clear a field.
         */
        fun optimizeForPoolMatch(optimizeForPoolMatch: Boolean?) = apply{    this.optimizeForPoolMatch = optimizeForPoolMatch}
        fun destinationHeading(destinationHeading: Double?) = apply{    this.destinationHeading = destinationHeading}
        fun autoReroute(autoReroute: Boolean?) = apply{    this.autoReroute = autoReroute}
        fun locationIsEditable(locationIsEditable: Boolean?) = apply{    this.locationIsEditable = locationIsEditable}
        fun relativeEtaSec(relativeEtaSec: Int?) = apply{    this.relativeEtaSec = relativeEtaSec}
        fun locationIsVisible(locationIsVisible: Boolean?) = apply{    this.locationIsVisible = locationIsVisible}
        fun walkingGuidance(walkingGuidance: WalkingGuidance?) = apply{    this.walkingGuidance = walkingGuidance}
        fun statusAssistantViewData(statusAssistantViewData: StatusAssistantViewData?) = apply{    this.statusAssistantViewData = statusAssistantViewData}
        /**
         * Throws NullPointerException with the message "location is null!" when location was never
         * set, for example on builder().build().
         */
        @RequiredMethods("location")
        fun build(): NavigateCoalescedTaskData =     NavigateCoalescedTaskData(location ?: throw NullPointerException("location is null!"), optimizeForPoolMatch, destinationHeading, autoReroute, locationIsEditable, relativeEtaSec, locationIsVisible, walkingGuidance, statusAssistantViewData)
    }
}
