package com.uber.reporter.model.internal

/**
 * The device section of a published app bean, as the back end returns it; every field may be
 * missing.
 */
data class DeviceBean(
    val carrier: String? = null,
    val carrierMcc: String? = null,
    val carrierMnc: String? = null,
    val yearClass: Int? = null,
    val os: String? = null,
    val deviceTheme: String? = null,
    val userPreferenceTheme: String? = null,
    val thermalState: String? = null,
    val osVersion: String? = null,
    val batteryLevel: Double? = null,
    val batteryStatus: String? = null,
    val cpuAbi: String? = null,
    val osArch: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val locale: String? = null,
    val language: String? = null,
    val googlePlayServicesStatus: String? = null,
    val googlePlayServicesVersion: String? = null,
    val installationId: String? = null,
    val googleAdvertisingId: String? = null,
    val ipAddress: String? = null,
    val wifiConnected: Boolean? = null,
    val rooted: Boolean? = null,
    val availStorage: Long? = null,
    val screenDensity: Float? = null,
    val screenHeightPixels: Int? = null,
    val screenWidthPixels: Int? = null,
    val voiceover: Boolean? = null,
    val deviceType: String? = null,
    val isPowerSaveMode: Boolean? = null,
    val isDeviceIdleMode: Boolean? = null,
    val isUscanModelAvailable: Boolean? = null,
    val appDeviceUuid: String? = null,
    val drmId: String? = null
)
