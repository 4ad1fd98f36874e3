/*
 * Supplies Gson as a Dagger-style factory: each get() resolves the FreightModelCortex provider and
 * has FreightAppModule.provideGson build a new Gson with the cortex among its type adapter
 * factories. A null result makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.zalrilix.presidio.freight;

import com.zalrilix.presidio.freight.network.FreightModelCortex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class FreightGsonFactory implements Factory {

    private final Provider<FreightModelCortex> cortexProvider;

    @Override
    public Object get() {
        return getGson();
    }

    public FreightGsonFactory(Provider<FreightModelCortex> cortexProvider) {
        this.cortexProvider = cortexProvider;
    }

    public Gson getGson() {
        return provideGson(cortexProvider.get());
    }

    public static FreightGsonFactory create(Provider<FreightModelCortex> cortexProvider) {
        return new FreightGsonFactory(cortexProvider);
    }

    public static Gson provideGson(FreightModelCortex cortex) {
        return Preconditions.checkNotNullFromProvides(FreightAppModule.provideGson(cortex));
    }
}
