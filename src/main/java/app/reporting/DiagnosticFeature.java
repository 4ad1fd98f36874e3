package app.reporting;

import app.core.FeatureType;

/**
 * Feature types concerning the client diagnostic mechanisms.
 */
public enum DiagnosticFeature implements FeatureType {
    /**
     * Each constant carries the category that getCategory returns. Recovery-related features use
     * RECOVERY.
     */
    ALTERNATE_LAUNCH_SEQUENCE(FeatureCategory.RECOVERY),

    CRASH_RECOVERY2(FeatureCategory.RECOVERY),

    CRASH_REPORTING(FeatureCategory.OTHER),

    /**
     * Crash reporting of native code.
     */
    CRASH_NDK_REPORTING(FeatureCategory.OTHER),

    /**
     * Direct commands received by push.
     */
    DIRECT_COMMAND(FeatureCategory.OTHER),

    SERVER_SIDE_MITIGATION(FeatureCategory.OTHER),
    ;

    private final FeatureCategory category;

    DiagnosticFeature(FeatureCategory category) {
        this.category = category;
    }

    @Override
    public FeatureCategory getCategory() {
        return category;
    }
}
