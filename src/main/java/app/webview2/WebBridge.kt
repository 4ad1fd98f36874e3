package app.webview2

/**
 * A JavaScript bridge object that a web view adds under its own name
 * (WebView.addJavascriptInterface(bridge, bridgeName)).
 */
interface WebBridge {
    val bridgeName: String
}
