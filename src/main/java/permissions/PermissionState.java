package permissions;

/**
 * The app's location permission as the location upload waits on it: precise (fine) location
 * granted, or not granted.
 */
public enum PermissionState {
    PRECISE_LOCATION_GRANTED,
    DENIED
}
