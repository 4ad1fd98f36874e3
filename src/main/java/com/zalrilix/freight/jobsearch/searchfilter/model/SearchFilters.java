/*
 * Immutable value type holding a job search's filter choices: optional pick-up and drop-off
 * locations and pick-up date, plus a required drop-off type, trailer type, sort order and set of
 * distance bands. Instances are made only through the AutoValue Builder, either blank via
 * builder() or pre-filled via builderWithDefaults(). They are changed by copying with toBuilder()
 * and rebuilding. LocationFilter is a nested value of the same kind that describes one end of the
 * route.
 */
package com.zalrilix.freight.jobsearch.searchfilter.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.zalrilix.android.location.UberLatLng;

import java.util.HashSet;
import java.util.Set;

import unnamed.CalendarDay;
import unnamed.ValidatedBy;

@ValidatedBy(factory = LoadSearchValidatorFactory.class)
@AutoValue
public abstract class SearchFilters {

    public static Builder builder() {
        return new AutoValue_SearchFilters.Builder();
    }

    /**
     * @return SearchFilters.Builder with default values set.
     */
    public static Builder builderWithDefaults() {
        // All three bands are selected, so a default search is not narrowed by distance. The
        // locations and date stay null, so build() can be called right away on this builder.
        Set<DistanceFilter> defaultFilters = new HashSet<>();
        defaultFilters.add(DistanceFilter.LOCAL);
        defaultFilters.add(DistanceFilter.SHORT);
        defaultFilters.add(DistanceFilter.LONG);

        return builder().dropOffType(DropOffType.DISTANCE)
            .distanceFilters(defaultFilters)
            .trailerType(TrailerType.ANY)
            .sortType(BookingLoadFeedSortType.RELEVANCE);
    }

    /**
     * Returns a builder holding this instance's values, which is the way to derive a changed copy
     * since the object itself cannot be altered.
     */
    public abstract Builder toBuilder();

    @Nullable
    public abstract LocationFilter pickUp();

    @Nullable
    public abstract CalendarDay pickUpDate();

    @Nullable
    public abstract LocationFilter dropOff();

    public abstract DropOffType dropOffType();

    public abstract TrailerType trailerType();

    public abstract BookingLoadFeedSortType sortType();

    public abstract Set<DistanceFilter> distanceFilters();


    public enum DistanceFilter {
        LOCAL,
        SHORT,
        LONG
    }

    public enum DropOffType {
        DISTANCE,
        DESTINATION
    }

    public enum TrailerType {
        ANY,
        VAN,
        REEFER,
        TAUTLINER,
        MEGATRAILER,
        ROADTRAIN,
        JUMBO,
        TILT,
        BOX
    }

    /**
     * Used to store pick-up or drop-off location data, underlying data is described by type
     */
    @AutoValue
    public abstract static class LocationFilter {

        public enum Type {
            RADIUS,
            STATE
        }

        public static Builder builder() {
            return new AutoValue_SearchFilters_LocationFilter.Builder();
        }

        public abstract String description();

        public abstract UberLatLng location();

        public abstract Type type();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder type(Type type);

            public abstract Builder location(UberLatLng location);

            public abstract Builder description(String description);

            public abstract LocationFilter build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder pickUp(@Nullable LocationFilter pickUpLocation);

        public abstract Builder pickUpDate(@Nullable CalendarDay time);

        public abstract Builder dropOff(@Nullable LocationFilter dropOffLocation);

        public abstract Builder dropOffType(DropOffType dropOffType);

        public abstract Builder trailerType(TrailerType trailerType);

        public abstract Builder sortType(BookingLoadFeedSortType sortType);

        public abstract Builder distanceFilters(Set<DistanceFilter> distanceFilters);

        public abstract SearchFilters build();
    }
}
