package deviceinfo

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.util.Locale
import platform.util.GooglePlayUtils
import platform.util.getUniqueId

/**
 * Reads the device's facts for healthline reports. The year class (a device-age rating of a library
 * not in the app) is unknown here: -1.
 */
class DeviceInfoProvider(private val context: Context) {

    fun provide(): DeviceInfo = DeviceInfo(
        "android",
        Locale.getDefault().toString(),
        -1,
        getUniqueId(context),
        Build.MODEL,
        Build.VERSION.RELEASE,
        Build.MANUFACTURER,
        ROOT_BINARIES.any { File(it).exists() },
        GooglePlayUtils(GoogleApiAvailability.getInstance()).getVersion(context),
        StatFs(Environment.getDataDirectory().path).availableBytes,
        System.getProperty("os.arch"),
        Build.SUPPORTED_ABIS.firstOrNull(),
        @Suppress("DEPRECATION") context.packageManager.getInstallerPackageName(context.packageName)
    )

    private companion object {
        val ROOT_BINARIES = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su")
    }
}
