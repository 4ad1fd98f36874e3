/*
 * Implements NavigationSegmentName with chained setters and Parcel support. writeToParcel writes
 * name, startLoc and endLoc as boxed values, and the private Parcel constructor reads them back in
 * that same order, so the two must change together. equals compares the doubles by bit pattern and
 * hashCode folds the same bits, which keeps the two consistent.
 */
package com.zalrilix.android.nav.model;

import android.os.Parcel;

public final class Shape_NavigationSegmentName extends NavigationSegmentName {
    /**
     * Rebuilds instances from a Parcel through the private constructor; newArray returns a typed
     * array of the requested size.
     */
    public static final Creator<NavigationSegmentName> CREATOR = new Creator<NavigationSegmentName>() {
        @Override
        public NavigationSegmentName createFromParcel(Parcel in) {
            return new Shape_NavigationSegmentName(in);
        }

        @Override
        public NavigationSegmentName[] newArray(int size) {
            return new NavigationSegmentName[size];
        }
    };

    /**
     * This class loader is passed to every readValue call; the values read here are one String and
     * two Doubles.
     */
    private static final ClassLoader PARCELABLE_CL = Shape_NavigationSegmentName.class.getClassLoader();

    private String name;
    private double startLoc;
    private double endLoc;

    Shape_NavigationSegmentName() {
    }

    private Shape_NavigationSegmentName(Parcel in) {
        this.name = (String) in.readValue(PARCELABLE_CL);
        // readValue returns a boxed Double, which is cast and then unboxed into the double field.
        this.startLoc = (Double) in.readValue(PARCELABLE_CL);
        this.endLoc = (Double) in.readValue(PARCELABLE_CL);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    NavigationSegmentName setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public double getStartLoc() {
        return startLoc;
    }

    @Override
    NavigationSegmentName setStartLoc(double startLoc) {
        this.startLoc = startLoc;
        return this;
    }

    @Override
    public double getEndLoc() {
        return endLoc;
    }

    @Override
    NavigationSegmentName setEndLoc(double endLoc) {
        this.endLoc = endLoc;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigationSegmentName that = (NavigationSegmentName) object;
        return (that.getName() == null ? this.getName() == null : that.getName().equals(this.getName()))
         && (Double.doubleToLongBits(this.getStartLoc()) == Double.doubleToLongBits(that.getStartLoc()))
         && (Double.doubleToLongBits(this.getEndLoc()) == Double.doubleToLongBits(that.getEndLoc()));
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        // XORing the high and low 32 bits of the double's 64-bit pattern folds them into one
        // value, and the compound ^= then narrows the long result to int.
        h ^= (Double.doubleToLongBits(this.startLoc) >>> 32) ^ Double.doubleToLongBits(this.startLoc);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.endLoc) >>> 32) ^ Double.doubleToLongBits(this.endLoc);
        return h;
    }

    @Override
    public String toString() {
        return "NavigationSegmentName{"
                + "name=" + name + ", "
                + "startLoc=" + startLoc + ", "
                + "endLoc=" + endLoc
                + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.name);
        // writeValue boxes each double as a Double, which the Parcel constructor casts back.
        out.writeValue(this.startLoc);
        out.writeValue(this.endLoc);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

}
