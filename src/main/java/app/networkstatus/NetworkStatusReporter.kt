/*
 * For the lifetime of the given scope, subscribes to network states from the streaming source,
 * dropping consecutive repeats. For each new state it updates the network monitor and sends a
 * latency-band event. A state whose speed and type are both UNKNOWN resets the monitor instead.
 * Any other state becomes a Network carrying the speed's enum name and the type's label.
 */
package app.networkstatus

import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.meta.Network
import io.reactivex.Observable
import network.monitor.NetworkMonitorListener
import fennomex.NetworkState
import fennomex.NetworkState.ConnectionSpeed
import fennomex.NetworkState.ConnectionType

/**
 * Reports distinct network status changes to the network event stream.
 */
class NetworkStatusReporter(
    private val networkEventStream: NetworkMonitorListener,
    private val networkStatusEntitySourceStreaming: NetworkStatusEntityStreaming) : CacheCleanupTask {

  override fun start(scopeProvider: ScopeProvider) {
    distinctNetworkStatus.`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe({ handleStatus(it) })
  }

  private fun handleStatus(networkState: NetworkState) {
    reportNetworkEvent(networkState)
    // The latency-band event is sent for every distinct state, including the unknown one that only
    // resets the monitor.
    reportLatencyBand(networkState)
  }

  private fun reportNetworkEvent(networkState: NetworkState) {
    // This check relies on NetworkState equality with a constant built from the two UNKNOWN
    // values.
    if (networkState == UNKNOWN_STATE) {
      networkEventStream.reset()
    } else {
      networkEventStream.onNetworkChanged(NetworkMapper.toNetwork(networkState))
    }
  }

  private fun reportLatencyBand(networkState: NetworkState) {
    networkEventStream.onEvent(AnalyticsClient.latencyBandEvent(networkState))
  }

  private val distinctNetworkStatus: Observable<NetworkState>
    get() = networkStatusEntitySourceStreaming.networkState().distinctUntilChanged()

  private object NetworkMapper {

    fun toNetwork(networkState: NetworkState): Network {
      return Network.builder()
          .setLatencyBand(networkState.getSpeed().name)
          .setType(networkState.getType().getLabel())
          .build()
    }
  }

  companion object {

    private val UNKNOWN_STATE = NetworkState.of(ConnectionSpeed.UNKNOWN, ConnectionType.UNKNOWN)
  }
}
