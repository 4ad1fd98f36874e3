/*
 * Supplies a root-level worker, an ActivityDetails built from four dependencies taken from the
 * root component. The constructor fetches those dependencies once, and every worker that
 * createNewPlugin returns shares them. The securityLaunch switch is the only gate, because
 * isApplicable accepts any input.
 */
package freight.root.plugins;

import app.experiment2.CachedExperiments;

import app.experiment3.FreightFeatureFlags;

import app.parameters3.TypedParameterSource;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.presidio.freight.root.RootPluginList;

import integrity.IntegrityProvider;

import security.ActivityDetails;
import security.SecurityParameters;

public class FreightDataPluginFactory implements
        PluginFactory<Optional<Void>, Worker> {

    private final CachedExperiments stream;
    private final TypedParameterSource config;
    private final SecurityParameters repository;
    private final IntegrityProvider session;

    @Override
    public String getTag() {
        return "37570d1e-9dd4-4ce1-ab50-d6ec42a624da";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().securityLaunch();
    }

    public FreightDataPluginFactory(RootPluginList.RootComponent rootComponent) {
        stream = rootComponent.getCachedExperiments();
        config = rootComponent.getParameterSource();
        repository = rootComponent.getSecurityParameters();
        session = rootComponent.getIntegrityProvider();
    }

    @Override
    public boolean isApplicable(Optional<Void> optional) {
        return true;
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        // Argument order matters. ActivityDetails takes the integrity provider, cached
        // experiments, parameter source and security parameters in that sequence, which differs
        // from the order the fields are declared in.
        return new ActivityDetails(session, stream, config, repository);
    }
}
