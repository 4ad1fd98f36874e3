/*
 * Returns a new DefaultPluginSwitches on every call, with nothing cached.
 */
package app.feedback.plugins;

public class PluginSwitchesFactory {
    public static PluginSwitches create() {
        return new DefaultPluginSwitches();
    }
}
