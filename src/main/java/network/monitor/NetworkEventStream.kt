package network.monitor

import com.uber.reporter.model.meta.Network
import io.reactivex.Observable
import network.event.NetworkEvent
import network.event.NetworkStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.concurrent.atomic.AtomicReference

/**
 * Both receives network events and serves them back as streams, while holding the latest network
 * info.
 */
internal class NetworkEventStream : NetworkMonitorListener, NetworkMonitorSource {

  /**
   * Event changes stream.
   */
  private val eventSubject = BehaviorRelay.create<NetworkEvent>()

  /**
   * Internal network reference.
   */
  private val networkRef = AtomicReference<Network?>()

  override fun onEvent(value: NetworkEvent) = eventSubject.accept(value)

  /**
   * Listen to network event changes stream.
   *
   * @return observable of [NetworkEvent].
   */
  fun observeEvents(): Observable<NetworkEvent> {
    // Hidden so subscribers cannot push events into the subject.
    return eventSubject.hide()
  }

  /**
   * Observe network status stream.
   *
   * @return observable network status stream.
   */
  override fun statusStream(): Observable<NetworkStatus> {
    return observeEvents().map { it.status() }
  }

  /**
   * Emits one Unit per CONNECTED status; every other status is dropped.
   */
  override fun eventStream(): Observable<Unit> {
    return statusStream()
        .filter { NetworkStatus.CONNECTED == it }
        .map { Unit }
  }

  /**
   * @return current network information subject to change.
   */
  override fun network(): Network? {
    // Null before the first onNetworkChanged call and after reset.
    return networkRef.get()
  }

  override fun onNetworkChanged(network: Network) {
    this.networkRef.set(network)
  }

  override fun reset() {
    this.networkRef.set(null)
  }
}
