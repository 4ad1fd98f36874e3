package app.navigation.alert;

/**
 *  Factory to get default PluginSwitches settings
 */

public class PluginSwitchesFactory {
    /**
     * Always returns a new DefaultPluginSwitches, so every switch starts disabled.
     */
    public static PluginSwitches create() {
        return new DefaultPluginSwitches();
    }
}
