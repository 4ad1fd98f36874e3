package lannera.di;

import analyticsstream.AnalyticsStream;

import bmh.d_2;
import bmh.f_2;

public final class SsoServiceFactory implements d_2 {
    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Holds no state; every call goes to the static provide().
     */
    public AnalyticsStream createInstance() {
        return provide();
    }

    /**
     * The nested holder class is initialized on first use, so INSTANCE is created lazily and once.
     */
    public static SsoServiceFactory getInstance() {
        return SsoServiceHolder.INSTANCE;
    }

    public static AnalyticsStream provide() {
        return f_2.b(LanneRaModule.INSTANCE.createAnalyticsStream());
    }

    private static final class SsoServiceHolder {
        private static final SsoServiceFactory INSTANCE = new SsoServiceFactory();
    }
}
