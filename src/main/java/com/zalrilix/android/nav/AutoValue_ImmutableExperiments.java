/*
 * Parcelable bundle of routing and GPS tuning values: seven doubles, an int, a RoutingEngine enum,
 * a boolean and an optional Double. writeToParcel and CREATOR must list the fields in exactly the
 * same order and with the same primitive types, or every later read lands on the wrong bytes. The
 * optional multiplier uses a presence marker so that null can be sent.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ImmutableExperiments extends $AutoValue_ImmutableExperiments {

    public static final Parcelable.Creator<AutoValue_ImmutableExperiments> CREATOR
            = new Parcelable.Creator<AutoValue_ImmutableExperiments>() {
        @Override
        public AutoValue_ImmutableExperiments createFromParcel(android.os.Parcel in) {
            // Reads in write order. The last field uses a marker where 0 means a double follows
            // and 1 means null, the reverse of the boolean encoding just before it. For example, a
            // multiplier of 1.5 is written as 0 then 1.5, and null is written as just 1.
            return new AutoValue_ImmutableExperiments(
                    in.readDouble(),
                    in.readDouble(),
                    Enum.valueOf(RoutingEngine.class, in.readString()),
                    in.readInt(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readDouble() : null);
        }

        @Override
        public AutoValue_ImmutableExperiments[] newArray(int size) {
            return new AutoValue_ImmutableExperiments[size];
        }
    };

    /**
     * Only forwards the values; the parent class stores them and supplies the getters used by
     * writeToParcel.
     */
    AutoValue_ImmutableExperiments(
            double gpsProjectionHeadingDifferenceThreshold,
            double gpsProjectionSeconds,
            com.zalrilix.android.nav.RoutingEngine serviceProvider,
            int numberAlternateRoutesRequested,
            double positionJumpStraightDistanceThreshold,
            double positionJumpStraightHeadingDifferenceLimit,
            double positionJumpStraightRatio,
            double positionJumpTurnDistanceThreshold,
            double positionJumpTurnHeadingDifferenceMinimum,
            boolean shouldAutomaticallyRetryInitialRouteRequests,
            Double endOfRouteMultiplier) {
        super(gpsProjectionHeadingDifferenceThreshold,
                gpsProjectionSeconds, serviceProvider,
                numberAlternateRoutesRequested,
                positionJumpStraightDistanceThreshold,
                positionJumpStraightHeadingDifferenceLimit,
                positionJumpStraightRatio,
                positionJumpTurnDistanceThreshold,
                positionJumpTurnHeadingDifferenceMinimum,
                shouldAutomaticallyRetryInitialRouteRequests,
                endOfRouteMultiplier);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeDouble(getGpsProjectionHeadingDifferenceThreshold());
        dest.writeDouble(getGpsProjectionSeconds());
        // The routing engine travels by constant name, and Enum.valueOf rebuilds it on read. The
        // service provider must not be null.
        dest.writeString(getServiceProvider().name());
        dest.writeInt(getNumberAlternateRoutesRequested());
        dest.writeDouble(getPositionJumpStraightDistanceThreshold());
        dest.writeDouble(getPositionJumpStraightHeadingDifferenceLimit());
        dest.writeDouble(getPositionJumpStraightRatio());
        dest.writeDouble(getPositionJumpTurnDistanceThreshold());
        dest.writeDouble(getPositionJumpTurnHeadingDifferenceMinimum());
        // Stored as 1 for true and 0 for false; the reader treats only 1 as true.
        dest.writeInt(shouldAutomaticallyRetryInitialRouteRequests() ? 1 : 0);
        // A null multiplier writes the marker 1 alone. Otherwise it writes 0 and then the unboxed
        // value, matching the conditional read in CREATOR.
        if (getEndOfRouteMultiplier() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(getEndOfRouteMultiplier());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
