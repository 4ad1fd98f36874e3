/*
 * Plugin factory for logout work: the work it creates answers logout with the Completable supplied
 * by a CompletableHandler. isApplicable always returns true, leaving activation to the
 * logOutWorkPushUnregistration switch, and the logout context passed in is never read.
 */
package albelix.impl;

import app.experiment3.FreightFeatureFlags;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.zalrilix.presidio.albelix.core.CompletableHandler;

import javax.inject.Provider;

import io.reactivex.Completable;

import auth.LogOutWorkContext;
import auth.LogoutWorkBase;

public class PushRegistrationPlugin implements PluginFactory<LogOutWorkContext, LogoutWorkBase> {
    private final Provider<CompletableHandler> pluginRegistry;

    public PushRegistrationPlugin(Provider<CompletableHandler> pluginRegistry) {
        this.pluginRegistry = pluginRegistry;
    }

    @Override
    public boolean isApplicable(LogOutWorkContext logoutWorkContext) {
        return isEnabled(logoutWorkContext);
    }

    @Override
    public LogoutWorkBase createNewPlugin(LogOutWorkContext logoutWorkContext) {
        return createInteractor(logoutWorkContext);
    }

    public boolean isEnabled(LogOutWorkContext logoutWorkContext) {
        return true;
    }

    public LogoutWorkBase createInteractor(LogOutWorkContext data) {
        return new LogoutWorkBase() {
            @Override
            protected Completable logout() {
                // Both the provider and the handler are queried at logout time, not when the work
                // is created, so each logout call gets the Completable the handler returns then.
                return PushRegistrationPlugin.this.pluginRegistry.get().get();
            }
        };
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().logOutWorkPushUnregistration();
    }

    @Override
    public String getTag() {
        return "2DC9CE22-6A8C-4EEA-AEE6-231FA9602367";
    }
}
