package com.zalrilix.freight_loggedout;

import com.zalrilix.presidio.app_onboarding.core.entry.onboard.LoggingConfigSource;

/**
 * Provider that builds the LoggedOutRouter from the component, the view, the interactor and the
 * onboarding logging source.
 */
public final class LoggedOutRouterProvider implements bmh.d_2 {
    private final bmv.a_2<LanneRaListener.LoggedOutComponent> listenerProvider;

    private final bmv.a_2<LoggedOutView> viewProvider;

    private final bmv.a_2<LoggedOutInteractor> interactorProvider;

    private final bmv.a_2<LoggingConfigSource> onboardListenerProvider;

    @Override public Object get() {
        return provideValue();
    }

    public LoggedOutRouterProvider(bmv.a_2<LanneRaListener.LoggedOutComponent> listenerProvider, bmv.a_2<LoggedOutView> viewProvider,
            bmv.a_2<LoggedOutInteractor> interactorProvider,
            bmv.a_2<LoggingConfigSource> onboardListenerProvider) {
        this.listenerProvider = listenerProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.onboardListenerProvider = onboardListenerProvider;
    }

    /**
     * Each dependency is fetched once per call. The module then passes them to the router as view,
     * interactor, component and logging source, in that order.
     */
    public LoggedOutRouter provideValue() {
        return createRouter(listenerProvider.get(), viewProvider.get(), interactorProvider.get(), onboardListenerProvider.get());
    }

    public static LoggedOutRouterProvider create(bmv.a_2<LanneRaListener.LoggedOutComponent> listenerProvider, bmv.a_2<LoggedOutView> viewProvider,
            bmv.a_2<LoggedOutInteractor> interactorProvider,
            bmv.a_2<LoggingConfigSource> onboardListenerProvider) {
        return new LoggedOutRouterProvider(listenerProvider, viewProvider, interactorProvider, onboardListenerProvider);
    }

    /**
     * The component and the view arrive as Object and are cast, so a value of the wrong type
     * throws ClassCastException.
     */
    public static LoggedOutRouter createRouter(Object listener, Object view,
            LoggedOutInteractor interactor, LoggingConfigSource onboardListener) {
        return bmh.f_2.b(LanneRaListener.LoggedOutModule.provideRouter((LanneRaListener.LoggedOutComponent) listener, (LoggedOutView) view, interactor, onboardListener));
    }
}
