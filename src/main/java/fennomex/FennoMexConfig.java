package fennomex;

import app.plugin.factory.PluginSwitch;

public interface FennoMexConfig {

    /**
     * Returns a new FennoMexConfigImpl on each call.
     */
    static FennoMexConfig createDefault() {
        return FennoMexConfigFactory.create();
    }

    PluginSwitch getClassificationFlag();

    PluginSwitch getDynamicClassificationFlag();

}
