package devicelocation;

/**
 * Whether the device location provider can deliver locations: the app holds the location
 * permission.
 */
public enum ProviderStatus {
    AVAILABLE,
    UNAVAILABLE
}
