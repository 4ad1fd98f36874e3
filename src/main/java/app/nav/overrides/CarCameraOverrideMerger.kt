/*
 * Merges two car camera overrides into one non-null override. Each setting pair goes through
 * firstNonNull with the high-priority value first.
 */
package app.nav.overrides

import app.util.nullsafe.NullChecks
import io.reactivex.Observable

/**
 * Combines two [NavigationCarCameraOverride]s into one.
 */
class CarCameraOverrideMerger : PropertyMerger<NavigationCarCameraOverride?>() {

    public override fun combine(highPriority: NavigationCarCameraOverride?,
                                lowPriority: NavigationCarCameraOverride?): NavigationCarCameraOverride {
        // checkNotNull throws IllegalStateException on a null input and smart-casts both
        // parameters for the reads below.
        checkNotNull(highPriority)
        checkNotNull(lowPriority)
        // The result keeps the low-priority rank and gets a stream that emits true; the !! throws
        // if the merged delay comes back null.
        return NavigationCarCameraOverride(
                lowPriority.rank,
                Observable.just(true),
                NullChecks.castToNonNull2(firstNonNull(highPriority.delayInSeconds, lowPriority.delayInSeconds))!!,
                firstNonNull(highPriority.cameraMode, lowPriority.cameraMode),
                firstNonNull(highPriority.additionalPositions, lowPriority.additionalPositions))
    }

    override fun onPublish(override: NavigationCarCameraOverride?) {
        // Intentionally does nothing.
    }
}
