package location;

import androidx.annotation.Nullable;

import com.zalrilix.android.location.UberLocation;

/**
 * One result of a device location request: either a location or the failure that kept the request
 * from producing one.
 */
public final class LocationSnapshot {

    @Nullable private final UberLocation location;
    private final int source;
    @Nullable private final Failure failure;

    /**
     * A snapshot holding a location; source tells where it came from (-1 when it did not come from
     * a live request, e.g. a replayed last location).
     */
    public LocationSnapshot(@Nullable UberLocation location, int source) {
        this.location = location;
        this.source = source;
        this.failure = null;
    }

    /** A snapshot for a request that failed. */
    public LocationSnapshot(Failure failure) {
        this.location = null;
        this.source = -1;
        this.failure = failure;
    }

    @Nullable
    public UberLocation getLocation() {
        return location;
    }

    public boolean isFailed() {
        return failure != null;
    }

    @Nullable
    public Failure getFailure() {
        return failure;
    }

    /** True when the snapshot carries a location and no failure. */
    public boolean isValid() {
        return failure == null && location != null;
    }

    @Override
    public String toString() {
        return "LocationSnapshot{location=" + location + ", source=" + source + ", failure=" + failure + "}";
    }

    /**
     * Why a request gave no location: failure type 0 = the connection to the location service
     * failed (errorCode holds its error), 2 = the provider emitted no location, -1 = location
     * permission missing.
     */
    public static final class Failure {
        private final int failureType;
        private final int errorCode;

        public Failure(int failureType, int errorCode) {
            this.failureType = failureType;
            this.errorCode = errorCode;
        }

        public int getFailureType() {
            return failureType;
        }

        public int getErrorCode() {
            return errorCode;
        }

        @Override
        public String toString() {
            return "Failure{type=" + failureType + ", errorCode=" + errorCode + "}";
        }
    }
}
