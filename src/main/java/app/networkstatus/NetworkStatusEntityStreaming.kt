package app.networkstatus

import fennomex.NetworkState
import io.reactivex.Observable

/** The device's network states, as the network state monitor sees them. */
interface NetworkStatusEntityStreaming {
  fun networkState(): Observable<NetworkState>
}
