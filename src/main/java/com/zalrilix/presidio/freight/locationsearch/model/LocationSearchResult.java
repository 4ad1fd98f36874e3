/*
 * Mutable description of one location search result: text lines, a place id and type, coordinates
 * and the kind of location. It is created through a factory that sets the kind first and is filled
 * in with chained setters.
 */
package com.zalrilix.presidio.freight.locationsearch.model;

import androidx.annotation.StringDef;

import com.zalrilix.shape.Shape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Shape
@Deprecated
public abstract class LocationSearchResult {

    /**
     * @param locationType See {@link com.zalrilix.presidio.freight.locationsearch.model.LocationSearchResult.LocationType} for
     *                     recognized values.
     */
    public static LocationSearchResult create(@LocationType String locationType) {
        // Starts from the Shape implementation with only the location type set; every other field
        // stays null until its setter runs.
        return new Shape_LocationSearchResult().setLocationType(locationType);
    }

    public abstract String getPrimaryDescription();

    /**
     * Setters return the same object, so calls can be chained after create.
     */
    public abstract LocationSearchResult setPrimaryDescription(String primaryDescription);

    public abstract String getSecondaryDescription();

    public abstract LocationSearchResult setSecondaryDescription(String secondaryDescription);

    public abstract String getPlaceId();

    public abstract LocationSearchResult setPlaceId(String placeId);

    public abstract String getPlaceType();

    public abstract LocationSearchResult setPlaceType(String placeType);

    /**
     * Coordinates are boxed Double, so an unset position reads as null rather than 0.0.
     */
    public abstract Double getLatitude();

    public abstract LocationSearchResult setLatitude(Double latitude);

    public abstract Double getLongitude();

    public abstract LocationSearchResult setLongitude(Double longitude);

    @LocationType
    public abstract String getLocationType();

    public abstract LocationSearchResult setLocationType(@LocationType String type);

    /**
     * Place types a search result may carry.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            LocationSearchResult.PlaceType.CITY,
            LocationSearchResult.PlaceType.ADMINISTRATIVE_AREA_LEVEL_1
    })
    public @interface PlaceType {
        // StringDef with source retention is checked only by lint; at run time the setters accept
        // any String, including values outside these lists.
        String CITY = "CITY";
        String ADMINISTRATIVE_AREA_LEVEL_1 = "ADMINISTRATIVE_AREA_LEVEL_1";
    }

    /**
     * Kinds of location a search result can stand for.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            LocationType.GTPS, LocationType.GOOGLE, LocationType.CURRENT, LocationType.HISTORY,
            LocationType.ABSENT
    })
    public @interface LocationType {
        String GTPS = "GTPS";
        String GOOGLE = "GOOGLE";
        String CURRENT = "CURRENT";
        String HISTORY = "HISTORY";
        String ABSENT = "ABSENT";
    }

}
