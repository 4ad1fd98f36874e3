/*
 * Makes a new DefaultFreightPluginSwitches on every call, so no instance is shared.
 */
package freight.message.plugins;

public class FreightPluginSwitchesFactory {
    public static FreightPluginSwitches create() {
        return new DefaultFreightPluginSwitches();
    }
}
