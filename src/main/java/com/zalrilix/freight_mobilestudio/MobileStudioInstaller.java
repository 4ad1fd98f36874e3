/*
 * A RIB worker that installs Mobile Studio while its scope is active. onStart creates the tool
 * from the activity, plugin list and config, then starts it. onStop stops whatever onStart
 * created. Any exception thrown while creating or starting is logged and swallowed, so the host
 * keeps running without the tool.
 */
package com.zalrilix.freight_mobilestudio;

import android.app.Activity;

import logging.Logger;
import app.plugin2.PluginDescriptor;
import com.uber.mobilestudio.MobileStudio;
import com.uber.mobilestudio.MobileStudioConfig;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;

import java.util.List;

public class MobileStudioInstaller implements Worker {

    private final Activity activity;
    private final MobileStudioConfig config;
    private final List<PluginDescriptor> pluginList;
    /**
     * Null until onStart creates it, and stays null if MobileStudio.create throws.
     */
    private MobileStudio mobileStudio;

    public MobileStudioInstaller(List<PluginDescriptor> pluginList,
                          MobileStudioConfig config,
                          RibActivity activity) {
        this.activity = activity;
        this.pluginList = pluginList;
        this.config = config;
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        try {
            mobileStudio = MobileStudio.create(activity, pluginList, config);
            mobileStudio.start();
        } catch (Exception exception) {
            Logger.d(exception, "Unable to install Mobile Studio");
        }
    }

    @Override
    public void onStop() {
        // Guards against onStop running before onStart, or after a failed create.
        if (mobileStudio != null) {
            mobileStudio.stop();
        }
    }
}
