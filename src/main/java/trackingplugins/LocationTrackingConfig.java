package trackingplugins;

/**
 * The location tracking configuration as the root scope hands it on; no caller reads a member of
 * it.
 */
public interface LocationTrackingConfig {
}
