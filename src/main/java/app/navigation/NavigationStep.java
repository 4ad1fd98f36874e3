package app.navigation;

import java.util.List;

/**
 * Data wrapper for a route step
 */
public final class NavigationStep {

    /**
     * Returns data.getDuration() directly; nothing is computed here.
     */
    public double getSegmentLength() {
        return data.getDuration();
    }

    /**
     * Returns data.getTimeToDestination() directly.
     */
    public double getOffset() {
        return data.getTimeToDestination();
    }

    /**
     * Returns current step Polyline
     *
     * @return Polyline as a LatLng List
     */
    public List<LatLng2> getPolyline() {
        return data.getCoordinates();
    }

    /**
     * Returns incoming heading for this step
     *
     * @return Incoming heading for this step
     */
    public float getIncomingHeading() {
        return data.getIncomingHeading();
    }

    /**
     * Returns outgoing heading for this step
     *
     * @return Outgoing heading for this step
     */
    public float getOutgoingHeading() {
        return data.getOutgoingHeading();
    }

    /**
     * distance is the only value held here instead of being read from data.
     */
    public int getDistance() {
        return distance;
    }

    /**
     * Returns if current step is destination
     *
     * @return true if destination, false otherwise
     */
    public boolean isDestination() {
        return data.isDestination;
    }

    /**
     * Returns step icon type
     *
     * @return step icon type
     */
    public int getIconType() {
        return data.icon;
    }

    /**
     * Returns toward street names
     *
     * @return toward street names
     */
    public List<String> getTowardStreets() {
        // Reads data.getVoiceTexts().
        return data.getVoiceTexts();
    }

    /**
     * Returns destination display string
     *
     * @return destination display string
     */
    public String getDestinationDisplay() {
        // Reads data.getInstruction(), while getDestinationStreet reads getDisplayInstruction().
        return data.getInstruction();
    }

    /**
     * Returns destination street name
     *
     * @return destination street name
     */
    public String getDestinationStreet() {
        return data.getDisplayInstruction();
    }

    /**
     * Returns beginning latitude of the step
     *
     * @return beginning latitude of the step
     */
    public double getBeginLat() {
        return data.getLatitude();
    }

    /**
     * Returns beginning longitude of the step
     *
     * @return beginning longitude of the step
     */
    public double getBeginLon() {
        return data.getLongitude();
    }

    /**
     * Returns latitude of turn point of the step
     *
     * @return latitude of turn point of the step
     */
    public double getTurnPointLat() {
        return data.getTurnLatitude();
    }

    /**
     * Returns longitude of turn point of the step
     *
     * @return longitude of turn point of the step
     */
    public double getTurnPointLon() {
        return data.getTurnLongitude();
    }

    /**
     * Returns latitude of end point of the step
     *
     * @return latitude of end point of the step
     */
    public double getEndLat() {
        return data.getEndLatitude();
    }

    /**
     * Returns longitude of end point of the step
     *
     * @return longitude of end point of the step
     */
    public double getEndLon() {
        return data.getEndLongitude();
    }

    /**
     * Returns edge index on which step is currently on.
     *
     * @return edge index on which step is currently on.
     */
    public int getEdgeIndex() {
        // Comes from data.coordinateIndex.
        return data.coordinateIndex;
    }

    public int getSegmentIndex() {
        // Comes from data.exitCoordinateIndex.
        return data.exitCoordinateIndex;
    }

    /**
     * Returns current street name
     *
     * @return current street name
     */
    public String getCurrentStreet() {
        return data.fromStreetName;
    }

    /**
     * Returns next maneuver instruction text
     *
     * @return next maneuver instruction text
     */
    public String getInstructionText() {
        // Reads data.getNextStreetName(), not the current street.
        return data.getNextStreetName();
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so it shows whatever data holds, including nulls.
        return "cur st: " + getCurrentStreet() + " dest display: " + getDestinationDisplay() + " dest street: "
                + getDestinationStreet() + " toward: " + getTowardStreets() + " icon: " + getIconType() + "\n"
                + " beg lat: " + getBeginLat() + " beg lon: " + getBeginLon() + " tp  lat: " + getTurnPointLat()
                + " tp  lon: " + getTurnPointLon() + " end lat: " + getEndLat() + " end lon: " + getEndLon() + "\n"
                + " distance: " + distance + " isDestination" + data.isDestination + " destinationSide"
                + data.destinationSide + " incomingHeading: " + getIncomingHeading() + " outgoingHeading: "
                + getOutgoingHeading() + " edge index: " + getEdgeIndex() + "\n " + " " + getTowardStreets() + "\n";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof NavigationStep)) return false;

        final NavigationStep other = (NavigationStep) obj;
        // Equality and hash depend only on data. distance is ignored, so two steps that differ
        // only in distance are equal.
        return data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    /**
     * Must be non-null: every getter, toString, equals and hashCode dereference it.
     */
    private Maneuver2 data;
    private int distance;

}
