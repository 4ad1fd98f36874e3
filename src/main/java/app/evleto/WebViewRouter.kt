package app.evleto

import android.view.View
import android.webkit.WebView

/**
 * The router of an embedded web view screen, as its host and error screen read it: the web view it
 * shows (null while none is attached) and the view that contains it.
 */
interface WebViewRouter {
    val webView: WebView?
    val webViewContainer: View
}
