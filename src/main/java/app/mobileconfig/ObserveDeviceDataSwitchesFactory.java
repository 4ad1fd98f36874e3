/*
 * Returns a new ObserveDeviceDataSwitchesImpl on every call to create().
 */
package app.mobileconfig;

public class ObserveDeviceDataSwitchesFactory {
        public static ObserveDeviceDataSwitches create() {
            return new ObserveDeviceDataSwitchesImpl();
        }
}
