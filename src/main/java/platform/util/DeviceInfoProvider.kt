/*
 * Reads device identity, telephony, screen, network, battery and mock-location details from
 * Android system services for one context. Every property queries the system again on each access.
 * Missing services, denied permissions and absent data mostly become null, an empty string,
 * "unknown" or -1.0, but screenSize throws when no WindowManager is available. String results pass
 * through StringSanitizer before they are returned.
 */
package platform.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.format.Formatter
import android.view.WindowManager
import com.google.common.base.Preconditions
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Locale
import java.util.regex.Pattern

class DeviceInfoProvider(private val context: Context) {

    private val platformInfo = PlatformInfoProvider()

    /**
     * Prefers the telephony device id and falls back to the installation id when that id is null,
     * empty or only zeros. For example "000000000000000" falls back, while "0012" is kept.
     */
    val uniqueId: String?
        get() {
            val id = deviceId
            return if (null == id || id.isEmpty() || !isValidId(id)) {
                installationId
            } else {
                id
            }
        }

    private val installationId: String?
        get() = InstallationUtils.getInstallationId(context)

    private fun isValidId(id: String): Boolean {
        return !ZERO_PATTERN.matcher(id).matches()
    }

    /**
     * The first three characters of the network operator string, e.g. "310" from "310260". An
     * operator shorter than three characters, or no TelephonyManager, gives "".
     */
    val mobileCountryCode: String
        get() {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (null != manager) {
                val networkOperator = manager.networkOperator
                if (null != networkOperator && networkOperator.length >= 3) {
                    return StringSanitizer.sanitize(networkOperator.substring(0, 3))
                }
            }
            return ""
        }

    /**
     * Everything after the first three characters of the same operator string, e.g. "260" from
     * "310260". A three-character operator leaves an empty remainder.
     */
    val mobileNetworkCode: String
        get() {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            if (null != manager) {
                val networkOperator = manager.networkOperator
                if (null != networkOperator && networkOperator.length >= 3) {
                    return StringSanitizer.sanitize(networkOperator.substring(3))
                }
            }
            return ""
        }

    /**
     * Null when there is no TelephonyManager or when reading the id throws SecurityException.
     */
    val deviceId: String?
        get() {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return if (null != manager) {
                try {
                    StringSanitizer.clean(manager.deviceId)
                } catch (ignored: SecurityException) {
                    null
                }

            } else {
                null
            }
        }

    val androidId: String?
        get() {
            return try {
                // Any exception while reading ANDROID_ID yields null.
                StringSanitizer.clean(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            } catch (ignored: Exception) {
                null
            }
        }

    val screenSize: Point
        get() {
            // checkNotNull throws IllegalStateException when the service is missing or is not a
            // WindowManager, so unlike its neighbours this property can fail.
            val windowManager = checkNotNull(context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            val defaultDisplay = windowManager.defaultDisplay
            val size = Point()
            // getSize fills the passed Point in place.
            defaultDisplay.getSize(size)
            return size
        }

    val screenDensity: Float
        get() {
            return context.resources.displayMetrics.density
        }

    val screenHeight: Int
        get() {
            return context.resources.displayMetrics.heightPixels
        }

    val screenWidth: Int
        get() {
            return context.resources.displayMetrics.widthPixels
        }

    val carrierName: String?
        get() {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            return manager?.let { StringSanitizer.clean(it.networkOperatorName) }
        }

    val isWifiConnected: Boolean
        get() {
            // False when the network info is missing, including when getNetworkInfo swallowed a
            // SecurityException.
            val networkInfo = getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return null != networkInfo && networkInfo.isConnected
        }

    fun getIpAddress(ipv4: Boolean): String? {
        return StringSanitizer.clean(findIpAddress(ipv4))
    }

    val batteryStatus: String
        get() {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver returns the current sticky battery intent without registering
            // anything. A null result means no such broadcast and is reported as "unknown".
            val batteryStatus = context.registerReceiver(null, filter) ?: return "unknown"
            // A missing extra gives -1, which falls to the else branch as "unknown".
            val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            return when (status) {
                BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
                BatteryManager.BATTERY_STATUS_FULL -> "full"
                BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "unplugged"
                else -> "unknown"
            }
        }

    val batteryLevel: Double
        get() {
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            val batteryStatus = context.registerReceiver(null, filter)
            return if (null != batteryStatus) {
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // For example, a level of 45 on a scale of 100 gives 0.45. A missing or zero scale
                // returns -1.0, and a missing level with a valid scale gives a small negative
                // value such as -0.01.
                if (scale > 0) {
                    level.toDouble() / scale
                } else -1.0
            } else {
                -1.0
            }
        }

    /**
     * Gets the system setting - isMockLocationEnabled
     */
    fun isMockLocationEnabled(): Boolean {
        // The setting is read only below API 23. From 23 on, this returns false without checking
        // anything.
        return if (Build.VERSION.SDK_INT < 23) { // pre Android M
            "1" == Settings.Secure.getString(context.contentResolver, "mock_location")
        } else {
            false
        }
    }

    private fun getNetworkInfo(type: Int): NetworkInfo? {
        var networkInfo: NetworkInfo? = null
        // A SecurityException leaves networkInfo null, so callers treat it as not connected.
        try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            networkInfo = manager.getNetworkInfo(type)
        } catch (ignored: SecurityException) {
        }

        return networkInfo
    }

    /**
     * Wi-Fi takes priority: when it is connected, its address is formatted and returned, and
     * otherwise mobile data is checked. A failure in either branch falls through to null, and so
     * does having neither connection.
     */
    private fun findIpAddress(includeIpv4: Boolean): String? {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (isWifiConnected) {
            try {
                val ipAddress = Preconditions.checkNotNull(wifiManager).connectionInfo.ipAddress
                return Formatter.formatIpAddress(ipAddress)
            } catch (ignored: Exception) {
                // noop
            }

        } else {
            val networkInfo = getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (null != networkInfo && networkInfo.isConnected) {
                try {
                    val addresses = StringBuilder()
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    while (networkInterfaces.hasMoreElements()) {
                        val network = networkInterfaces.nextElement()
                        val inetAddresses = network.inetAddresses
                        while (inetAddresses.hasMoreElements()) {
                            val inetAddress = inetAddresses.nextElement()
                            if (inetAddress.isLoopbackAddress || null == inetAddress.hostAddress) {
                                continue
                            }
                            val address = inetAddress.hostAddress.uppercase(Locale.ROOT)
                            // True keeps only IPv4 addresses and false keeps only non-IPv4 ones,
                            // so the two families never mix.
                            if (includeIpv4) {
                                // Only IPv4 addresses when they are requested
                                if (inetAddress is Inet4Address) {
                                    if (addresses.isNotEmpty()) {
                                        addresses.append("|")
                                    }
                                    addresses.append(address)
                                }
                            } else if (inetAddress !is Inet4Address) {
                                if (addresses.isNotEmpty()) {
                                    addresses.append("|")
                                }
                                addresses.append(address)
                            }
                        }
                    }
                    return addresses.toString()
                } catch (ignored: Exception) {
                    // no-op
                }

            }
        }
        return null
    }

    companion object {
        /**
         * Matches a string made only of one or more zeros. An empty string does not match, but
         * uniqueId catches empty ids separately.
         */
        private val ZERO_PATTERN = Pattern.compile("^0+$")
    }
}
