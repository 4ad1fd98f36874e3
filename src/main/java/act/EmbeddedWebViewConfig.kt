package act

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

/**
 * Config used to configure the webview.
 * @param type The type of browser to be used.
 * @param deeplinkHandler Conditionally handles deeplinks.
 * @param javascriptEnabled Whether javascript should be enabled. Defaults to true.
 * @param fitsSystemWindow Indicates whether this view's layout should be adjusted to fit within the system window.
 * @param consumeWindowInsets Whether the insets only apply to this view.
 * @param isNestedScrollingEnabled Whether vertical scrolling between the parent and child can ever
 * happen. Defaults to false.
 * @param localStorageEnabled Whether local storage should be enabled. Defaults to true.
 * @param webViewClient WebViewClient to be use on webview.
 * @param webChromeClient WebChromeClient to be use on webview.
 * @param webMessagesBridgeConfig Channel Webmessages configuration to be used by Javascript.
 * @param headers Extra headers to be passed to the entry url.
 * @param timeoutTimeInMillis The timeout time in milliseconds before considering a timeout failure.
 * @param stopLoadingOnTimeout Whether the WebView should be stopped when a timeout occurs.
 * @param supported3PDomains The list of third parties domains supported to be used on webview.
 * @param webEventCustomErrorConfigs Custom error view configs keyed by web event type.
 * @param supportMultipleWindows Whether support open external url web view tabs/windows.
 * @param useWideModePort Whether webview should be use in wide view port mode.
 * @param loadWithOverrideMode Whether the webview should load in override mode.
 * @param javascriptCanOpenWindowsAutomatically Whether the pages in the webview are allowed to use
 * JavaScript to open windows automatically.
 * @param mediaRequireUserGesture Whether user gesture is required for media requests.
 * @param supportedMimeTypes List of supported media MIME types.
 * @param enableErrorView Whether the custom error view is enabled or not.
 */
data class EmbeddedWebViewConfig(
    val type: BrowserType = BrowserType.EMBEDDED_WEBVIEW,
    var deeplinkHandler: UrlHandler? = null,
    val javascriptEnabled: Boolean = true,
    val fitsSystemWindow: Boolean = false,
    val consumeWindowInsets: Boolean = false,
    val isNestedScrollingEnabled: Boolean = false,
    val localStorageEnabled: Boolean = true,
    val webViewClient: WebViewClient = WebViewClient(),
    val webChromeClient: WebChromeClient = WebChromeClient(),
    val webMessagesBridgeConfig: WebMessagesBridgeConfig? = null,
    val headers: Map<String, String>? = null,
    val timeoutTimeInMillis: Long = 15000L,
    val stopLoadingOnTimeout: Boolean = true,
    val supported3PDomains: Set<String> = setOf(),
    val webEventCustomErrorConfigs: Map<Int, CustomErrorConfig>? = null,
    val supportMultipleWindows: Boolean = false,
    val useWideModePort: Boolean = false,
    val loadWithOverrideMode: Boolean = false,
    val javascriptCanOpenWindowsAutomatically: Boolean = true,
    val mediaRequireUserGesture: Boolean = true,
    val supportedMimeTypes: Set<String> = emptySet(),
    val enableErrorView: Boolean = false
) : Tag2 {
    /**
     * The empty companion lets extension functions be declared in other files and still be called
     * on the type name, like EmbeddedWebViewConfig.name(). Each construction with defaults creates
     * its own WebViewClient and WebChromeClient, while copy() reuses the existing instances, so
     * copies share client state. These clients take part in the generated equals and hashCode, so
     * two separately built configs are equal only if their clients compare equal. deeplinkHandler
     * is a var, so reassigning it changes hashCode. The default timeout of 15000L is 15 seconds.
     */
    companion object
}
