package com.uber.reporter.model.meta

import com.uber.reporter.model.meta.experimental.DeviceMeta

/**
 * Maps what the device reports into the reporter's device meta.
 */
object DeviceMetaMapper {

    /** A tablet is the only device type the meta names; any other device has none. */
    @JvmStatic
    fun deviceType(isTablet: Boolean?): DeviceMeta.DeviceType? =
        if (isTablet == true) DeviceMeta.DeviceType.TABLET else null
}
