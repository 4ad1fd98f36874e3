package app.navigation;

/**
 * Only whether the feature is enabled is defined here; subclasses decide it.
 */
public abstract class RouteFeature {

    /**
     * Whether this feature is enabled.
     */
    public abstract boolean isEnabled();
}
