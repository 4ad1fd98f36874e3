/*
 * Holds one maneuver of a route: position, turn and end coordinates, headings, distances, times,
 * the route coordinates and a list of Guidance trigger points. Most counters are public fields
 * that other code sets directly. The instruction methods read only the last Guidance in
 * triggerPoints, choose between its road, street and exit names, and put fromStreetName in place
 * of the $current_road token. equals and hashCode use the same 22 fields and leave out coordinates
 * and preferSpeech.
 */
package app.navigation;

import app.Guidance;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Maneuver object
 */
public final class Maneuver2 {
    private double duration;
    private double timeToDestination;
    private double latitude;
    private double longitude;
    private double turnLatitude;
    public int coordinateIndex;
    public short incomingHeading;
    String maneuverString;

    public double getDuration() {
        return duration;
    }

    /**
     * Headings are stored as shorts and only widened to float here, so fractional headings cannot
     * be kept.
     */
    public float getIncomingHeading() {
        return incomingHeading;
    }

    public float getOutgoingHeading() {
        return outgoingHeading;
    }

    public List<LatLng2> getCoordinates() {
        return coordinates;
    }

    public double getTimeToDestination() {
        return timeToDestination;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getTurnLatitude() {
        return turnLatitude;
    }

    public short outgoingHeading;

    private List<LatLng2> coordinates;
    private TurnType direction;
    public List<Guidance> triggerPoints;
    private double turnLongitude;
    private double endLatitude;
    private double endLongitude;
    public int icon;
    public int exitCoordinateIndex;
    public boolean isDestination;
    public int distance;
    public String fromStreetName;
    public int distanceToDestination;
    public TurnSide destinationSide;
    public boolean isWaypoint;
    private boolean preferSpeech;

    public double getTurnLongitude() {
        return turnLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    /**
     * Requires triggerPoints to be non-null. Returns the last trigger point's lanes list itself,
     * so changes made by the caller reach that Guidance; an empty triggerPoints gives an immutable
     * empty list.
     */
    public List<String> getVoiceTexts() {
        final List<Guidance> triggerPoints = this.triggerPoints;
        if (triggerPoints.isEmpty()) {
            return Collections.emptyList();
        } else {
            return triggerPoints.get(triggerPoints.size() - 1).lanes;
        }
    }

    /**
     * Both paths give the same result: when preferSpeech is false, the inline steps below repeat
     * the rules of buildInstruction(TRUE).
     */
    public String getInstruction() {
        if (preferSpeech) {
            return buildInstruction(Boolean.TRUE);
        }
        final List<Guidance> triggerPoints = this.triggerPoints;
        if (triggerPoints.isEmpty()) {
            return null;
        } else {
            final Guidance guidance = triggerPoints.get(triggerPoints.size() - 1);
            // With neither a road nor a street name, a non-empty lanes list suppresses the exit
            // name.
            if (guidance.roadName == null && guidance.streetName == null) {
                if (guidance.lanes != null && !guidance.lanes.isEmpty()) {
                    return null;
                } else if (guidance.exitName != null) {
                    return replaceCurrentRoad(guidance.exitName);
                } else {
                    return null;
                }
            } else {
                if (guidance.roadName == null) {
                    return replaceCurrentRoad(guidance.streetName);
                }
                if (guidance.streetName == null) {
                    // With only a road name, the road name is returned as is, without
                    // $current_road substitution.
                    return guidance.roadName;
                }
                // Example: roadName "Exit 12", streetName "to $current_road" and fromStreetName
                // "Main St" give "Exit 12 to Main St".
                return replaceCurrentRoad(guidance.roadName + " " + guidance.streetName);
            }
        }
    }

    /**
     * Display text never falls back to exitName: with no road or street name it returns null even
     * when an exit name exists.
     */
    public String getDisplayInstruction() {
        return buildInstruction(Boolean.FALSE);
    }

    public String getNextStreetName(){
        // Gives the note of the last trigger point, or null when there are no trigger points.
        return this.triggerPoints.isEmpty() ? null : this.triggerPoints.get(this.triggerPoints.size() - 1).note;
    }

    /**
     * Checks if an object is equal to a {@link Maneuver2}.
     *
     * @param o Object to perform equality check against
     * @return Boolean indicating if this {@link Maneuver2} is equal to {@code o}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Maneuver2 maneuver2 = (Maneuver2) o;

        // Doubles are compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0;
        // timeToDestination and duration are compared with ==.
        return coordinateIndex == maneuver2.coordinateIndex
                && exitCoordinateIndex == maneuver2.exitCoordinateIndex
                && isDestination == maneuver2.isDestination
                && isWaypoint == maneuver2.isWaypoint
                && icon == maneuver2.icon
                && distance == maneuver2.distance
                && distanceToDestination == maneuver2.distanceToDestination
                && incomingHeading == maneuver2.incomingHeading
                && outgoingHeading == maneuver2.outgoingHeading
                && Double.compare(maneuver2.latitude, latitude) == 0
                && Double.compare(maneuver2.longitude, longitude) == 0
                && Double.compare(maneuver2.turnLatitude, turnLatitude) == 0
                && Double.compare(maneuver2.turnLongitude, turnLongitude) == 0
                && Double.compare(maneuver2.endLatitude, endLatitude) == 0
                && Double.compare(maneuver2.endLongitude, endLongitude) == 0
                && destinationSide == maneuver2.destinationSide
                && Objects.equals(triggerPoints, maneuver2.triggerPoints)
                && Objects.equals(fromStreetName, maneuver2.fromStreetName)
                && Objects.equals(maneuverString, maneuver2.maneuverString)
                && direction == maneuver2.direction
                && timeToDestination == maneuver2.timeToDestination
                && duration == maneuver2.duration;
    }

    /**
     * Gets the values of the indexes, headings, names and coordinates to generate a string
     * representing an instance of this class.
     *
     * @return String - Containing the values that describe the maneuver
     */
    @Override
    public String toString() {
        // Leaves out coordinates, timeToDestination, duration and preferSpeech.
        return "Maneuver{"
                + "mCoordinateIndex=" + coordinateIndex
                + ", mExitCoordinateIndex=" + exitCoordinateIndex
                + ", mIsDestination=" + isDestination
                + ", mIsWaypoint=" + isWaypoint
                + ", mDestinationSide=" + destinationSide
                + ", mIcon=" + icon
                + ", mDistance=" + distance
                + ", mDistanceToDestination=" + distanceToDestination
                + ", mIncomingHeading=" + incomingHeading
                + ", mOutgoingHeading=" + outgoingHeading
                + ", mTriggerPoints=" + triggerPoints
                + ", mFromStreetName='" + fromStreetName + '\''
                + ", mManeuverString='" + maneuverString + '\''
                + ", mLatitude=" + latitude
                + ", mLongitude=" + longitude
                + ", mTurnLatitude=" + turnLatitude
                + ", mTurnLongitude=" + turnLongitude
                + ", mEndLatitude=" + endLatitude
                + ", mEndLongitude=" + endLongitude
                + ", mDirection=" + direction
                + '}';
    }

    /**
     * Generates a hash code for an instance of this class from primitive values and strings.
     *
     * @return Int value representing the hash code for this class
     */
    @Override
    public int hashCode() {
        // Hashes the same 22 fields that equals compares, so equal maneuvers have equal hash
        // codes.
        return Objects.hash(
                coordinateIndex,
                exitCoordinateIndex,
                isDestination,
                isWaypoint,
                destinationSide,
                icon,
                distance,
                distanceToDestination,
                incomingHeading,
                outgoingHeading,
                triggerPoints,
                fromStreetName,
                maneuverString,
                latitude,
                longitude,
                turnLatitude,
                turnLongitude,
                endLatitude,
                endLongitude,
                direction,
                timeToDestination,
                duration
        );
    }

    /**
     * String.replace swaps every literal occurrence of $current_road, not a regex match; a null
     * fromStreetName removes the token, so "via $current_road" becomes "via ".
     */
    private String replaceCurrentRoad(String streetName) {
        if (streetName == null) {
            return null;
        } else {
            final String currentRoad = this.fromStreetName;
            return streetName.replace("$current_road", (currentRoad == null) ? "" : currentRoad);
        }
    }

    /**
     * Shared by getInstruction and getDisplayInstruction, which pass the TRUE and FALSE constants;
     * the boxed flag is unboxed in the test below.
     */
    private String buildInstruction(Boolean preferSpeech) {
        final List<Guidance> triggerPoints = this.triggerPoints;

        if (triggerPoints.isEmpty()) {
            return null;
        } else {
            Guidance guidance = triggerPoints.get(triggerPoints.size() - 1);
            if (guidance.roadName == null && guidance.streetName == null) {
                // exitName is used only when speech is preferred, no lanes are listed and an exit
                // name exists.
                if (preferSpeech && (guidance.lanes == null || guidance.lanes.isEmpty()) && guidance.exitName != null) {
                    return replaceCurrentRoad(guidance.exitName);
                } else {
                    return null;
                }
            } else {
                if (guidance.roadName == null) {
                    return replaceCurrentRoad(guidance.streetName);
                }
                if (guidance.streetName == null) {
                    return guidance.roadName;
                }
                return replaceCurrentRoad(guidance.roadName + " " + guidance.streetName);
            }
        }
    }
}
