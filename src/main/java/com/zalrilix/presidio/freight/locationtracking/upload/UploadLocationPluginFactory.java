/*
 * Registers a logout cleanup plugin whose work stops location tracking through UploadLocationTask.
 * The plugin is gated by the LogOutCleanupFeature switch and applies to every context.
 */
package com.zalrilix.presidio.freight.locationtracking.upload;

import auth.LogOutWorkContext;
import auth.LogoutWorkBase;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.zalrilix.presidio.freight.location.LogOutCleanupFeature;

import javax.inject.Provider;

import io.reactivex.Completable;

/**
 * {@code UploadLocationPluginFactory} creates a plugin that runs {@link UploadLocationTask}.
 */
public class UploadLocationPluginFactory implements PluginFactory {

    private final Provider<UploadLocationTask> uploadTaskProvider;

    public UploadLocationPluginFactory(Provider<UploadLocationTask> uploadTaskProvider) {
        this.uploadTaskProvider = uploadTaskProvider;
    }

    /**
     * Casts to LogOutWorkContext, so a context of any other type throws ClassCastException;
     * isUploadEnabled returns true for all contexts.
     */
    @Override
    public boolean isApplicable(Object context) {
        return isUploadEnabled((LogOutWorkContext) context);
    }

    @Override
    public Object createNewPlugin(Object context) {
        return buildUploadPlugin((LogOutWorkContext) context);
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return LogOutCleanupFeature.create().cleanupTask();
    }

    @Override
    public String getTag() {
        return "B2FBE790-FA01-4FDA-B94D-EB20A2313493";
    }

    /**
     * Each logout() call gets a task from the provider and returns its deferred Completable, so
     * the stop runs only when the logout work subscribes.
     */
    public LogoutWorkBase buildUploadPlugin(LogOutWorkContext context) {
        return new LogoutWorkBase() {
            @Override
            protected Completable logout() {
                return UploadLocationPluginFactory.this.uploadTaskProvider.get().runUpload();
            }
        };
    }

    public boolean isUploadEnabled(LogOutWorkContext context) {
        return true;
    }
}
