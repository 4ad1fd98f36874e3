/*
 * Fixed flag checks: isEnabled and isDisabled both return false on every call.
 */
package app.feature.flags;

public class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public boolean isEnabled() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }
}
