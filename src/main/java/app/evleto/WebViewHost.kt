/*
 * A web component that owns a router; attachRouter does nothing unless overridden.
 */
package app.evleto

interface WebViewHost : WebComponent {
  val router: WebViewRouter

  fun attachRouter(embeddedWebViewRouter: WebViewRouter){}
}
