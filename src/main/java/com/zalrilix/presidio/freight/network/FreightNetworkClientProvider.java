/*
 * Builds an ErrorBodyReader from Gson through NetworkProviders.provideUfoAdapter. Unlike the
 * stateless providers, this factory keeps a Gson provider and asks it for a Gson on every client
 * call, so each get repeats the adapter call. create returns a new factory each time.
 */
package com.zalrilix.presidio.freight.network;

import add.ErrorBodyReader;

public final class FreightNetworkClientProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    @Override
    public Object get() {
        return client();
    }

    public FreightNetworkClientProvider(javax.inject.Provider<com.google.gson.Gson> gson) {
        gsonProvider = gson;
    }

    public ErrorBodyReader client() {
        return provideClient(gsonProvider.get());
    }

    public static FreightNetworkClientProvider create(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new FreightNetworkClientProvider(gsonProvider);
    }

    /**
     * This static entry point can be used without a factory instance. A null from the adapter call
     * raises an exception instead of being returned.
     */
    public static ErrorBodyReader provideClient(com.google.gson.Gson gson) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProviders.provideUfoAdapter(gson));
    }
}
