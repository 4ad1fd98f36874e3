/*
 * Mutable value holder behind RootInteractor.LocationResponseData. Its setters change this
 * instance and return it, so the create methods can chain calls. equals, hashCode and toString all
 * cover both fields and treat null as a value.
 */
package com.zalrilix.presidio.freight.root;

import location.LocationSnapshot;

final class Shape_RootInteractor_LocationResponseData extends RootInteractor.LocationResponseData {

    /**
     * Both fields start null and are set only through the chaining setters.
     */
    private LocationSnapshot locationResponse;
    private Boolean timedOut;

    @Override
    LocationSnapshot getLocationResponse() {
        return locationResponse;
    }

    @Override
    RootInteractor.LocationResponseData setLocationResponse(LocationSnapshot locationResponse) {
        this.locationResponse = locationResponse;
        return this;
    }

    @Override
    Boolean getTimedOut() {
        return timedOut;
    }

    @Override
    RootInteractor.LocationResponseData setTimedOut(Boolean timedOut) {
        this.timedOut = timedOut;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Only an object of exactly this class can be equal, because getClass is compared. Each
        // field is then compared with null treated as equal to null.
        if (o == this) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            RootInteractor.LocationResponseData that = (RootInteractor.LocationResponseData) o;
            return (that.getLocationResponse() == null ? getLocationResponse() == null : that.getLocationResponse().equals(getLocationResponse()))
                    && (that.getTimedOut() == null ? getTimedOut() == null : that.getTimedOut().equals(getTimedOut()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode mixes the two field hashes with a 1000003 multiplier in int arithmetic, where
        // overflow wraps. With both fields null, h = 1000003 * 1000003 = 1000006000009, which
        // wraps to -721379959.
        int h = 1000003;
        h ^= (locationResponse == null) ? 0 : this.locationResponse.hashCode();
        h *= 1000003;
        h ^= (timedOut == null) ? 0 : this.timedOut.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "RootInteractor.LocationResponseData{"
                + "locationResponse=" + locationResponse + ", "
                + "timedOut=" + timedOut
                + "}";
    }

}
