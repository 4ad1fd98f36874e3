/*
 * Merges two CameraStartOverride values into one and forwards the result to the listener's
 * scheduleReveal. Each field is resolved with firstNonNull, offering first's value ahead of
 * second's. The merged instance takes second's rank and a visibility of Observable.just(true).
 */
package app.nav.overrides;

import androidx.annotation.NonNull;

import app.util.nullsafe.NullChecks;

import com.zalrilix.android.nav.CameraState;

import io.reactivex.Observable;

class CameraStartOverrideMerger extends PropertyMerger<CameraStartOverride> {

    @Override
    protected CameraStartOverride combine(@NonNull CameraStartOverride first, @NonNull CameraStartOverride second) {
        // The result always carries second's rank: merging ranks 300 and 250 in that order yields
        // rank 250. The inputs' visibility streams are not carried over.
        CameraStartOverride.Builder result =
                CameraStartOverride.builder(second.getRank(), Observable.just(true));

        result.setDelayInSeconds(NullChecks.castToNonNull2(firstNonNull(first.getDelayInSeconds(), second.getDelayInSeconds())));

        CameraState.CameraMode cameraMode = firstNonNull(first.getCameraMode(), second.getCameraMode());
        // The setter is skipped on null, so the builder's own null default stands.
        if (cameraMode != null) {
            result.setCameraMode(cameraMode);
        }

        CameraStartOverride.AdditionalPositions additionalPositions =
                firstNonNull(first.getAdditionalPositions(), second.getAdditionalPositions());
        if (additionalPositions != null) {
            result.setAdditionalPositions(additionalPositions);
        }

        return result.build();
    }

    @Override
    protected void onPublish(@NonNull CameraStartOverride flags) {
        // With no listener attached, publishing does nothing.
        if (getListener() == null) {
            return;
        }

        getListener().scheduleReveal(flags.getCameraMode(),
                                   flags.getDelayInSeconds(),
                                    flags.getAdditionalPositions());
    }
}
