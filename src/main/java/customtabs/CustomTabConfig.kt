package customtabs

/**
 * Configuration for presenting system-level chrome tabs.
 */
data class CustomTabConfig(
  /**
   * Set of packages that support custom tabs.
   *
   * By default we support the most popular apps that support custom tabs.
   */
  val supportedTabPackages: Set<String> = setOf(
    "com.android.chrome",
    "com.adb.android.app.sbrowser",
    "org.mozilla.firefox",
    "com.brave.browser"
  ),
  /**
   * The package to use if it's installed and supports custom tabs.
   */
  val preferredTabPackage: String? = "com.android.chrome",
  val onlyPreferredPackage: Boolean = false
)
