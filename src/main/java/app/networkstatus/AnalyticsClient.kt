package app.networkstatus

import fennomex.NetworkState
import fennomex.NetworkState.ConnectionType
import network.event.NetworkEvent
import network.event.NetworkStatus

/** The network events NetworkStatusReporter sends for a network state. */
object AnalyticsClient {

  /** Disconnected when the state has no connection or an unknown one; connected otherwise. */
  @JvmStatic
  fun latencyBandEvent(networkState: NetworkState): NetworkEvent {
    val type = networkState.getType()
    val connected = type != ConnectionType.NO_CONN && type != ConnectionType.UNKNOWN
    return NetworkEvent.create(if (connected) NetworkStatus.CONNECTED else NetworkStatus.DISCONNECTED)
  }
}
