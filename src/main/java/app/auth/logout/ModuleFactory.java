/*
 * Creates a WebAuthSession from a UAuthApiConfig through PlatformModule.provideWebAuthSession,
 * resolving the config provider on each provide() call. UAuthApiConfig is the type ScopeFactory
 * produces.
 */
package app.auth.logout;

import display.UAuthApiConfig;
import webauth2.WebAuthSession;

public final class ModuleFactory implements bmh.d_2 {
    private final javax.inject.Provider<UAuthApiConfig> apiConfig;

    @Override
    public Object get() {
        return provide();
    }

    public ModuleFactory(javax.inject.Provider<UAuthApiConfig> apiConfig) {
        this.apiConfig = apiConfig;
    }

    public WebAuthSession provide() {
        return newInstance(apiConfig.get());
    }

    public static ModuleFactory create(javax.inject.Provider<UAuthApiConfig> apiConfig) {
        return new ModuleFactory(apiConfig);
    }

    public static WebAuthSession newInstance(UAuthApiConfig apiConfig) {
        return bmh.f_2.b(PlatformModule.INSTANCE.provideWebAuthSession(apiConfig));
    }
}
