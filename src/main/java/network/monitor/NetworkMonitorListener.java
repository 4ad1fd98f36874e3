/*
 * Callback for network monitoring that can be reset, receives connectivity events and is told
 * about network changes.
 */
package network.monitor;

import com.uber.reporter.model.meta.Network;

import network.event.NetworkEvent;

public interface NetworkMonitorListener {

    void reset();

    void onEvent(NetworkEvent event);

    void onNetworkChanged(Network network);
}
