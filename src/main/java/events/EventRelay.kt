package events

import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class EventRelay : AnalyticsDataCodec {
  private val relay = PublishRelay.create<CacheComponent>()

  override fun observeByType(type: CacheComponent): Observable<Unit> {
    // Passes only emissions equal to the requested type and drops the value.
    return relay.filter { it == type }.map { }
  }

  override fun emit(type: CacheComponent) {
    relay.accept(type)
  }
}
