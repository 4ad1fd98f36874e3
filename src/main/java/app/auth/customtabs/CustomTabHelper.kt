/*
 * Picks a browser package that can host Custom Tabs and renders a splash image for a session
 * launch. The shared instance caches three things: the scanned package set, the system default
 * package and the chosen package. Once selectPackage has chosen a package, later calls return it
 * without rescanning. selectPackage intersects the configured packages with the scanned ones and
 * drops com.android.chrome when its installed version is below the minimum. It then prefers the
 * default package, then com.android.chrome, then any remaining package. showSplashScreen writes a
 * tinted splash bitmap under filesDir, wraps the launch in a Single and reports the outcome
 * through analytics.
 */
package app.auth.customtabs

import app.analytics4.BaseEvent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.f_2
import androidx.browser.customtabs.g_2
import com.uber.platform.analytics.libraries.common.identity.usl.USLCustomTabUnavailableEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLCustomTabUnavailableEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UslCustomTabUnavailablePayload
import com.zalrilix.analytics.core.AnalyticsTracker
import api.result.SubmitFormException
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import logging.Logger
import display.SplashScreenConfig
import display.UAuthApiConfig
import login.otp.AppVersion

/**
 * The constructor is private, so all callers share state through the companion instance.
 */
open class CustomTabHelper private constructor() {

    var selectedPackage: String? = null
        private set

    var defaultPackage: String? = null
        private set

    /**
     * Filled by getAllCustomTabPackages; this class only adds entries, so a forced rescan keeps
     * packages found by earlier scans.
     */
    val customTabPackages: MutableSet<String> = HashSet()

    open fun getAllCustomTabPackages(packageManager: PackageManager, force: Boolean = false): Set<String> {
        // An empty set counts as not yet scanned, so a device with no matching package rescans on
        // every call.
        if (customTabPackages.isNotEmpty() && !force)
            return customTabPackages

        // From API 23, MATCH_ALL lists every handler of the view intent rather than only default
        // ones; older releases pass only GET_RESOLVED_FILTER.
        val flag =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PackageManager.MATCH_ALL or PackageManager.GET_RESOLVED_FILTER else PackageManager.GET_RESOLVED_FILTER
        for (packageInfo in packageManager.queryIntentActivities(buildViewIntent(), flag)) {
            Logger.debug("usl: view activity ${packageInfo.activityInfo.packageName}")
            val serviceIntent = Intent()
                    .setAction("android.support.customtabs.action.CustomTabsService")
                    .setPackage(packageInfo.activityInfo.packageName)
            // A browser counts only if it also exports a service for the Custom Tabs service
            // action.
            if (null != packageManager.resolveService(serviceIntent, 0))
                customTabPackages.add(packageInfo.activityInfo.packageName)
        }

        Logger.debug("usl: $customTabPackages")
        return customTabPackages
    }

    open fun resolveDefaultPackage(packageManager: PackageManager): String? {
        // A cached default is returned without querying; a null result is not cached, so the
        // lookup repeats until one succeeds.
        defaultPackage?.let { return defaultPackage }

        val viewResolveInfo = packageManager.resolveActivity(
                buildViewIntent(),
                PackageManager.MATCH_DEFAULT_ONLY
        )

        val activityInfo = viewResolveInfo?.activityInfo
        val serviceIntent = Intent()
                .setAction("android.support.customtabs.action.CustomTabsService")
                .setPackage(activityInfo?.packageName)
        if (null != packageManager.resolveService(serviceIntent, 0))
            defaultPackage = activityInfo?.packageName

        return defaultPackage
    }

    /**
     * A browsable ACTION_VIEW intent for an http URI with an empty host, used to match any web
     * browser.
     */
    private fun buildViewIntent(): Intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

    /**
     * Returns an empty string when the package is not installed, which isOlderThan and isAtLeast
     * check for.
     */
    fun getInstalledBrowserVersion(packageManager: PackageManager, packageName: String = "com.android.chrome"): String = try {
        packageManager.getPackageInfo(packageName, 1).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        Logger.debug("usl: ${e.message}")
        ""
    }

    fun isOlderThan(packageManager: PackageManager, version: AppVersion): Boolean {
        val chromeVersion = getInstalledBrowserVersion(packageManager, "com.android.chrome")
        // A missing browser counts as older, so selectPackage removes com.android.chrome from its
        // candidates.
        if (chromeVersion.isEmpty()) return true
        val appVersion = AppVersion(chromeVersion)
        return appVersion.compareVersions(version) < 0
    }

    fun isAtLeast(packageManager: PackageManager, version: AppVersion): Boolean {
        val chromeVersion = getInstalledBrowserVersion(packageManager, "com.android.chrome")
        if (chromeVersion.isEmpty()) return true
        val appVersion = AppVersion(chromeVersion)
        return appVersion.compareVersions(version) >= 0
    }

    fun selectPackage(
        packageManager: PackageManager,
        supportedPackages: String,
        minChromeVersion: String,
        presidioAnalytics: AnalyticsTracker
    ): String? {
        // Selection runs only while no package is cached, so a null result is retried on the next
        // call and a chosen package is kept for the life of the instance.
        if (selectedPackage == null) {
            // Entries are split on commas without trimming, so a name with surrounding spaces will
            // not match a scanned package.
            val configPackages = supportedPackages.split(",").toMutableSet()

            var hasOutdatedChrome = false
            val minVersion = AppVersion(minChromeVersion)
            if (isOlderThan(packageManager, minVersion)) {
                configPackages.remove("com.android.chrome")
                hasOutdatedChrome = true
            }

            val availablePackages = getAllCustomTabPackages(packageManager)
            // Keeps only packages that are both installed with Custom Tab support and listed in
            // the config; the order used by first() follows the scanned HashSet, not the config.
            val packagePrefList = availablePackages.intersect(configPackages)

            val defaultCustomTabPackage = resolveDefaultPackage(packageManager)

            var selectionMode = ""
            // For example, with config "a,com.android.chrome", both installed and a as default,
            // the result is a; if the default is neither, it is com.android.chrome.
            selectedPackage = when {
                packagePrefList.isEmpty() -> {
                    selectionMode = "not_supported"
                    null
                }
                defaultCustomTabPackage != null && packagePrefList.contains(defaultCustomTabPackage) ->
                    defaultCustomTabPackage
                packagePrefList.contains("com.android.chrome") -> "com.android.chrome"
                else -> packagePrefList.first()
            }

            // Any outcome other than com.android.chrome, including no package, is reported with
            // the outdated flag, mode, scanned list and choice.
            if (selectedPackage == null || selectedPackage != "com.android.chrome") {
                presidioAnalytics.track(
                        USLCustomTabUnavailableEvent(
                                USLCustomTabUnavailableEnum.ID_5CE1E8B7_3FB9,
                                UslCustomTabUnavailablePayload(
                                        hasOutdatedChrome,
                                        selectionMode,
                                        availablePackages.joinToString(),
                                        selectedPackage
                                )
                        )
                )
            }
        }
        return selectedPackage
    }

    // Checks whether a supported Custom Tab browser is available.
    open fun isCustomTabAvailable(uAuthAPIConfig: UAuthApiConfig): Boolean {
        // Both config values are required; the !! below throws if either cached value is null.
        val supportedPackages = uAuthAPIConfig.platformDependencies.customTabConfig.supportedPackages.cachedValue
        val minChromeVersion = uAuthAPIConfig.platformDependencies.customTabConfig.minChromeVersion.cachedValue
        val packageManager = uAuthAPIConfig.platformDependencies.context.packageManager
        val selectedPackage = selectPackage(
                packageManager,
                supportedPackages!!,
                minChromeVersion!!,
                uAuthAPIConfig.platformDependencies.presidioAnalytics
        )
        return selectedPackage != null
    }

    fun showSplashScreen(context: Context, splashScreenConfig: SplashScreenConfig, authority: String, session: f_2,
                         providerPackage: String, presidioAnalytics: AnalyticsTracker
    ): Single<Boolean> {
        // fromCallable defers the bitmap decoding, file write and g_2.a call until subscription,
        // on whatever scheduler the caller chooses.
        val service = Single.fromCallable {
            g_2.a(
                    context,
                    saveSplashImage(context, createSplashBitmap(context, splashScreenConfig), presidioAnalytics),
                    authority, providerPackage, session
            )
        }

        // The boolean picks one of two custom events and is passed through unchanged.
        return service.map { result ->
            if (result)
                presidioAnalytics.trackCustom("4a8a3dde-fab7")
            else
                presidioAnalytics.trackCustom("4b6a7bbf-e42b")
            result
        }.onErrorReturn { t ->
            presidioAnalytics.trackCustom(
                    "c7429c52-5234",
                    object : BaseEvent() {
                        override fun addToMap(prefix: String, map: MutableMap<String, String>) {
                            // The event carries the throwable's message only when it is non-null.
                            t.message?.let { map["message"] = it }
                        }

                        override fun schemaName(): String {
                            return "TWASplashPayload"
                        }
                    })
            // Any error, such as SubmitFormException from saveSplashImage, makes the Single emit
            // false instead of failing.
            false
        }
    }

    private fun createSplashBitmap(
            context: Context,
            splashScreenConfig: SplashScreenConfig
    ): Bitmap {
        val bitmap =  BitmapFactory.decodeResource(context.resources, splashScreenConfig.splashImageResource)
        // Without a tint color, the decoded bitmap is used unchanged, so topPadding applies only
        // when a tint is set.
        val colorFilter = splashScreenConfig.splashImageTintColor ?: return bitmap

        val paint = Paint()
        // SRC_IN keeps the image's alpha and replaces its colors with the tint.
        paint.colorFilter = PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)

        // The new bitmap is taller by topPadding and the image is drawn that far down, leaving a
        // transparent band on top; for example, 200x100 with padding 40 becomes 200x140.
        val splashBitmap = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height + splashScreenConfig.topPadding,
                Bitmap.Config.ARGB_8888)

        val canvas = Canvas(splashBitmap)
        canvas.drawBitmap(bitmap, 0f, splashScreenConfig.topPadding.toFloat(), paint)
        return splashBitmap
    }

    private fun saveSplashImage(
            context: Context,
            splashImageBitmap: Bitmap,
            presidioAnalytics: AnalyticsTracker
    ): File {
        // Save the splash image only when the app is updated.
        val lastUpdateTime = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        val splashDir = File(context.filesDir, "twa_splash")
        // A failed mkdir is reported and thrown, which showSplashScreen turns into false.
        if (!splashDir.exists() && !splashDir.mkdir()) {
            presidioAnalytics.trackCustom("3459075b-48e3")
            throw SubmitFormException("Could not create directory to save TWA image")
        }

        val splashFile = File(splashDir, "splash_image.png")
        val sharedPref = context.getSharedPreferences(
                ".usl_pref", Context.MODE_PRIVATE)
        // The file is reused only if it exists and the stored time equals the install's
        // lastUpdateTime; a missing preference reads as 0.
        if (splashFile.exists() && lastUpdateTime == sharedPref.getLong("lastUpdateTime", 0)) {
            presidioAnalytics.trackCustom("a84fa9ec-5ac6")
            return splashFile
        }

        try {
            // The timestamp is committed only after the PNG is written and flushed, so a failed
            // write leaves the old time and the next call writes the file again.
            FileOutputStream(splashFile).use { out ->
                presidioAnalytics.trackCustom("d8c59f4b-f786")
                // The quality value has no effect for PNG, which is lossless.
                splashImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                presidioAnalytics.trackCustom("1a3a7255-b91e")
                sharedPref.edit().putLong("lastUpdateTime", lastUpdateTime).commit()
            }
        } catch (e: Exception) {
            // Any error, including failure to open the file, is rethrown with its cause attached.
            throw SubmitFormException("Something went wrong while writing bitmap to a file", e)
        }

        return splashFile
    }

    companion object {
        /**
         * Created eagerly; all cached package state lives in this one object.
         */
        val instance = CustomTabHelper()
    }
}
