// Stand-in for the map renderer's network clients (its tile/style fetchers, outside code not rebuilt here).
package mapdisplay;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The two HTTP clients the map renderer fetches with: one that logs, one for plain fetches.
 */
public final class MapClients {
    private final Provider<OkHttpClient> loggingClient;
    private final Provider<OkHttpClient> fetchClient;

    public MapClients(Provider<OkHttpClient> loggingClient, Provider<OkHttpClient> fetchClient) {
        this.loggingClient = loggingClient;
        this.fetchClient = fetchClient;
    }
}
