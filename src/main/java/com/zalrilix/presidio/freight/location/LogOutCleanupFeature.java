package com.zalrilix.presidio.freight.location;

import app.plugin.factory.PluginSwitch;

public interface LogOutCleanupFeature {
    /**
     * Switch for the log out cleanup of work location upload tasks
     */
    PluginSwitch cleanupTask();

    /**
     * Delegates to the factory, which returns a new LogOutCleanupFeatureImpl on every call.
     */
    static LogOutCleanupFeature create() {
        return LogOutCleanupFeatureFactory.create();
    }
}
