/*
 * Concrete mutable LocationSearchResult storing seven fields, with plain getters and setters that
 * return this for chaining. Equality, hashing and text form all read the same seven fields, so
 * changing any field through a setter changes what equals, hashCode and toString produce for that
 * object.
 */
package com.zalrilix.presidio.freight.locationsearch.model;

public final class Shape_LocationSearchResult extends LocationSearchResult {
    private String primaryDescription;
    private String secondaryDescription;
    private String placeId;
    private String placeType;
    private Double latitude;
    private Double longitude;
    private String locationType;

    /**
     * Package-private, so code outside this package gets instances only through
     * LocationSearchResult.create.
     */
    Shape_LocationSearchResult() {
    }

    @Override
    public String getPrimaryDescription() {
        return primaryDescription;
    }

    @Override
    public LocationSearchResult setPrimaryDescription(String primaryDescription) {
        this.primaryDescription = primaryDescription;
        return this;
    }

    @Override
    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    @Override
    public LocationSearchResult setSecondaryDescription(String secondaryDescription) {
        this.secondaryDescription = secondaryDescription;
        return this;
    }

    @Override
    public String getPlaceId() {
        return placeId;
    }

    @Override
    public LocationSearchResult setPlaceId(String placeId) {
        this.placeId = placeId;
        return this;
    }

    @Override
    public String getPlaceType() {
        return placeType;
    }

    @Override
    public LocationSearchResult setPlaceType(String placeType) {
        this.placeType = placeType;
        return this;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public LocationSearchResult setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public LocationSearchResult setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    @Override
    public String getLocationType() {
        return locationType;
    }

    @Override
    public LocationSearchResult setLocationType(String locationType) {
        this.locationType = locationType;
        return this;
    }

    /**
     * Requires the exact same runtime class, unlike the instanceof test in the query-values class,
     * so only two Shape results can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocationSearchResult that = (LocationSearchResult) o;
        // Each field uses the same null-safe test: equal if both are null or if they match by
        // equals; the first mismatch returns false.
        if (that.getPrimaryDescription() != null ? !that.getPrimaryDescription().equals(getPrimaryDescription()) : getPrimaryDescription() != null) {
            return false;
        }
        if (that.getSecondaryDescription() != null ? !that.getSecondaryDescription().equals(getSecondaryDescription()) : getSecondaryDescription() != null) {
            return false;
        }
        if (that.getPlaceId() != null ? !that.getPlaceId().equals(getPlaceId()) : getPlaceId() != null) {
            return false;
        }
        if (that.getPlaceType() != null ? !that.getPlaceType().equals(getPlaceType()) : getPlaceType() != null) {
            return false;
        }
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
        if (that.getLatitude() != null ? !that.getLatitude().equals(getLatitude()) : getLatitude() != null) {
            return false;
        }
        if (that.getLongitude() != null ? !that.getLongitude().equals(getLongitude()) : getLongitude() != null) {
            return false;
        }
        if (that.getLocationType() != null ? !that.getLocationType().equals(getLocationType()) : getLocationType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each of the seven fields multiplies h by 1000003 and then xors in that
        // field's hash, with null counting as 0 and int overflow wrapping. Double.hashCode follows
        // the same bits that Double.equals compares, so equal results always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (primaryDescription == null) ? 0 : primaryDescription.hashCode();
        h *= 1000003;
        h ^= (secondaryDescription == null) ? 0 : secondaryDescription.hashCode();
        h *= 1000003;
        h ^= (placeId == null) ? 0 : placeId.hashCode();
        h *= 1000003;
        h ^= (placeType == null) ? 0 : placeType.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (locationType == null) ? 0 : locationType.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, for example placeId=null when no place id was set.
        return "LocationSearchResult{"
                + "primaryDescription=" + primaryDescription + ", "
                + "secondaryDescription=" + secondaryDescription + ", "
                + "placeId=" + placeId + ", "
                + "placeType=" + placeType + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "locationType=" + locationType
                + "}";
    }
}
