/*
 * Supplies a root-level worker taken directly from a PresenterComponent, which the constructor
 * obtains once from the root component. The deviceDataCollectionLaunch switch is the only gate,
 * because isApplicable accepts any input. Dependencies lists getPresenterComponent, the one
 * accessor the constructor calls.
 */
package freight.root.plugins;

import app.fraud.device.PresenterComponent;

import app.experiment3.FreightFeatureFlags;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.presidio.freight.root.RootPluginList;

public class RouterPluginFactory implements PluginFactory<Optional<Void>, Worker> {

    private final PresenterComponent presenterComponent;

    @Override
    public String getTag() {
        return "ba981369-9257-438b-986a-50d529698e77";
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return FreightFeatureFlags.create().deviceDataCollectionLaunch();
    }

    public RouterPluginFactory(RootPluginList.RootComponent rootComponent) {
        presenterComponent = rootComponent.getPresenterComponent();
    }

    @Override
    public boolean isApplicable(Optional<Void> optional) {
        return true;
    }

    @Override
    public Worker createNewPlugin(Optional<Void> optional) {
        // This factory does no caching of its own. Whether each call returns a new interactor or
        // the same one is up to PresenterComponent.
        return presenterComponent.getInteractor();
    }

    /**
     * Dependencies for {@link RouterPluginFactory}.
     */
    public interface Dependencies {
        PresenterComponent getPresenterComponent();
    }
}
