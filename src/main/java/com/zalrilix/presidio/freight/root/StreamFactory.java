package com.zalrilix.presidio.freight.root;

import io.reactivex.Observable;
import location.LocationFilter;
import location.LocationSnapshot;
import location.LocationSource;

/**
 * Nothing is cached here. Each get() reads the source and the filter from their providers again
 * and asks the module for a new stream.
 */
public final class StreamFactory implements bmh.d_2 {
    private final bmv.a_2<LocationSource> firstProvider;

    private final bmv.a_2<LocationFilter> secondProvider;

    @Override
    public Object get() {
        return provideStream();
    }

    public StreamFactory(bmv.a_2<LocationSource> firstProvider,
            bmv.a_2<LocationFilter> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static StreamFactory create(bmv.a_2<LocationSource> firstProvider,
            bmv.a_2<LocationFilter> secondProvider) {
        return new StreamFactory(firstProvider,
                secondProvider);
    }

    /**
     * The source goes first and the filter second, in the order provideLocationStream takes them.
     */
    public static Observable<LocationSnapshot> provideStream(LocationSource first, LocationFilter second) {
        return bmh.f_2.b(RootBuilder.RootModule.provideLocationStream(first, second));
    }

    public Observable<LocationSnapshot> provideStream() {
        return provideStream(firstProvider.get(), secondProvider.get());
    }
}
