package app.evleto

/** Where a page is shown: in the app's web view or in a browser tab. */
enum class WebType {
  WEBVIEW,
  BROWSER
}
