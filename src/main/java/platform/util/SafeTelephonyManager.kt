package platform.util

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Reads the telephony facts without failing where the device has no telephony service or the app
 * lacks the permission (null then).
 */
class SafeTelephonyManager private constructor(private val telephonyManager: TelephonyManager?) {

    fun carrierName(): String? =
        try {
            telephonyManager?.networkOperatorName
        } catch (e: SecurityException) {
            null
        }

    companion object {
        @JvmStatic
        fun from(context: Context): SafeTelephonyManager =
            SafeTelephonyManager(context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
    }
}
