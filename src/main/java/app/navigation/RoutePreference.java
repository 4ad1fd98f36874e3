package app.navigation;

/**
 * Like RouteFeature, subclasses only decide whether this preference is enabled.
 */
public abstract class RoutePreference {
    /**
     * Whether this preference is enabled.
     */
    public abstract boolean isEnabled();
}
