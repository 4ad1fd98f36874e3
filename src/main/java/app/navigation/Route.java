/*
 * Carries a computed route: public lists of coordinates, maneuvers and reminders, plus duration,
 * distance, summary and destination name. Alerts, traffic categories, metadata, labels and source
 * info are private and reachable only through getters. The getters hand back the stored lists
 * themselves.
 */
package app.navigation;

import app.Reading;
import app.incident.Alert;
import com.uber.xplorer.model.RouteLabel;
import com.uber.xplorer.model.TrafficCategory;

import java.util.List;

/**
 * A Route holds the coordinates, maneuvers and reminders of a route.
 */
public class Route {

    public List<LatLng2> coordinates;
    public int durationSeconds;
    public double distanceMeters;
    @Deprecated
    public List<Float> speedLimits;
    public String summary;
    public List<Maneuver2> maneuvers;
    public List<Object> reminders;
    public String destinationName;
    private List<Object> alerts;
    private List<TrafficCategory> trafficCategories;
    private Reading metadata;
    private List<RouteLabel> labels;
    private Alert sourceInfo;

    @Override
    public String toString() {
        // Needs coordinates, maneuvers and reminders to be non-null. Example: 120 coordinates, 5
        // maneuvers and no reminders give "[#coords = 120, #maneuvers = 5], #reminders = 0]".
        return "["
                + "#coords = " + this.coordinates.size()
                + ", #maneuvers = " + this.maneuvers.size()
                + "], #reminders = " + this.reminders.size()
                + "]";
    }

    public List<LatLng2> getCoordinates() {
        return coordinates;
    }

    @Deprecated
    public List<Float> getSpeedLimits() {
        return speedLimits;
    }

    public List<TrafficCategory> getTrafficCategories() {
        return trafficCategories;
    }

    public List<Object> getAlerts() {
        return alerts;
    }

    public Reading getMetadata() {
        return metadata;
    }

    public List<RouteLabel> getLabels() {
        return labels;
    }

    public Alert getSourceInfo() {
        return sourceInfo;
    }
}
