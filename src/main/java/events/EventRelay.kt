package events

import io.reactivex.Observable
import pa.c_2

class EventRelay : AnalyticsDataCodec {
  private val relay = c_2.a<CacheComponent>()

  override fun observeByType(type: CacheComponent): Observable<Unit> {
    // Passes only emissions equal to the requested type and drops the value.
    return relay.filter { it == type }.map { }
  }

  override fun emit(type: CacheComponent) {
    relay.accept(type)
  }
}
