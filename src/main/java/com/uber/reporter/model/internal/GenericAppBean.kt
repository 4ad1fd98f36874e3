package com.uber.reporter.model.internal

/**
 * The app section of a published analytics bean (the rider, driver or eats app's); every field
 * may be missing.
 */
data class GenericAppBean(
    val version: String? = null,
    val buildType: String? = null,
    val tripId: String? = null,
    val riderStatus: String? = null,
    val riderId: String? = null,
    val driverId: String? = null,
    val userId: String? = null,
    val cityName: String? = null,
    val cityNameId: Long? = null,
    val currentProduct: Map<String, String>? = null,
    val completionTask: CompletionTaskBean? = null,
    val deliveryLocation: DeliveryLocationBean? = null,
    val driverOnline: Boolean? = null,
    val jobUuids: List<String>? = null,
    val device: DeviceBean? = null
) {
    data class CompletionTaskBean(
        val taskUuid: String? = null,
        val type: String? = null,
        val jobUuids: List<String>? = null
    )

    data class DeliveryLocationBean(
        val lat: Double? = null,
        val lng: Double? = null
    )
}
