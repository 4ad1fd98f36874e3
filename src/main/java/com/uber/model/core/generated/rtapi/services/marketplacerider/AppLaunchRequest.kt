/*
 * Holds one app-launch request as an immutable value whose nine fields are all optional and
 * default to null. A mutable Builder gathers values through chained setters, and build() freezes
 * any list fields into ImmutableList. toBuilder() copies a request back into a Builder so a few
 * fields can be changed and rebuilt. The companion object supplies three starting points: an empty
 * Builder, a randomly filled stub, and a Builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.renlarix.Parameter
import com.uber.model.core.generated.rtapi.models.experiment.UserExperiment
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppLaunchRequest_GsonTypeAdapter::class)
data class AppLaunchRequest(
    @get:JvmName("requestPickupLocation") val requestPickupLocation: ClientRequestLocation? = null,
    @get:JvmName("requestPickupLocationSynced") val requestPickupLocationSynced: ClientRequestLocation? = null,
    @get:JvmName("selectedVehicleId") val selectedVehicleId: String? = null,
    @get:JvmName("launchParameters") val launchParameters: LaunchParameters? = null,
    @get:JvmName("deviceParameters") val deviceParameters: DeviceParameters? = null,
    @get:JvmName("vehicleViewIds") val vehicleViewIds: ImmutableList<VehicleViewId>? = null,
    @get:JvmName("userExperiments") val userExperiments: ImmutableList<UserExperiment>? = null,
    @get:JvmName("mobileParameters") val mobileParameters: ImmutableList<Parameter>? = null,
    @get:JvmName("clientClaim") val clientClaim: String? = null
) {
    /**
     * The slots mirror the request's fields with the same null defaults, so Builder().build()
     * equals AppLaunchRequest() with every field null. List slots take plain List, so callers may
     * pass mutable lists.
     */
    class Builder(
        private var requestPickupLocation: ClientRequestLocation? = null,
        private var requestPickupLocationSynced: ClientRequestLocation? = null,
        private var selectedVehicleId: String? = null,
        private var launchParameters: LaunchParameters? = null,
        private var deviceParameters: DeviceParameters? = null,
        private var vehicleViewIds: List<VehicleViewId>? = null,
        private var userExperiments: List<UserExperiment>? = null,
        private var mobileParameters: List<Parameter>? = null,
        private var clientClaim: String? = null
    ) {
        /**
         * Each setter assigns one slot and returns this same Builder through apply, so calls
         * chain. Setting a field twice keeps the last value, and passing null clears an earlier
         * value.
         */
        fun requestPickupLocation(requestPickupLocation: ClientRequestLocation?) = apply { this.requestPickupLocation = requestPickupLocation }
        fun requestPickupLocationSynced(requestPickupLocationSynced: ClientRequestLocation?) = apply { this.requestPickupLocationSynced = requestPickupLocationSynced }
        fun selectedVehicleId(selectedVehicleId: String?) = apply { this.selectedVehicleId = selectedVehicleId }
        fun launchParameters(launchParameters: LaunchParameters?) = apply { this.launchParameters = launchParameters }
        fun deviceParameters(deviceParameters: DeviceParameters?) = apply { this.deviceParameters = deviceParameters }
        /**
         * Only the reference is stored here, so changes made to the list before build() show up in
         * the built request. build() then copies the list, so changes made after build() do not
         * reach it.
         */
        fun vehicleViewIds(vehicleViewIds: List<VehicleViewId>?) = apply { this.vehicleViewIds = vehicleViewIds }
        fun userExperiments(userExperiments: List<UserExperiment>?) = apply { this.userExperiments = userExperiments }
        fun mobileParameters(mobileParameters: List<Parameter>?) = apply { this.mobileParameters = mobileParameters }
        fun clientClaim(clientClaim: String?) = apply { this.clientClaim = clientClaim }
        /**
         * Each list goes through ImmutableList.copyOf only when it is non-null, so a list left unset stays null
         * in the built request and never becomes empty.
         */
        fun build(): AppLaunchRequest = AppLaunchRequest(
            requestPickupLocation = requestPickupLocation,
            requestPickupLocationSynced = requestPickupLocationSynced,
            selectedVehicleId = selectedVehicleId,
            launchParameters = launchParameters,
            deviceParameters = deviceParameters,
            vehicleViewIds = vehicleViewIds?.let { ImmutableList.copyOf(it) },
            userExperiments = userExperiments?.let { ImmutableList.copyOf(it) },
            mobileParameters = mobileParameters?.let { ImmutableList.copyOf(it) },
            clientClaim = clientClaim
        )
    }

    /**
     * The ImmutableList values go straight into the builder's List slots, so toBuilder().build() passes each
     * list through ImmutableList.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
        requestPickupLocation = requestPickupLocation,
        requestPickupLocationSynced = requestPickupLocationSynced,
        selectedVehicleId = selectedVehicleId,
        launchParameters = launchParameters,
        deviceParameters = deviceParameters,
        vehicleViewIds = vehicleViewIds,
        userExperiments = userExperiments,
        mobileParameters = mobileParameters,
        clientClaim = clientClaim
    )

    /**
     * These factories are the entry points for callers that do not already hold a request to copy.
     */
    companion object {
        // @JvmStatic lets Java call AppLaunchRequest.builder() directly instead of going through
        // Companion.
        @JvmStatic
        fun builder() = Builder()

        // The "defaults" come from stub(), so they are random. Two calls give different preset
        // values, and any field, list fields included, may start null, so tests must set every
        // field they depend on.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Builds a random instance: each field is independently null or filled, and list fields
        // use the same null-keeping ImmutableList.copyOf step as build().
        @JvmStatic
        fun stub(): AppLaunchRequest = AppLaunchRequest(
            requestPickupLocation = RandomUtil.nullableOf { ClientRequestLocation.stub() },
            requestPickupLocationSynced = RandomUtil.nullableOf { ClientRequestLocation.stub() },
            selectedVehicleId = RandomUtil.nullableRandomString(),
            launchParameters = RandomUtil.nullableOf { LaunchParameters.stub() },
            deviceParameters = RandomUtil.nullableOf { DeviceParameters.stub() },
            vehicleViewIds = RandomUtil.nullableRandomListOf { RandomUtil.randomIntTypedef { VehicleViewId.wrap(it) } }?.let { ImmutableList.copyOf(it) },
            userExperiments = RandomUtil.nullableRandomListOf { UserExperiment.stub() }?.let { ImmutableList.copyOf(it) },
            mobileParameters = RandomUtil.nullableRandomListOf { Parameter.stub() }?.let { ImmutableList.copyOf(it) },
            clientClaim = RandomUtil.nullableRandomString()
        )
    }
}
