/*
 * Turns a non-negative distance in meters into a localized number string plus a unit abbreviation,
 * both taken from string resources using the locale and resources fields. In imperial units it
 * shows whole miles from 10 miles up, rounded feet below 1056 ft, and miles with a tenths digit in
 * between. In metric units it shows whole kilometers from 10 km up, kilometers with a tenths digit
 * from 400 m, and rounded meters below that.
 */
package com.zalrilix.android.nav;

import android.content.res.Resources;

import java.util.Locale;

import com.zalrilix.presidio.freight.R;

public class DistanceFormatter {
    private Locale locale;
    private Resources resources;

    /**
     * Formats the distance based on the unit system to be used and distance in meters.
     *
     * @param units    the units to be used
     * @param distance metric distance in meters
     * @return DistanceDisplay string and abbreviation units
     */
    public DistanceDisplay format(DistanceUnit2 units, int distance) {
        Preconditions.checkNotNull(units, "Units");
        // Rejects negative distances; zero passes, reaches the smallest-step branch and formats as
        // 0.
        Preconditions.checkArgument(distance >= 0, "Distance must be greater than or equal to zero!");

        DistanceDisplay distanceDisplay;

        if (units == DistanceUnit2.IMPERIAL) {
            final double DISTANCE_FOOT_TO_METER_FACTOR = 0.3048;
            final double DISTANCE_MILE_TO_FEET_FACTOR = 5280;

            // Truncates to whole feet; e.g. 100 m / 0.3048 = 328.08 gives 328 ft, so miles is 0
            // and tenths is 328/528 = 0, which leads to the feet branch.
            int distanceInFeet =
                    (int) (distance / DISTANCE_FOOT_TO_METER_FACTOR);
            int miles = (int) (distanceInFeet / DISTANCE_MILE_TO_FEET_FACTOR);

            int remainingInFeet = distanceInFeet % (int) DISTANCE_MILE_TO_FEET_FACTOR;
            // Tenths of a mile are counted in 528-ft steps and truncated, so 1055 ft is still 1
            // tenth and shows in feet.
            int remainingInTenthsOfMiles = remainingInFeet / (int) (DISTANCE_MILE_TO_FEET_FACTOR / 10);

            if (miles >= 10) {
                distanceDisplay = formatSingle(R.string.dist_mi, R.string.dist_pattern_integer, resources, locale, miles);
            } else if (miles < 1 && remainingInTenthsOfMiles < 2) {
                // feet step interval:
                // 500+ -> 100
                // 499-100 -> 50
                // 99-30 -> 10
                // 29-0 -> 5
                if (remainingInFeet >= 500) {
                    distanceDisplay = formatSingle(R.string.dist_ft, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInFeet, 100));
                } else if (remainingInFeet >= 100) {
                    // E.g. 328 ft becomes roundTo(328, 50) = 350.
                    distanceDisplay = formatSingle(R.string.dist_ft, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInFeet, 50));
                } else if (remainingInFeet >= 30) {
                    distanceDisplay = formatSingle(R.string.dist_ft, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInFeet, 10));
                } else {
                    distanceDisplay = formatSingle(R.string.dist_ft, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInFeet, 5));
                }
            } else {
                // E.g. 1000 m gives 3280 ft, 0 miles and 3280/528 = 6 tenths, so 0 and 6 fill the
                // decimal pattern; the tenths digit is truncated, not rounded.
                distanceDisplay = formatPair(R.string.dist_mi, R.string.dist_pattern_decimal, resources, locale, miles, remainingInTenthsOfMiles);
            }
        } else {
            final int DISTANCE_KM_TO_METER_FACTOR = 1000;
            final int DISTANCE_HECTOMETER_TO_METER_FACTOR = 100;

            int km = distance / DISTANCE_KM_TO_METER_FACTOR;
            // Meters left after whole kilometers; e.g. 2350 m gives 2 km, 350 m and 3 hectometers.
            int remainingInMeters = distance - km * DISTANCE_KM_TO_METER_FACTOR;
            int remainingInHectometers = remainingInMeters / DISTANCE_HECTOMETER_TO_METER_FACTOR;

            if (km >= 10) {
                distanceDisplay = formatSingle(R.string.dist_km, R.string.dist_pattern_integer, resources, locale, km);
            } else if (km > 0 || remainingInHectometers >= 4) {
                // Used from 400 m up to 9999 m; e.g. 2350 m passes 2 and 3, and 420 m passes 0 and
                // 4.
                distanceDisplay = formatPair(R.string.dist_km, R.string.dist_pattern_decimal, resources, locale, km, remainingInHectometers);
            } else {
                // meter step interval:
                // 150+ -> 25
                // 149-30 -> 10
                // 29-0 -> 5
                if (remainingInMeters >= 150) {
                    // Reached only below 400 m; e.g. 380 m becomes roundTo(380, 25) = round(15.2)
                    // * 25 = 375.
                    distanceDisplay = formatSingle(R.string.dist_m, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInMeters, 25));
                } else if (remainingInMeters >= 30) {
                    distanceDisplay = formatSingle(R.string.dist_m, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInMeters, 10));
                } else {
                    distanceDisplay = formatSingle(R.string.dist_m, R.string.dist_pattern_integer, resources, locale, roundTo(remainingInMeters, 5));
                }
            }
        }
        return distanceDisplay;
    }

    private static int roundTo(int value, int multiple) {
        // Rounds to the nearest multiple, with halves going up through Math.round on a float; e.g.
        // roundTo(37, 5) = 35 and roundTo(325, 50) = round(6.5) * 50 = 350.
        return Math.round(value * 1f / multiple) * multiple;
    }

    private static DistanceDisplay formatSingle(int stringRes, int formatRes,
                                                Resources resources, Locale locale, int first) {
        // formatRes supplies the number pattern, applied with the given locale; the unit
        // abbreviation is returned separately inside DistanceDisplay.
        String string = String.format(locale, resources.getString(formatRes), first);
        String abbr = resources.getString(stringRes);
        return new DistanceDisplay(string, abbr);
    }

    private static DistanceDisplay formatPair(int stringRes, int formatRes,
                                              Resources resources, Locale locale, int first, int second) {
        // The pattern receives the whole units first and the tenths digit second.
        String string = String.format(locale, resources.getString(formatRes), first, second);
        String abbr = resources.getString(stringRes);
        return new DistanceDisplay(string, abbr);
    }

}
