package devicelocation;

/**
 * Whether the device location provider can deliver locations now: the app is allowed to collect
 * (in the foreground or enabled) and holds the location permission.
 */
public enum ProviderStatus {
    AVAILABLE,
    UNAVAILABLE
}
