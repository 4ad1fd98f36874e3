/*
 * Supplies a nullable Boolean battery-saver flag, which DeviceProvider.isBatterySaverEnabled
 * returns unchanged.
 */
package app.parameters8;

public interface BatterySaverProvider {
    Boolean isEnabled();
}
