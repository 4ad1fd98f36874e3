// Stand-in for the optional tracking SDK's support check (the SDK is not served): no device supports
// it here, so FreightAppDelegate never starts OptionalTracking.
package trackingsupport;

public final class TrackingSupport {

    private TrackingSupport() {}

    public static boolean isSupported() {
        return false;
    }
}
