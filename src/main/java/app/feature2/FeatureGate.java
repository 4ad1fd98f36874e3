/*
 * Gate that reports disabled unless an implementation overrides isEnabled.
 */
package app.feature2;

public interface FeatureGate {
    default boolean isEnabled() {
        return false;
    }
}
