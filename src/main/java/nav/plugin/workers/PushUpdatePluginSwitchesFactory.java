/*
 * Returns a new DefaultPushUpdatePluginSwitches on each call; nothing is cached.
 */
package nav.plugin.workers;

public class PushUpdatePluginSwitchesFactory {

    public static PushUpdatePluginSwitches create() {
        return new DefaultPushUpdatePluginSwitches();
    }
}
