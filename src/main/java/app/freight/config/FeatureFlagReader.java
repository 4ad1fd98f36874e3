package app.freight.config;

/**
 * Read-only view for consumers (retrieving of flags)
 */
public interface FeatureFlagReader {
    /**
     * Tells whether the flag values can be read yet.
     */
    boolean isLoaded();
    boolean isCcTopOfFunnelEnabled();
    boolean isPchEnabled();
    boolean isCobEnabled();
    boolean isHomeFeedEnabled();
}
