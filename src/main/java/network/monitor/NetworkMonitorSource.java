/*
 * Supplies connectivity statuses and bare change notifications as Observable streams, plus a
 * Network value on demand.
 */
package network.monitor;

import kotlin.Unit;

import com.uber.reporter.model.meta.Network;

import io.reactivex.Observable;

import network.event.NetworkStatus;

public interface NetworkMonitorSource {

    Observable<NetworkStatus> statusStream();

    Observable<Unit> eventStream();

    Network network();
}
