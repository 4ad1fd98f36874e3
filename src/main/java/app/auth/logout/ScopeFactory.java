/*
 * Combines PlatformDependencies, ClientInfo and a Class<?>, the types that ComponentFactory,
 * PlatformFactory and ClassProviderFactory produce, into a UAuthApiConfig through
 * PlatformModule.provideUAuthApiConfig. All three providers are resolved on each provide() call,
 * and the result is the type ModuleFactory takes.
 */
package app.auth.logout;

import display.ClientInfo;
import display.PlatformDependencies;
import display.UAuthApiConfig;

public final class ScopeFactory implements bmh.d_2 {
    private final javax.inject.Provider<PlatformDependencies> platformDependencies;
    private final javax.inject.Provider<ClientInfo> clientInfo;
    /**
     * Resolved along with the other two inputs on each provide() call.
     */
    private final javax.inject.Provider<Class<?>> targetClass;

    @Override
    public Object get() {
        return provide();
    }

    public ScopeFactory(javax.inject.Provider<PlatformDependencies> platformDependencies, javax.inject.Provider<ClientInfo> clientInfo,
            javax.inject.Provider<Class<?>> targetClass) {
        this.platformDependencies = platformDependencies;
        this.clientInfo = clientInfo;
        this.targetClass = targetClass;
    }

    public UAuthApiConfig provide() {
        return newInstance(platformDependencies.get(), clientInfo.get(), targetClass.get());
    }

    public static ScopeFactory create(javax.inject.Provider<PlatformDependencies> platformDependencies,
            javax.inject.Provider<ClientInfo> clientInfo, javax.inject.Provider<Class<?>> targetClass) {
        return new ScopeFactory(platformDependencies, clientInfo, targetClass);
    }

    public static UAuthApiConfig newInstance(PlatformDependencies platformDependencies, ClientInfo clientInfo,
            Class<?> targetClass) {
        return bmh.f_2.b(PlatformModule.INSTANCE.provideUAuthApiConfig(platformDependencies, clientInfo,
                targetClass));
    }
}
