/*
 * Supplies a ReporterGrpcClient from ReporterModule.factory.createGrpcClient. The RealtimeClient
 * is passed only as a Lazy handle, so this factory never resolves it itself.
 */
package com.uber.reporter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

public final class StreamProvider implements Factory {

    private final Provider<RealtimeClient<CarrierEarningsData>> realtimeClientProvider;

    @Override
    public Object get() {
        return provide();
    }

    public StreamProvider(Provider<RealtimeClient<CarrierEarningsData>> provider) {
        this.realtimeClientProvider = provider;
    }

    /**
     * Each call wraps the provider in a new DoubleCheck.lazy. The RealtimeClient is obtained at
     * the first get() on that handle and cached there afterwards.
     */
    public ReporterGrpcClient provide() {
        return create(DoubleCheck.lazy(this.realtimeClientProvider));
    }

    public static StreamProvider create(Provider<RealtimeClient<CarrierEarningsData>> provider) {
        return new StreamProvider(provider);
    }

    public static ReporterGrpcClient create(Lazy<RealtimeClient<CarrierEarningsData>> daggerLazy) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.factory.createGrpcClient(daggerLazy));
    }
}
