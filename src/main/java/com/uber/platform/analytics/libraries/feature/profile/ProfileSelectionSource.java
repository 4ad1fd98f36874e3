package com.uber.platform.analytics.libraries.feature.profile;

/**
 * Where the selected profile came from; only the value the app names is listed.
 */
public enum ProfileSelectionSource {
    UNKNOWN
}
