package customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/**
 * Helper class that caches and determines which custom tab packages
 * can be used. To access the cached values you should use [instance].
 */
open class CustomTabsHelper
/**
 * Prevents initializing.
 */
private constructor() {
  /**
   * Caches all of supported custom tab packages.
   */
  private val allTabPackages = HashSet<String>()


  /**
   * The default custom tab package. This can be empty if no packages support
   * custom tabs or if the user doesn't have a default browser.
   */
  private var cachedTabPackage: String? = null

  /**
   * Get a list of all supported custom tab packages.
   * @param forceRefresh queries the system again even if packages are cached
   */
  open fun getAllCustomTabPackages(context: Context, forceRefresh: Boolean = false): Set<String> {
    // A cached set is returned only when it is non-empty, so an empty result is never cached and
    // each call queries the system again until some package qualifies.
    if (!allTabPackages.isEmpty() && !forceRefresh) {
      return allTabPackages
    }

    val pm = context.packageManager
    // Get default VIEW intent handlers.
    val activityIntent = buildBrowsableIntent()

    // From M on, MATCH_ALL lists every VIEW handler, not just the defaults; older versions only
    // get GET_RESOLVED_FILTER.
    val flag =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        PackageManager.MATCH_ALL or PackageManager.GET_RESOLVED_FILTER
      else
        PackageManager.GET_RESOLVED_FILTER

    val resolvedActivityList = pm.queryIntentActivities(activityIntent, flag)

    allTabPackages.clear()

    for (info in resolvedActivityList) {
      // A browser counts only if its own package also exports the custom tabs service action.
      val serviceIntent = Intent().setAction("android.support.customtabs.action.CustomTabsService").setPackage(info.activityInfo.packageName)
      if (pm.resolveService(serviceIntent, 0) != null) {
        allTabPackages.add(info.activityInfo.packageName)
      }
    }

    return allTabPackages
  }

  /**
   * Query the system for the default custom tab package.
   * This should be used to pre-load data but should not be used to enable/disable buttons,
   * etc. because this can be different from the actual custom tab bound.
   * Use [selectTabPackage] instead.
   * @return the default supported tab package or null if non exist
   */
  open fun getDefaultTabPackage(context: Context): String? {
    // A found default is kept for the life of this instance; a null result is queried again on
    // every call.
    if (cachedTabPackage != null) {
      return cachedTabPackage
    }

    val pm = context.packageManager
    // Get default VIEW intent handler.
    val activityIntent = buildBrowsableIntent()
    val info = pm.resolveActivity(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)
    val defaultViewHandlerInfo: ActivityInfo? = info?.activityInfo

    // Check whether the default handler also provides the custom tabs service.
    val serviceIntent = Intent()
        .setAction("android.support.customtabs.action.CustomTabsService")
        .setPackage(defaultViewHandlerInfo?.packageName)

    // cachedTabPackage changes only when the service resolves, so a failed lookup leaves it null.
    if (pm.resolveService(serviceIntent, 0) != null) {
      cachedTabPackage = defaultViewHandlerInfo?.packageName
    }

    return cachedTabPackage
  }

  /**
   *
   * @return an Intent that can be used to find all apps that can handle browsable
   * intents.
   */
  private fun buildBrowsableIntent(): Intent =
    Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))


  /**
   * Check if the client app has any browser that can open HTTP(S) intents.
   *
   * @return true if there is a default tab package to use.
   */
  open fun hasCustomTabPackage(context: Context, customTabConfig: CustomTabConfig): Boolean =
    isCustomTabsSupported() && selectTabPackage(context, customTabConfig) != null

  /**
   * Returns whether the Android version supports Chrome Custom Tabs.
   */
  open fun isCustomTabsSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

  /**
   * Selects the custom tab package to use for the given config.
   *
   * @return A valid package name for use with a custom tab if one exists.
   */
  fun selectTabPackage(context: Context, customTabConfig: CustomTabConfig): String? {
    // Order of preference: the configured preferred package, then the system default (if
    // supportedTabPackages allows it, or if that set is empty), then com.android.chrome, then any
    // other accepted package.
    val packages = getAllCustomTabPackages(context, false)

    // Nothing to select if no package supports custom tabs.
    if (packages.isEmpty()) {
      return null
    }

    // Check if our preferred package exists and is supported.
    if (customTabConfig.preferredTabPackage != null &&
        packages.contains(customTabConfig.preferredTabPackage)) {
      return customTabConfig.preferredTabPackage
    }

    val browserPackage: String?

    // Extract Accepted packages.
    browserPackage = if (customTabConfig.supportedTabPackages.isEmpty()) {
      // If we don't have any supported packages, fallback to the default.
      if (getDefaultTabPackage(context) != null) {
        // getDefaultTabPackage has just filled cachedTabPackage, so this returns its result.
        return cachedTabPackage
      }

      // Fall back to chrome if it is installed, else to the first supported package.
      if (!packages.contains("com.android.chrome")) {
        // packages is backed by a HashSet, so which entry comes first is not fixed.
        packages.first()
      } else {
        "com.android.chrome"
      }
    } else {
      // We have supported packages, use the first one.
      // This can be the default but will also work if multiple
      // custom tab packages are supported.
      if (getDefaultTabPackage(context) != null &&
          customTabConfig.supportedTabPackages.contains(cachedTabPackage)) {
        return cachedTabPackage
      } else {

        // intersect keeps the order of supportedTabPackages; if nothing overlaps, firstOrNull
        // below yields null.
        val acceptedPackages = customTabConfig.supportedTabPackages.intersect(packages)

        if (!acceptedPackages.contains("com.android.chrome")) {
          acceptedPackages.firstOrNull()
        } else {
          "com.android.chrome"
        }
      }
    }

    return browserPackage
  }

  companion object {

    /**
     * One shared instance, so both caches are shared by every caller in the process.
     */
    val instance = CustomTabsHelper()
  }
}
