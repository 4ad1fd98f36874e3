/*
 * Final concrete subclass whose constructor passes the relative ETA, the arrival text and the
 * address title and subtitle unchanged to $AutoValue_NavigationOverrides.
 */
package com.zalrilix.android.nav;

final class AutoValue_NavigationOverrides extends $AutoValue_NavigationOverrides {

    AutoValue_NavigationOverrides(
            int relativeEtaOverride,
            String arrivalOverride,
            String addressTitleOverride,
            String addressSubtitleOverride) {
        super(relativeEtaOverride, arrivalOverride, addressTitleOverride, addressSubtitleOverride);
    }
}
