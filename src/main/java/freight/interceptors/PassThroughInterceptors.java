package freight.interceptors;

import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginSwitch;

public abstract class PassThroughInterceptors {
    static FeatureGate create() {
        return new FeatureGate() {
            @Override
            public boolean isGloballyEnabled() {
                return false;
            }

            // Returns true for any switch, even one whose default is false, while
            // isGloballyEnabled reports false.
            @Override
            public boolean isEnabled(PluginSwitch pluginSwitch) {
                return true;
            }
        };
    }

}
