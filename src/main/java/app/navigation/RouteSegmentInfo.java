/*
 * Route-segment data holder with mostly public mutable fields, read through getters that return
 * the stored objects and arrays themselves. Some getters read a field with a different name:
 * getSteps returns alternates, getCameras returns the NavigationStep list in steps, and
 * getCameras2 returns the RoadCamera list. getEdge and getRouteIndex both read through routeType.
 */
package app.navigation;

import com.uber.xplorer.model.IncidentData;
import com.uber.xplorer.model.RoadCamera;
import com.uber.xplorer.model.RoadFurnitureInfoData;

import java.util.List;

public class RouteSegmentInfo {

    @Override
    public String toString() {
        // Calls getEdge, so it also needs a non-null routeType.
        return "[" + getEdge() + " " + location + "]";
    }

    /**
     * Throws NullPointerException when routeType is null.
     */
    public PositionFix getEdge() {
        return routeType.getEdge();
    }

    public String getName() {
        return name;
    }

    public List<Announcement> getAlerts() {
        return alerts;
    }

    /**
     * Returns the index of the route type, or 0 if the current location does not exist.
     */
    public int getRouteIndex() {
        // The guard checks location, not routeType, so once a location is set, routeType must be
        // non-null as well.
        if (!hasLocation()) {
            return 0;
        }
        return routeType.getIndex();
    }

    public int getEstimatedTime() {
        return estimatedTime;
    }

    public int getCount() {
        return count;
    }

    public Maneuver getRouteType() {
        return routeType;
    }

    public SpeedUnit getSpeedUnit() {
        return speedUnit;
    }

    public Route getLocation() {
        return location;
    }

    public Integer[] getLaneSpeeds() {
        return laneSpeeds;
    }

    public Route[] getSteps() {
        return alternates;
    }

    public Integer[] getLaneIds() {
        return laneIds;
    }

    public List<NavigationStep> getCameras() {
        return steps;
    }

    public RoadFurnitureInfoData[] getFurnitureInfo() {
        return furnitureInfo;
    }

    public IncidentData[] getIncidents() {
        return incidents;
    }

    public List<RoadCamera> getCameras2() {
        return cameras;
    }

    /**
     * Tells whether a location is available.
     */
    public boolean hasLocation() {
        return location != null;
    }

    public enum UnitSystem {
        US,
        EURO
    }

    public enum SpeedUnit {
        MPH, KMH;

        /**
         * Convert from meters per second to MPH or KMH depending on the speed unit.
         *
         * @param mps meters per second to convert.
         */
        public float convertFromMetersPerSecond(float mps) {
            // MPH scales seconds to hours, then divides by 1609.34 meters per mile: 10 m/s gives
            // 36000 / 1609.34 ≈ 22.37. KMH multiplies by 3.6: 10 m/s gives 36.
            switch (this) {
                case MPH:
                    return mps * 3600 / 1609.34f;
                case KMH:
                    return mps * 3.6f;
                // Reached only if a constant is added without a case here, since both current
                // constants return above.
                default:
                    throw new RuntimeException();
            }
        }

    }

    public String name;
    public Maneuver routeType;
    public int estimatedTime;
    public int count;
    public Route location;
    public Route[] alternates;
    public List<NavigationStep> steps;
    private RoadFurnitureInfoData[] furnitureInfo;
    private IncidentData[] incidents;
    private List<RoadCamera> cameras;
    public SignalStrength2 banner;
    public List<Announcement> alerts;

    public SpeedUnit speedUnit;

    public UnitSystem unitSystem;

    public int priority;

    public Integer[] laneIds;
    public Integer[] laneSpeeds;
}
