/*
 * Exposes device and platform facts as top-level functions and properties, which Java calls as
 * static members of DeviceInfoKt. Each property read builds a new PlatformInfoProvider, and each
 * function call builds a new DeviceInfoProvider around the given context. Nothing is cached, so
 * every value is recomputed on each access.
 */
@file:JvmName("DeviceInfoKt")

package platform.util

import android.content.Context
import android.graphics.Point

/**
 * Null when reading the os.arch system property throws, and the failure is logged.
 */
val osArch: String?
    get() = PlatformInfoProvider().osArch

val localeTag: String
    get() = PlatformInfoProvider().localeTag

val cpuAbis: String
    get() = PlatformInfoProvider().cpuAbis

val osVersion: String
    get() = PlatformInfoProvider().osVersion

val deviceModel: String
    get() = PlatformInfoProvider().deviceModel

val countryCode: String?
    get() = PlatformInfoProvider().countryCode

/**
 * Falls back to the installation id when the telephony device id is missing, empty or all zeros.
 */
fun getUniqueId(context: Context): String? {
    return DeviceInfoProvider(context).uniqueId
}

fun getIpAddress(context: Context, ipv4: Boolean): String? {
    return DeviceInfoProvider(context).getIpAddress(ipv4)
}

fun getMobileCountryCode(context: Context): String {
    return DeviceInfoProvider(context).mobileCountryCode
}

fun getMobileNetworkCode(context: Context): String {
    return DeviceInfoProvider(context).mobileNetworkCode
}

fun getAndroidId(context: Context): String? {
    return DeviceInfoProvider(context).androidId
}

fun getScreenSize(context: Context): Point {
    return DeviceInfoProvider(context).screenSize
}

fun getScreenDensity(context: Context): Float {
    return DeviceInfoProvider(context).screenDensity
}

fun getScreenHeight(context: Context): Int {
    return DeviceInfoProvider(context).screenHeight
}

fun getScreenWidth(context: Context): Int {
    return DeviceInfoProvider(context).screenWidth
}

fun getCarrierName(context: Context): String? {
    return DeviceInfoProvider(context).carrierName
}

fun isWifiConnected(context: Context): Boolean {
    return DeviceInfoProvider(context).isWifiConnected
}

fun getBatteryStatus(context: Context): String {
    return DeviceInfoProvider(context).batteryStatus
}

/**
 * A level divided by scale, or -1.0 when there is no battery intent or no positive scale.
 */
fun getBatteryLevel(context: Context): Double {
    return DeviceInfoProvider(context).batteryLevel
}

fun isMockLocationEnabled(context: Context): Boolean {
    return DeviceInfoProvider(context).isMockLocationEnabled()
}
