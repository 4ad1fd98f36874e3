/*
 * Returns a new FreightFeatureFlagsImpl on each call to create().
 */
package app.experiment3;

public class FreightFeatureFlagsFactory {

    public static FreightFeatureFlags create() {
        return new FreightFeatureFlagsImpl();
    }
}
