package app.evleto

/**
 * An event of an embedded web page or browser tab: what happened and on which url.
 */
interface WebEvent {
  val eventType: WebEventType
  val url: String
}
