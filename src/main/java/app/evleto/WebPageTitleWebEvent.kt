/*
 * Web event carrying a page title for a URL; the title may be null.
 */
package app.evleto

data class WebPageTitleWebEvent(
  override val eventType: WebEventType,
  override val url: String,
  val title: String?
) : WebEvent
