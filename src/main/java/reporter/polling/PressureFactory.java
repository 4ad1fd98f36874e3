/*
 * Provider that builds a PollingSignalRelays around the RelayStreamFactory it takes from its
 * source.
 */
package reporter.polling;

import app.reporter.events.RelayStreamFactory;

public final class PressureFactory implements bmh.d_2 {
    private final bmv.a_2<RelayStreamFactory> source;

    public PressureFactory(bmv.a_2<RelayStreamFactory> source) {
        this.source = source;
    }

    @Override
    public PollingSignalRelays get() {
        return provide();
    }

    /**
     * Each call reads from the source again and wraps it in a new instance, because nothing is
     * cached here.
     */
    public PollingSignalRelays provide() {
        return wrap(source.get());
    }

    public static PressureFactory create(bmv.a_2<RelayStreamFactory> source) {
        return new PressureFactory(source);
    }

    /**
     * Static path that builds the relays directly, without a provider instance.
     */
    public static PollingSignalRelays wrap(RelayStreamFactory factory) {
        return new PollingSignalRelays(factory);
    }
}
