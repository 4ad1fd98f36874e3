/*
 * Two-valued state, enabled or disabled, carried by FeatureStateSource streams.
 */
package feature;

public enum FeatureState {
    ENABLED,
    DISABLED
}
