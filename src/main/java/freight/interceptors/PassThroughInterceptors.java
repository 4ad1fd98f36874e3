package freight.interceptors;

import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginSwitch;

public abstract class PassThroughInterceptors {
    static FeatureGate create() {
        return new FeatureGate() {
            @Override
            public boolean isGloballyDisabled() {
                return false;
            }

            // Returns true for any switch, even one whose default is false, while
            // isGloballyDisabled reports false.
            @Override
            public boolean isEnabled(PluginSwitch pluginSwitch) {
                return true;
            }
        };
    }

}
