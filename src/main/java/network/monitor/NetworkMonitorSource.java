package network.monitor;

import bmw.ac_2;

import com.uber.reporter.model.meta.Network;

import io.reactivex.Observable;

import network.event.NetworkStatus;

/**
 * Connectivity status as a stream, plus the current network snapshot.
 */
public interface NetworkMonitorSource {

    Observable<NetworkStatus> statusStream();

    Observable<ac_2> eventStream();

    Network network();
}
