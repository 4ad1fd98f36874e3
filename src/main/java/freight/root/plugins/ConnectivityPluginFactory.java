/*
 * Supplies a root-level worker that, on start, records one LaunchAction built around the
 * component's message queue through Analytics2. The factory has two gates: pluginSwitch returns a
 * switch from SourceProvider, and isApplicable returns false whenever the component's config
 * reports itself disabled. createNewPlugin builds a new worker on each call, bound to the queue
 * the component returns at that moment.
 */
package freight.root.plugins;

import app.healthline.transport.SourceProvider;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import analytics.Analytics2;
import trackingevents.LaunchAction;

import com.google.common.base.Optional;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.presidio.freight.root.RootPluginList;

public class ConnectivityPluginFactory
        implements PluginFactory<Optional<Void>, Worker> {

    private final RootPluginList.RootComponent component;

    @Override
    public String getTag() {
        return "6bb2438e-15bc-11e7-93ae-92361f002671";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return SourceProvider.create().getSource();
    }

    public ConnectivityPluginFactory(RootPluginList.RootComponent component) {
        this.component = component;
    }

    @Override
    public boolean isApplicable(Optional<Void> optional) {
        // The config is fetched on every isApplicable call, so a change in its disabled flag
        // affects later checks.
        return !component.getConfig().isDisabled();
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        return new ConnectivityInteractor(component.getMessageQueue());
    }

    private static class ConnectivityInteractor implements Worker {

        private MessageQueue3 reporter;

        ConnectivityInteractor(MessageQueue3 reporter) {
            this.reporter = reporter;
        }

        /**
         * Tracks one LaunchAction every time this runs. Nothing in onStop undoes it.
         */
        @Override
        public void onStart(WorkerScopeProvider scope) {
            Analytics2.track(new LaunchAction(reporter));
        }

        @Override
        public void onStop() {

        }
    }
}
