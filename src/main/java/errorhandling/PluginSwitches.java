/*
 * A single shared instance hands out three switches in the freight_mobile group, each built
 * through PluginSwitch.create with its handler's name and true.
 */
package errorhandling;

import app.plugin.factory.PluginSwitch;

/**
 * One switch per error-handler plugin. Each call builds its PluginSwitch anew.
 */
public class PluginSwitches {
    private static final PluginSwitches INSTANCE = new PluginSwitches();

    public static PluginSwitches instance() {
        return INSTANCE;
    }

    /**
     * Each call returns a new object, so callers shouldn't rely on two calls giving the same
     * instance.
     */
    public PluginSwitch fallbackSwitch() {
        return PluginSwitch.create("freight_mobile", "fallback_error_handler", true);
    }

    public PluginSwitch internalErrorSwitch() {
        return PluginSwitch.create("freight_mobile", "internal_error_handler", true);
    }

    public PluginSwitch driverValidationErrorSwitch() {
        return PluginSwitch.create("freight_mobile", "driver_validation_error_handler", true);
    }
}
