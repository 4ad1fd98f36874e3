/*
 * Dependency-free Dagger factory for an AnalyticsStream. All requests go through the static
 * provide, which calls LanneRaModule and throws on a null result.
 */
package lannera.di;

import analyticsstream.AnalyticsStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsoServiceFactory implements Factory<AnalyticsStream> {
    @Override
    public AnalyticsStream get() {
        return createInstance();
    }

    public AnalyticsStream createInstance() {
        return provide();
    }

    public static SsoServiceFactory getInstance() {
        return SsoServiceHolder.INSTANCE;
    }

    public static AnalyticsStream provide() {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createAnalyticsStream());
    }

    /**
     * The holder class is initialized only on first use of getInstance, giving one lazily created
     * factory for all callers.
     */
    private static final class SsoServiceHolder {
        private static final SsoServiceFactory INSTANCE = new SsoServiceFactory();
    }
}
