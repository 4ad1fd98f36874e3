package app.evleto

/** Receives the events of a web page. */
interface WebEventListener {
  fun onWebEvent(webEvent: WebEvent)
}
