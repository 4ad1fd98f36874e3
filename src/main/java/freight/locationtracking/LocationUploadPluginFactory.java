/*
 * Plugin factory whose logout work runs the driver-state flush. It is enabled through a feature
 * switch and applies to every logout context.
 */
package freight.locationtracking;

import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import auth.LogOutWorkContext;
import auth.LogoutWorkBase;
import javax.inject.Provider;
import io.reactivex.Completable;

class LocationUploadPluginFactory implements PluginFactory<LogOutWorkContext, LogoutWorkBase> {
    private final Provider<FlushCompletableProvider> flushTaskProvider;

    LocationUploadPluginFactory(Provider<FlushCompletableProvider> flushTaskProvider) {
        this.flushTaskProvider = flushTaskProvider;
    }

    @Override
    public LogoutWorkBase createNewPlugin(final LogOutWorkContext logOutWorkContext) {
        return new LogoutWorkBase() {
            @Override
            protected Completable logout() {
                // The provider is resolved only when logout runs, and provideFlush defers the
                // clearing until the returned Completable is subscribed.
                return flushTaskProvider.get().provideFlush();
            }
        };
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // A new feature-flag object is created on each call, and its logOutWorkDataCleanup switch
        // turns this plugin on or off.
        return FreightFeatureFlags.create().logOutWorkDataCleanup();
    }

    @Override
    public boolean isApplicable(LogOutWorkContext initializerParameters) {
        // The context is ignored, so when the switch is on this applies to every logout.
        return true;
    }

    @Override
    public String getTag() {
        // A fixed identifier for this plugin. It must stay unique among the candidates and
        // unchanged across releases.
        return "bbada18c-fbf6-44b4-9cd9-0867ea33d505";
    }
}
