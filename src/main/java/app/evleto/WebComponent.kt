package app.evleto

/** A web surface (web view or browser tab) that tracks its page and publishes its events. */
interface WebComponent {
  fun setCurrentUrl(url: String?)

  fun getEvleTo(): WebEventSource
}
