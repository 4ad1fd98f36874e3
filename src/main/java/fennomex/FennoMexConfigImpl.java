/*
 * Each getter builds a fresh plugin switch in one shared namespace; the classification switch
 * passes true as its last argument, the dynamic one false.
 */
package fennomex;

import app.plugin.factory.PluginSwitch;

public class FennoMexConfigImpl implements FennoMexConfig {

    @Override
    public PluginSwitch getClassificationFlag() {
        return PluginSwitch.create("networking_platform_mobile", "mpn_network_classification", true);
    }

    @Override
    public PluginSwitch getDynamicClassificationFlag() {
        return PluginSwitch.create("networking_platform_mobile", "mpn_dynamic_network_classification", false);
    }

}
