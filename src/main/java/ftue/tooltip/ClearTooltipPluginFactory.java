/*
 * Registers logout work that wipes tooltip state. When a plugin is created for a logout context,
 * its logout step fetches a ClearTooltipsProvider and returns the Completable that resets the
 * TooltipManager. Whether the plugin runs is left to the feature-flag switch, since isEnabled
 * accepts every context.
 */
package ftue.tooltip;

import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import auth.LogOutWorkContext;
import auth.LogoutWorkBase;

import io.reactivex.Completable;

public class ClearTooltipPluginFactory implements PluginFactory {
    private final javax.inject.Provider<ClearTooltipsProvider> clearerProvider;

    @Override
    public Object createNewPlugin(Object parameter) {
        // The parameter is cast without a check, so an argument that is not a LogOutWorkContext
        // throws ClassCastException.
        return createPlugin((LogOutWorkContext) parameter);
    }

    @Override
    public boolean isApplicable(Object parameter) {
        return isEnabled((LogOutWorkContext) parameter);
    }

    public ClearTooltipPluginFactory(javax.inject.Provider<ClearTooltipsProvider> clearerProvider) {
        this.clearerProvider = clearerProvider;
    }

    public LogoutWorkBase createPlugin(LogOutWorkContext parameter) {
        return new LogoutWorkBase() {
            @Override
            protected Completable logout() {
                // The clearer is fetched from the provider each time logout runs, not when the
                // plugin is created.
                return ClearTooltipPluginFactory.this.clearerProvider.get().clearTooltips();
            }
        };
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().logOutWorkFtueCleanup();
    }

    @Override
    public String getTag() {
        return "C2FBE710-FA01-4FDB-B94D-EB20A1323493";
    }

    public boolean isEnabled(LogOutWorkContext context) {
        return true;
    }
}
