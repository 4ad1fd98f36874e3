/*
 * Carries a web event's type and URL, tagging it WEBVIEW unless another WebType is given.
 */
package app.evleto

data class WebEvent2(
  override val eventType: WebEventType,
  override val url: String,
  val webType: WebType = WebType.WEBVIEW
) : WebEvent {
  override fun toString(): String {
    return "WebEvent(eventType=$eventType, url=$url, webType=$webType)"
  }
}
