/*
 * Plugin factory that builds a HubMessagingHomeMainWorker from four dependencies supplied by a
 * ParentComponent.
 */
package com.zalrilix.hub.client_models;

import com.uber.rib.core.Worker;
import com.zalrilix.hub.client_models.location_upsell.HubLocationUpsellStream;
import com.zalrilix.hub.client_models.voice.HubVoiceStream;
import com.zalrilix.presidio.plugin.core.PluginContext;
import com.zalrilix.presidio.plugin.core.PluginFactory;
import com.zalrilix.presidio.plugin.core.PluginSwitch;

import hubstreams.HubResponseStream;
import hubstreams.HubStore;

import pluginswitches.PluginSwitches;

public class HubMessagingHomeMainWorkerPluginFactory implements
        PluginFactory<PluginContext.Input, Worker> {

    private final HubMessagingHomeMainWorkerPluginFactory.ParentComponent
            parentComponent;

    public HubMessagingHomeMainWorkerPluginFactory(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Worker createNewPlugin(PluginContext.Input input) {
        // Each call builds a new worker, fetching the streams and store from the parent component
        // at that moment.
        return new HubMessagingHomeMainWorker(parentComponent.hubLocationUpsellStream(),
                parentComponent.hubResponseStream(), parentComponent.hubStore(),
                parentComponent.hubVoiceStream());
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.HUB_HOME_CLIENT_MESSAGE_WORKER_PLUGIN_SWITCH_VALIDATED;
    }

    @Override
    public boolean isApplicable(PluginContext.Input input) {
        // Always true, so whether the worker runs depends on pluginSwitch rather than on the
        // input.
        return true;
    }

    /**
     * Dependencies the enclosing component must provide; each accessor supplies one constructor
     * argument of the worker.
     */
    public interface ParentComponent {
        HubLocationUpsellStream hubLocationUpsellStream();

        HubResponseStream hubResponseStream();

        HubStore hubStore();

        HubVoiceStream hubVoiceStream();
    }
}
