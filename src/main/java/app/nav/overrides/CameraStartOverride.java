/*
 * Immutable value object for the start-camera override: a delay, a camera mode and a set of extra
 * map positions, carried alongside the rank and visibility stream held by PanelState. Instances
 * are made only through the nested Builder, whose defaults are a zero delay and a null mode and
 * null positions. CameraStartOverrideMerger combines them in pairs. equals and hashCode both fold
 * in the superclass result, so two overrides match only when the superclass state and all three
 * fields agree.
 */
package app.nav.overrides;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.nav.CameraState;
import com.zalrilix.android.nav.RouteDisplayMode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnegative;

/**
 * Override for the navigation start camera: its mode, the delay in seconds and additional
 * positions to show.
 */

public class CameraStartOverride extends PanelState {

    /**
     * Seconds to wait; the builder default is 0 and no range check is made here.
     */
    private final int delayInSeconds;
    /**
     * May be null when setCameraMode was never called; equals compares it with ==, so equality is
     * by reference.
     */
    private final CameraState.CameraMode cameraMode;
    private final AdditionalPositions additionalPositions;

    CameraStartOverride(@Nonnegative int rank, @NonNull Observable<Boolean> visibility,
                        int delayInSeconds,
                        CameraState.CameraMode cameraMode,
                        AdditionalPositions additionalPositions) {
        super(rank, visibility);
        this.delayInSeconds = delayInSeconds;
        this.cameraMode = cameraMode;
        this.additionalPositions = additionalPositions;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        // getClass() rather than instanceof means a subclass instance never equals a
        // CameraStartOverride, even when its fields are equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        CameraStartOverride that = (CameraStartOverride) obj;
        return delayInSeconds == that.delayInSeconds
                && cameraMode == that.cameraMode
                && Objects.equals(this.additionalPositions, that.additionalPositions);
    }

    @Override
    public int hashCode() {
        // Combines super.hashCode() with the same three fields that equals compares, so equal
        // objects hash alike.
        return Objects.hash(super.hashCode(), delayInSeconds, cameraMode, additionalPositions);
    }

    /**
     * Entry point for construction; the constructor is package-private, so callers outside the
     * package must come through here.
     */
    public static Builder builder(@Nonnegative int rank, Observable<Boolean> visibility) {
        return new Builder(rank, visibility);
    }

    public int getDelayInSeconds() {
        return delayInSeconds;
    }

    public CameraState.CameraMode getCameraMode() {
        return cameraMode;
    }

    public AdditionalPositions getAdditionalPositions() {
        return additionalPositions;
    }

    @Override
    public String toString() {
        return "NavigationStartCameraOverride{" +
                "delayInSeconds=" + delayInSeconds +
                ", cameraMode=" + cameraMode +
                ", additionalPositions=" + additionalPositions +
                ", priority=" + getRank() +
                '}';
    }

    /**
     * Abstract holder for a list of positions and a RouteDisplayMode; the only factory shown, of,
     * returns an instance of the package-level AdditionalPositions class.
     */
    public abstract static class AdditionalPositions {

        /**
         * Fixes the display mode to WITH_LOCATION_AND_ROUTE whatever the list holds; an empty list
         * is accepted, and NavigationOverrideFactory passes one.
         */
        public static AdditionalPositions of(List<UberLatLng> positions) {
            return new app.nav.overrides.AdditionalPositions(positions, RouteDisplayMode.WITH_LOCATION_AND_ROUTE);
        }

        public abstract List<UberLatLng> getAdditionalPositions();

        public abstract RouteDisplayMode getExtraPositions();

    }

    public static class Builder extends PanelStateBuilder {

        /**
         * These defaults apply when a setter is skipped: 0 seconds, and a null mode and null
         * positions, which build() passes through unchecked.
         */
        private int delayInSeconds = 0;
        private CameraState.CameraMode cameraMode = null;
        private AdditionalPositions additionalPositions = null;

        protected Builder(@Nonnegative int rank, @NonNull Observable<Boolean> visibility) {
            super(rank, visibility);
        }

        public Builder setDelayInSeconds(int delayInSeconds) {
            this.delayInSeconds = delayInSeconds;
            return this;
        }

        public Builder setCameraMode(CameraState.CameraMode cameraMode) {
            this.cameraMode = cameraMode;
            return this;
        }

        public Builder setAdditionalPositions(AdditionalPositions additionalPositions) {
            this.additionalPositions = additionalPositions;
            return this;
        }

        /**
         * No validation, so a builder with no setters called yields delay 0, a null mode and null
         * positions.
         */
        @NonNull
        public CameraStartOverride build() {
            return new CameraStartOverride(rank, visibility,
                    delayInSeconds, cameraMode, additionalPositions);
        }

    }

}
