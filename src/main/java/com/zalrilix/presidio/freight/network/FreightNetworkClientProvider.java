package com.zalrilix.presidio.freight.network;

import add.ErrorBodyReader;

/**
 * Keeps the Gson provider, not a Gson value, so the Gson is looked up again on each client() call.
 */
public final class FreightNetworkClientProvider implements bmh.d_2 {
    private final javax.inject.Provider<nx.e_2> gsonProvider;

    @Override
    public Object get() {
        return client();
    }

    public FreightNetworkClientProvider(javax.inject.Provider<nx.e_2> gson) {
        gsonProvider = gson;
    }

    public ErrorBodyReader client() {
        return provideClient(gsonProvider.get());
    }

    /**
     * Returns a new provider on each call, because each one is bound to the Gson provider it was
     * given.
     */
    public static FreightNetworkClientProvider create(javax.inject.Provider<nx.e_2> gsonProvider) {
        return new FreightNetworkClientProvider(gsonProvider);
    }

    public static ErrorBodyReader provideClient(nx.e_2 gson) {
        return bmh.f_2.b(NetworkProviders.provideUfoAdapter(gson));
    }
}
