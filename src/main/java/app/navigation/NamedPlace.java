/*
 * Holds a labelled coordinate with an update time. Its identity rests on the name alone, so a set
 * or map keyed by places keeps one entry per name, whatever the position.
 */
package app.navigation;

import app.util.ObjectUtils;
import java.util.Objects;

/**
 * A NamedPlace is a location associated with a human-readable label. Places are equal when
 * their names are equal.
 */
public final class NamedPlace {

    private double latitude;
    private double longitude;
    private long updatedAt;
    private String name;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NamedPlace namedPlace = (NamedPlace) o;

        // Latitude, longitude and updatedAt are ignored here, so two places with the same name at
        // different spots are equal.
        return ObjectUtils.areEqual(this.name, namedPlace.name);
    }

    @Override
    public int hashCode() {
        // Hashes only the name, matching equals.
        return Objects.hash(this.name);
    }

}
