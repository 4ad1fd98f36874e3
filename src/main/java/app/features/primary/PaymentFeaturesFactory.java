/*
 * Static create() builds a new EnabledSwitches as the PaymentFeatures implementation on every
 * call.
 */
package app.features.primary;

public final class PaymentFeaturesFactory {
    public static final PaymentFeaturesFactory INSTANCE = new PaymentFeaturesFactory();

    private PaymentFeaturesFactory() {
    }

    public static final PaymentFeatures create() {
        return new EnabledSwitches();
    }
}
