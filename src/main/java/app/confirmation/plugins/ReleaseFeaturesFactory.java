/*
 * Static create() returns a new ConfirmationModalPluginSwitches on each call, so no instance of
 * this class is needed to use it.
 */
package app.confirmation.plugins;

public final class ReleaseFeaturesFactory {
    public static final ReleaseFeaturesFactory INSTANCE = new ReleaseFeaturesFactory();

    private ReleaseFeaturesFactory() {
    }

    public static final ReleaseFeatures create() {
        return new ConfirmationModalPluginSwitches();
    }
}
