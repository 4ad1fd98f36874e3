package act

import customtabs.CustomTabConfig

/**
 * Config used to configure the embedded browser.
 * @param type The type of browser to be used.
 * @param webviewFallbackEnabled Whether the webview fallback is enabled. Defaults to true.
 * @param headers Extra headers to be passed to the entry url.
 * @param cctPackage The package name of the desired CCT implementation to be used.
 * @param twaConfig Config used to determine how the twa should be opened.
 * @param cctConfig Config used to determine how the cct should be opened.
 */
data class EmbeddedBrowserConfig(
    val type: BrowserType = BrowserType.EMBEDDED_BROWSER,
    val webviewFallbackEnabled: Boolean = true,
    val headers: Map<String, String>? = null,
    val cctPackage: String = "com.android.chrome",
    val twaConfig: TwaConfig = TwaConfig(),
    val cctConfig: CustomTabConfig = CustomTabConfig()
) : Tag2
