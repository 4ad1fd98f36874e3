package app.core;

/**
 * A client feature that diagnostics (push tasks, recovery, crash reporting) are filed under.
 */
public interface FeatureType {

    /** The kind of diagnostic mechanism a feature belongs to. */
    enum FeatureCategory {
        RECOVERY,
        OTHER
    }

    FeatureCategory getCategory();
}
