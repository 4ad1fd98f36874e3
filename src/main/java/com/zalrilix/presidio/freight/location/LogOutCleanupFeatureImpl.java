/*
 * Supplies the log-out cleanup plugin switch, building a new one on each call under freight_mobile
 * with true as the final argument.
 */
package com.zalrilix.presidio.freight.location;

import app.plugin.factory.PluginSwitch;

public class LogOutCleanupFeatureImpl implements LogOutCleanupFeature {
    @Override
    public PluginSwitch cleanupTask() {
        return PluginSwitch.create("freight_mobile", "freight_log_out_work_location_upload_tasks_cleanup", true);
    }
}
