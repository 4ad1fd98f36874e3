/*
 * Exposes web events as an Observable; by default it ignores events pushed to it.
 */
package app.evleto

import io.reactivex.Observable

interface WebEventSource : WebEventListener {

  val evleTo: Observable<WebEvent>

  override fun onWebEvent(webEvent: WebEvent){}
}
