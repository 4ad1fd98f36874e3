package platform.util

import android.os.Build
import java.util.UUID

/**
 * An id of the device's hardware and build, the same on every call (no context needed).
 */
object DeviceIdUtils {

    @JvmStatic
    fun deviceId(): String =
        UUID.nameUUIDFromBytes((Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT).toByteArray()).toString()
}
