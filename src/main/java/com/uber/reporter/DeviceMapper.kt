/*
 * Converts DeviceMeta to the Device proto and back, field by field. toProtoDevice writes the
 * all-default proto for a null DeviceMeta and fills null fields with proto defaults.
 * fromProtoDevice passes each proto field through a ConverterUtils nullIf helper or
 * parseDeviceType, and returns null when the proto equals that default. Because a null and a
 * default share one proto value, a real zero or false cannot be told apart from an absent field
 * once converted.
 */
package com.uber.reporter

import com.uber.reporter.ConverterUtils.emptyIfNullString
import com.uber.reporter.ConverterUtils.nullIfEmptyString
import com.uber.reporter.ConverterUtils.nullIfFalseBoolean
import com.uber.reporter.ConverterUtils.nullIfZeroDouble
import com.uber.reporter.ConverterUtils.nullIfZeroFloat
import com.uber.reporter.ConverterUtils.nullIfZeroInteger
import com.uber.reporter.ConverterUtils.nullIfZeroLong
import com.uber.reporter.model.meta.experimental.DeviceMeta
import com.uber.uflurry.v2.protos.model.Device

/**
 * Apart from defaultDevice, holds no state. toProtoDevice returns defaultDevice and
 * fromProtoDevice compares against it by value.
 */
object DeviceMapper {
    // An all-default proto stands for missing device meta.
    private val defaultDevice = Device.newBuilder().build()
    /**
     * Each null field takes a proto default: 0, 0L, 0.0 or 0.0f for numbers, false for booleans,
     * and emptyIfNullString for text. So batteryLevel 0.0 and null produce the same proto, as do
     * wifiConnected false and null, and fromProtoDevice returns one value for both. The device
     * type is written as its enum constant's name, so TABLET becomes "TABLET", the text
     * parseDeviceType matches. Every field is set explicitly, so a field added to both types needs
     * a setter here and in fromProtoDevice, or it is lost in that direction.
     */
    fun toProtoDevice(device: DeviceMeta?): Device = if (device == null) defaultDevice else Device.newBuilder()
            .setYearClass(device.yearClass() ?: 0)
            .setOsType(emptyIfNullString(device.osType()))
            .setDeviceTheme(emptyIfNullString(device.deviceTheme()))
            .setUserPreferenceTheme(emptyIfNullString(device.userPreferenceTheme()))
            .setThermalState(emptyIfNullString(device.thermalState()))
            .setOsVersion(emptyIfNullString(device.osVersion()))
            .setBatteryLevel(device.batteryLevel() ?: 0.0)
            .setBatteryStatus(emptyIfNullString(device.batteryStatus()))
            .setCpuAbi(emptyIfNullString(device.cpuAbi()))
            .setOsArch(emptyIfNullString(device.osArch()))
            .setManufacturer(emptyIfNullString(device.manufacturer()))
            .setModel(emptyIfNullString(device.model()))
            .setLocale(emptyIfNullString(device.locale()))
            .setLanguage(emptyIfNullString(device.language()))
            .setGooglePlayServicesStatus(emptyIfNullString(device.googlePlayServicesStatus()))
            .setGooglePlayServicesVersion(emptyIfNullString(device.googlePlayServicesVersion()))
            .setInstallationId(emptyIfNullString(device.installationId()))
            .setGoogleAdvertisingId(emptyIfNullString(device.googleAdvertisingId()))
            .setIpAddress(emptyIfNullString(device.ipAddress()))
            .setWifiConnected(device.wifiConnected() ?: false)
            .setIsRooted(device.isRooted() ?: false)
            .setAvailStorage(device.availStorage() ?: 0L)
            .setScreenDensity(device.screenDensity() ?: 0.0f)
            .setScreenWidthPixels(device.screenWidthPixels() ?: 0)
            .setScreenHeightPixels(device.screenHeightPixels() ?: 0)
            .setVoiceover(device.voiceover() ?: false)
            .setIsPowerSaveMode(device.isPowerSaveMode() ?: false)
            .setDeviceType(
                    emptyIfNullString(if (device.deviceType() == null) null else device.deviceType()!!.name))
            .setIsDeviceIdleMode(device.isDeviceIdleMode() ?: false)
            .setIsUscanModelAvailable(device.isUscanModelAvailable() ?: false)
            .setAppDeviceUuid(emptyIfNullString(device.appDeviceUuid()))
            .setDrmId(emptyIfNullString(device.drmId()))
            .build()

    fun fromProtoDevice(proto: Device): DeviceMeta? {
        // Comparison is proto value equality, so a DeviceMeta whose converted fields all match the
        // proto defaults reads back as null instead of as an empty DeviceMeta.
        return if (proto == defaultDevice) null else DeviceMeta.builder()
                .setYearClass(nullIfZeroInteger(proto.yearClass))
                .setOsType(nullIfEmptyString(proto.osType))
                .setDeviceTheme(nullIfEmptyString(proto.deviceTheme))
                .setUserPreferenceTheme(nullIfEmptyString(proto.userPreferenceTheme))
                .setThermalState(nullIfEmptyString(proto.thermalState))
                .setOsVersion(nullIfEmptyString(proto.osVersion))
                .setBatteryLevel(nullIfZeroDouble(proto.batteryLevel))
                .setBatteryStatus(nullIfEmptyString(proto.batteryStatus))
                .setCpuAbi(nullIfEmptyString(proto.cpuAbi))
                .setOsArch(nullIfEmptyString(proto.osArch))
                .setManufacturer(nullIfEmptyString(proto.manufacturer))
                .setModel(nullIfEmptyString(proto.model))
                .setLocale(nullIfEmptyString(proto.locale))
                .setLanguage(nullIfEmptyString(proto.language))
                .setGooglePlayServicesStatus(nullIfEmptyString(proto.googlePlayServicesStatus))
                .setGooglePlayServicesVersion(nullIfEmptyString(proto.googlePlayServicesVersion))
                .setInstallationId(nullIfEmptyString(proto.installationId))
                .setGoogleAdvertisingId(nullIfEmptyString(proto.googleAdvertisingId))
                .setIpAddress(nullIfEmptyString(proto.ipAddress))
                .setWifiConnected(nullIfFalseBoolean(proto.wifiConnected))
                .setIsRooted(nullIfFalseBoolean(proto.isRooted))
                .setAvailStorage(nullIfZeroLong(proto.availStorage))
                .setScreenDensity(nullIfZeroFloat(proto.screenDensity))
                .setScreenWidthPixels(nullIfZeroInteger(proto.screenWidthPixels))
                .setScreenHeightPixels(nullIfZeroInteger(proto.screenHeightPixels))
                .setVoiceover(nullIfFalseBoolean(proto.voiceover))
                .setIsPowerSaveMode(nullIfFalseBoolean(proto.isPowerSaveMode))
                .setDeviceType(parseDeviceType(proto.deviceType))
                .setIsDeviceIdleMode(nullIfFalseBoolean(proto.isDeviceIdleMode))
                .setIsUscanModelAvailable(nullIfFalseBoolean(proto.isUscanModelAvailable))
                .setAppDeviceUuid(nullIfEmptyString(proto.appDeviceUuid))
                .setDrmId(nullIfEmptyString(proto.drmId))
                .build()
    }

    /**
     * Only the string "TABLET" maps back to a device type. Any other value written by
     * toProtoDevice, including another constant's name, becomes null.
     */
    private fun parseDeviceType(deviceType: String?): DeviceMeta.DeviceType? {
        // The check is case-sensitive and null-safe because the literal is the receiver of ==, so
        // "tablet" or null give null.
        return if ("TABLET" == deviceType) DeviceMeta.DeviceType.TABLET else null
    }
}
