package location;

/**
 * Location modes of the device, derived from which of the GPS and network location providers
 * are enabled.
 */
public enum LocationMode2 {
    /**
     * Both {@code LocationManager.GPS_PROVIDER} and {@code LocationManager.NETWORK_PROVIDER}
     * are enabled.
     */
    HIGH_ACCURACY,

    /**
     * Only {@code LocationManager.GPS_PROVIDER} is enabled.
     */
    DEVICE_ONLY,

    /**
     * Only {@code LocationManager.NETWORK_PROVIDER} is enabled.
     */
    BATTERY_SAVING,

    /**
     * Neither {@code LocationManager.NETWORK_PROVIDER} nor
     * {@code LocationManager.GPS_PROVIDER} is enabled.
     */
    DISABLED
}
