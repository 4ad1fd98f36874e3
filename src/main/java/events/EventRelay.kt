/*
 * Broadcasts feed-type events over one shared relay; streamFor gives each subscriber only the
 * emissions of its type, as Unit.
 */
package events

import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class EventRelay : FeedStreamProvider {
  private val relay = PublishRelay.create<FeedType>()

  override fun streamFor(type: FeedType): Observable<Unit> {
    return relay.filter { it == type }.map { }
  }

  override fun emit(type: FeedType) {
    relay.accept(type)
  }
}
