/*
 * Registers a single factory, PhoneticPluginFactory, with PluginCreator for plugins of type ae_2,
 * and passes it the dependencies field as its input.
 */
package nav.plugin.workers;

import app.phonetic.PhoneticPluginFactory;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import bmx.r_2;

import com.uber.rib.core.ae_2;

import java.util.List;

public class NavigationPluginsInteractor extends PluginCreator<PluginCreator.CompanionType, ae_2> {
    private NavigationPluginsDependencies dependencies;

    @Override
    protected List<PluginFactory<PluginCreator.CompanionType, ae_2>> getPluginFactories() {
        return r_2.a(
                new PhoneticPluginFactory(dependencies));
    }

    /**
     * Adds nothing beyond the phonetic factory's dependencies; a factory added to the list would
     * also need its dependency interface added to this extends clause.
     */
    public interface NavigationPluginsDependencies extends PhoneticPluginFactory.Dependencies {
    }

    protected NavigationPluginsInteractor() {
        super(null);
    }
}
