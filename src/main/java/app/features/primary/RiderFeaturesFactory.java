/*
 * Static create() returns a new DisabledSwitches as the RiderFeatures implementation each time.
 */
package app.features.primary;

public final class RiderFeaturesFactory {
    public static final RiderFeaturesFactory INSTANCE = new RiderFeaturesFactory();

    private RiderFeaturesFactory() {
    }

    public static final RiderFeatures create() {
        return new DisabledSwitches();
    }
}
