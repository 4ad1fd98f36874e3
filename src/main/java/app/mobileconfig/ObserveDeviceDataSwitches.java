/*
 * Exposes a single plugin switch for observing device data; create() delegates to the factory,
 * which returns a new implementation.
 */
package app.mobileconfig;

import app.plugin.factory.PluginSwitch;

public interface ObserveDeviceDataSwitches {

    static ObserveDeviceDataSwitches create() {
        return ObserveDeviceDataSwitchesFactory.create();
    }


    PluginSwitch getObserveDeviceDataSwitch();

}
