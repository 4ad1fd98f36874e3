/*
 * Parcelable route request settings: a VehicleType route mode and an avoid-highways flag. The mode
 * is written by name and the flag as 1 or 0, and they are read back in that order.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RouteOptions extends $AutoValue_RouteOptions {

    public static final Parcelable.Creator<AutoValue_RouteOptions> CREATOR
            = new Parcelable.Creator<AutoValue_RouteOptions>() {
        @Override
        public AutoValue_RouteOptions createFromParcel(Parcel in) {
            // The mode is rebuilt with Enum.valueOf, which throws if the stored name is not a
            // VehicleType constant.
            return new AutoValue_RouteOptions(
                    Enum.valueOf(VehicleType.class, in.readString()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_RouteOptions[] newArray(int size) {
            return new AutoValue_RouteOptions[size];
        }
    };

    AutoValue_RouteOptions(
            VehicleType routeMode,
            boolean avoidHighways) {
        super(routeMode, avoidHighways);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name written here is read back as the VehicleType route mode, so getSettings must
        // return that mode and must not be null.
        dest.writeString(getSettings().name());
        dest.writeInt(isAvoidHighways() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
