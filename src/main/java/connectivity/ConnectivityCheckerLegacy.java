/*
 * Classifies the active network from NetworkInfo as no connection, WiFi, a named cellular
 * generation or UNKNOWN. The connectivity manager is fetched once in the constructor and shared
 * with the API 24 subclass. When it is null, both methods report no connection instead of
 * throwing.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import fennomex.NetworkState;

import util.path.ConnectivityChecker;

/**
 * Reads the active network through NetworkInfo (all API levels).
 */
public class ConnectivityCheckerLegacy implements ConnectivityChecker {
    /**
     * Can be null when the system service lookup returns nothing; every reader checks for that
     * first.
     */
    protected final ConnectivityManager connectivityManager;

    public ConnectivityCheckerLegacy(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnected() {
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public NetworkState.ConnectionType getConnectionType() {
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // An active network that is still connecting or already disconnected counts as NO_CONN,
        // which matches isConnected.
        if (info == null || !info.isConnected()) {
            return NetworkState.ConnectionType.NO_CONN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkState.ConnectionType.WIFI;
        }
        // Only WiFi and mobile types are recognised, so Ethernet or Bluetooth tethering falls
        // through to UNKNOWN.
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return cellularType(info.getSubtype());
        }
        return NetworkState.ConnectionType.UNKNOWN;
    }

    /**
     * Maps five TelephonyManager subtypes to connection types: HSPA+ gives HSPAP, while UMTS, CDMA
     * or an unlisted subtype gives UNKNOWN. It is static and package-visible, so it needs no
     * instance.
     */
    static NetworkState.ConnectionType cellularType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NetworkState.ConnectionType.EDGE;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return NetworkState.ConnectionType.HSPA;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkState.ConnectionType.HSPAP;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkState.ConnectionType.LTE;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkState.ConnectionType.NEW_RADIO;
            default:
                return NetworkState.ConnectionType.UNKNOWN;
        }
    }
}
