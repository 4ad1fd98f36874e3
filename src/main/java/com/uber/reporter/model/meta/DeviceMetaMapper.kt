package com.uber.reporter.model.meta

import com.uber.reporter.ConverterUtils
import com.uber.reporter.DeviceDataSource
import com.uber.reporter.model.meta.experimental.DeviceMeta

/**
 * Maps what the device reports into the reporter's device meta.
 */
object DeviceMetaMapper {

    /** A tablet is the only device type the meta names; any other device has none. */
    @JvmStatic
    fun deviceType(isTablet: Boolean?): DeviceMeta.DeviceType? =
        if (isTablet == true) DeviceMeta.DeviceType.TABLET else null

    /** The device meta of what the device data source reports; a false wifi flag is left out. */
    @JvmStatic
    fun create(device: DeviceDataSource): DeviceMeta = DeviceMeta.builder()
        .setOsVersion(device.getOsVersion())
        .setManufacturer(device.getManufacturer())
        .setModel(device.getModel())
        .setLocale(device.getLocale())
        .setLanguage(device.getLanguage())
        .setWifiConnected(ConverterUtils.nullIfFalseBoolean(device.isWifiConnected()))
        .build()
}
