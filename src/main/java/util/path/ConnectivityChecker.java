package util.path;

import fennomex.NetworkState;

/**
 * Tells whether the device has a usable network and which kind it is.
 */
public interface ConnectivityChecker {
    boolean isConnected();

    NetworkState.ConnectionType getConnectionType();
}
