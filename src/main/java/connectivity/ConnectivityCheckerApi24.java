/*
 * Decides connectivity from the capabilities of the active network. It falls back to the parent's
 * NetworkInfo reading only to name the cellular generation. A missing connectivity manager, no
 * active network or no capabilities all count as no connection.
 */
package connectivity;

import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;

import fennomex.NetworkState;

/**
 * Reads the active network through NetworkCapabilities (API 24 and later); the cellular kind still
 * comes from NetworkInfo.
 */
public class ConnectivityCheckerApi24 extends ConnectivityCheckerLegacy {
    public ConnectivityCheckerApi24(Context context) {
        super(context);
    }

    /**
     * Null when the manager is absent, when there is no active network, or when no capabilities
     * are returned for that network.
     */
    private NetworkCapabilities capabilities() {
        if (connectivityManager == null) {
            return null;
        }
        Network network = connectivityManager.getActiveNetwork();
        return network == null ? null : connectivityManager.getNetworkCapabilities(network);
    }

    @Override
    public boolean isConnected() {
        NetworkCapabilities caps = capabilities();
        // Counts any network that claims internet capability, whether or not that access has been
        // checked.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public NetworkState.ConnectionType getConnectionType() {
        return getNetworkType();
    }

    public NetworkState.ConnectionType getNetworkType() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) {
            return NetworkState.ConnectionType.NO_CONN;
        }
        // WiFi is tested first, so a network reporting both WiFi and cellular transports counts as
        // WIFI.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkState.ConnectionType.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Hands off to the NetworkInfo path, which can still answer NO_CONN if NetworkInfo
            // reports the network as not connected.
            return super.getConnectionType();
        }
        // Other transports, such as Ethernet, give UNKNOWN.
        return NetworkState.ConnectionType.UNKNOWN;
    }
}
