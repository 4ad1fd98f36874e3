/*
 * Turns route coordinates into polyline options for the map. buildPolyline copies its inputs,
 * drops a repeated first point along with its first traffic entry, projects the points into a Web
 * Mercator unit square, and stores each point's ratio along the route. It uses those ratios as
 * positions for color stops where the traffic changes. The palette depends on the best-route and
 * night flags, and the line widths come from navigation parameters. hasRouteChanged trims new
 * routes with the same duplicate-start rule before comparing them point by point.
 */
package app.route2;

import com.uber.xplorer.model.TrafficCategory;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.LatLng;
import com.zalrilix.android.map.PolylineV2Color;
import com.zalrilix.android.map.PolylineV2ColorPalette;
import com.zalrilix.android.map.PolylineV2Colors;
import com.zalrilix.android.map.PolylineV2Options;
import com.zalrilix.android.map.TrafficSegment;
import com.zalrilix.android.nav.NavigationParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoutePolylineBuilder {

    public static PolylineV2Options buildPolyline(
            List<UberLatLng> route,
            List<TrafficSegment> trafficSegments,
            List<TrafficCategory> trafficCategories,
            boolean isBestRoute,
            boolean isNightMode,
            double scale,
            NavigationParameters navigationParameters,
            RoutelineColors colors,
            boolean showTraffic,
            Float trafficThreshold) {

        // Fewer than two points cannot form a line, so null is returned and callers must handle
        // it.
        if (route.size() < 2) {
            return null;
        }

        // Copies the lists so the removals below leave the caller's lists untouched.
        List<UberLatLng> points = new ArrayList<>(route);
        List<TrafficSegment> segments = new ArrayList<>(trafficSegments);
        List<TrafficCategory> categories = new ArrayList<>(trafficCategories);

        // A first point equal to the second adds a zero-length segment. Dropping it together with
        // the first traffic segment and category keeps entry i aligned with the segment from point
        // i to point i+1.
        if (isDuplicateStart(points)) {
            points.remove(0);
            if (!segments.isEmpty()) {
                segments.remove(0);
            }
            if (!categories.isEmpty()) {
                categories.remove(0);
            }
        }

        // Trimming can leave too few points, e.g. [A, A] becomes [A].
        if (points.size() < 2) {
            return null;
        }

        List<RoutePoint> projectedPoints = buildRoutePoints(points);

        PolylineV2ColorPalette palette;
        // The cached parameter value decides between the caller's RoutelineColors and the built-in
        // palettes.
        Boolean useCustomColors = navigationParameters.routelineColorsEnabled().getCachedValue();
        if (useCustomColors) {
            palette = paletteFromColors(isBestRoute, isNightMode, colors);
        } else {
            palette = defaultPalette(isBestRoute, isNightMode);
        }

        List<PolylineV2Color> colorSegments;
        // With traffic hidden, one stop at level 0 and ratio 1.0 covers the whole line. Categories
        // take priority over raw traffic weights when both are present.
        if (!showTraffic) {
            colorSegments = Arrays.asList(PolylineV2Color.create(0, 1.0f));
        } else if (!categories.isEmpty()) {
            colorSegments = segmentsFromCategories(categories, projectedPoints);
        } else {
            colorSegments = segmentsFromTraffic(segments, projectedPoints);
        }

        // For example, 1.7 becomes 1.0 and -0.2 becomes 0.0.
        double clampedScale = clamp(scale, 0.0d, 1.0d);

        // Widths 4 and 8 are defaults that the threshold block may override; the best route gets
        // z-index 1 and others get 0.
        PolylineV2Options.Builder optionsBuilder = PolylineV2Options.builder()
                .points(points)
                .colors(PolylineV2Colors.builder()
                        .palette(palette)
                        .colorStops(colorSegments)
                        .build())
                .scale((float) clampedScale)
                .lineWidth(4)
                .outlineWidth(8)
                .zIndex(isBestRoute ? 1 : 0);

        // Without a threshold the default widths stay. A threshold at or below parameter 7 takes
        // widths from parameters 3 and 4, and one above it takes them from 5 and 6. intValue
        // truncates, so 5.9 gives 5.
        if (trafficThreshold != null) {
            if (trafficThreshold <= navigationParameters.getDoubleParameter7().getCachedValue()) {
                optionsBuilder.lineWidth(navigationParameters.getDoubleParameter3().getCachedValue().intValue());
                optionsBuilder.outlineWidth(navigationParameters.getDoubleParameter4().getCachedValue().intValue());
            } else {
                optionsBuilder.lineWidth(navigationParameters.getDoubleParameter5().getCachedValue().intValue());
                optionsBuilder.outlineWidth(navigationParameters.getDoubleParameter6().getCachedValue().intValue());
            }
        }

        return optionsBuilder.build();
    }

    /**
     * Returns true on a different route count, a different point count after trimming, or any
     * coordinate that is not exactly equal. Exact double comparison means even tiny numeric
     * differences count as a change.
     */
    public static boolean hasRouteChanged(List<List<LatLng>> previousRoutes, List<List<UberLatLng>> newRoutes) {
        if (previousRoutes.size() != newRoutes.size()) {
            return true;
        }
        for (int i = 0; i < previousRoutes.size(); i++) {
            List<LatLng> prev = previousRoutes.get(i);
            // Only the new route is copied and trimmed; previous routes are compared as given.
            List<UberLatLng> curr = new ArrayList<>(newRoutes.get(i));
            if (isDuplicateStart(curr)) {
                curr.remove(0);
            }
            if (prev.size() != curr.size()) {
                return true;
            }
            for (int j = 0; j < prev.size(); j++) {
                if (prev.get(j).latitude() != curr.get(j).latitude()
                        || prev.get(j).longitude() != curr.get(j).longitude()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only with at least two points whose first two match exactly in latitude and longitude,
     * e.g. [(1,2),(1,2),(3,4)] is true and [(1,2)] is false.
     */
    public static boolean isDuplicateStart(List<UberLatLng> points) {
        return points.size() > 1 && points.get(0).latitude() == points.get(1).latitude()
                && points.get(0).longitude() == points.get(1).longitude();
    }

    // Projects the points and stores each point's share of the total route length.
    private static List<RoutePoint> buildRoutePoints(List<UberLatLng> points) {
        List<RoutePoint> result = new ArrayList<>();
        for (UberLatLng point : points) {
            RoutePoint projected = projectToWorld(point.latitude(), point.longitude());
            result.add(projected);
        }

        // Ratios first hold cumulative distance and are then divided by the total. For segment
        // lengths 3 and 1, the cumulative values 0, 3, 4 become 0, 0.75, 1.0.
        double totalDistance = 0.0d;
        RoutePoint first = result.get(0);
        first.setRatioAlongRoute(0.0d);
        for (int i = 1; i < result.size(); i++) {
            totalDistance += RoutePoint.distance(result.get(i), result.get(i - 1));
            result.get(i).setRatioAlongRoute(totalDistance);
        }

        for (RoutePoint point : result) {
            point.setRatioAlongRoute(point.getRatioAlongRoute() / totalDistance);
        }

        return result;
    }

    /**
     * Four built-in cases, each with three fill colors and one stroke; the final return covers the
     * daytime best route.
     */
    private static PolylineV2ColorPalette defaultPalette(boolean isBestRoute, boolean isNightMode) {
        if (isNightMode && isBestRoute) {
            return PolylineV2ColorPalette.builder()
                    .fillColors(Arrays.asList(
                            Integer.valueOf(-13079809),
                            Integer.valueOf(-8234496),
                            Integer.valueOf(-7600048)))
                    .strokeColor(-15127970)
                    .build();
        }
        if (isNightMode && !isBestRoute) {
            return PolylineV2ColorPalette.builder()
                    .fillColors(Arrays.asList(
                            Integer.valueOf(-14205059),
                            Integer.valueOf(-12238028),
                            Integer.valueOf(-12112328)))
                    .strokeColor(-15127970)
                    .build();
        }
        if (!isNightMode && !isBestRoute) {
            return PolylineV2ColorPalette.builder()
                    .fillColors(Arrays.asList(
                            Integer.valueOf(-5194005),
                            Integer.valueOf(-3028575),
                            Integer.valueOf(-4221547)))
                    .strokeColor(-7102004)
                    .build();
        }
        return PolylineV2ColorPalette.builder()
                .fillColors(Arrays.asList(
                        Integer.valueOf(-13872706),
                        Integer.valueOf(-3370677),
                        Integer.valueOf(-4576931)))
                .strokeColor(-15060617)
                .build();
    }

    /**
     * Covers the same four cases as defaultPalette, taking fill, medium-traffic and high-traffic
     * colors in that order plus the stroke from the matching group. The secondary groups serve
     * routes that are not the best.
     */
    private static PolylineV2ColorPalette paletteFromColors(boolean isBestRoute, boolean isNightMode, RoutelineColors colors) {
        List<Integer> gradient;
        int stroke;
        if (isNightMode && isBestRoute) {
            gradient = Arrays.asList(
                    Integer.valueOf(colors.getNightFill()),
                    Integer.valueOf(colors.getNightMediumTraffic()),
                    Integer.valueOf(colors.getNightHighTraffic()));
            stroke = colors.getNightStroke();
        } else if (isNightMode && !isBestRoute) {
            gradient = Arrays.asList(
                    Integer.valueOf(colors.getSecondaryNightFill()),
                    Integer.valueOf(colors.getSecondaryNightMediumTraffic()),
                    Integer.valueOf(colors.getSecondaryNightHighTraffic()));
            stroke = colors.getSecondaryNightStroke();
        } else if (!isNightMode && isBestRoute) {
            gradient = Arrays.asList(
                    Integer.valueOf(colors.getDayFill()),
                    Integer.valueOf(colors.getDayMediumTraffic()),
                    Integer.valueOf(colors.getDayHighTraffic()));
            stroke = colors.getDayStroke();
        } else {
            gradient = Arrays.asList(
                    Integer.valueOf(colors.getSecondaryDayFill()),
                    Integer.valueOf(colors.getSecondaryDayMediumTraffic()),
                    Integer.valueOf(colors.getSecondaryDayHighTraffic()));
            stroke = colors.getSecondaryDayStroke();
        }
        return PolylineV2ColorPalette.builder()
                .fillColors(gradient)
                .strokeColor(stroke)
                .build();
    }

    // Adds a color stop wherever the traffic level changes along the route.
    private static List<PolylineV2Color> segmentsFromTraffic(List<TrafficSegment> trafficSegments, List<RoutePoint> route) {
        // Needs one weight per segment, that is points minus one; with 5 points, fewer than 4
        // weights falls back to a single full-length stop.
        if (trafficSegments.isEmpty() || trafficSegments.size() < route.size() - 1) {
            return Arrays.asList(PolylineV2Color.create(0, 1.0f));
        }
        List<PolylineV2Color> result = new ArrayList<>();
        // At point i, the segment ending there is compared with the next one, and a stop is added
        // at point i's ratio when their levels differ. The last segment is compared with
        // UNKNOWN_TRAFFIC, which classify never returns, so a stop at the last point is always
        // added. For weights 20, 25, 40 over 4 points, the stops are (2 at point 2) and (1 at
        // point 3).
        for (int i = 1; i < route.size(); i++) {
            TrafficLevelClassifier.TrafficLevel level = TrafficLevelClassifier.classify(trafficSegments.get(i - 1).weight());
            TrafficLevelClassifier.TrafficLevel nextLevel = TrafficLevelClassifier.TrafficLevel.UNKNOWN_TRAFFIC;
            if (i + 1 < route.size()) {
                nextLevel = TrafficLevelClassifier.classify(trafficSegments.get(i).weight());
            }
            if (level != nextLevel) {
                double ratio = route.get(i).getRatioAlongRoute();
                result.add(PolylineV2Color.create(level.getLevel(), (float) ratio));
            }
        }
        return result;
    }

    // Adds a color stop wherever the traffic category changes along the route.
    private static List<PolylineV2Color> segmentsFromCategories(List<TrafficCategory> trafficCategories, List<RoutePoint> route) {
        // Same length rule as segmentsFromTraffic: one category per segment, or else a single
        // full-length stop.
        if (trafficCategories.isEmpty() || trafficCategories.size() < route.size() - 1) {
            return Arrays.asList(PolylineV2Color.create(0, 1.0f));
        }
        List<PolylineV2Color> result = new ArrayList<>();
        // Same walk as segmentsFromTraffic, but with UNKNOWN as the sentinel after the last
        // segment. If the last category is itself UNKNOWN, no final stop is added.
        for (int i = 1; i < route.size(); i++) {
            TrafficCategory category = trafficCategories.get(i - 1);
            TrafficCategory nextCategory = TrafficCategory.UNKNOWN;
            if (i + 1 < route.size()) {
                nextCategory = trafficCategories.get(i);
            }
            if (category != nextCategory) {
                double ratio = route.get(i).getRatioAlongRoute();
                result.add(PolylineV2Color.create(TrafficLevelKt.toSeverity(category), (float) ratio));
            }
        }
        return result;
    }

    // Web Mercator projection into the unit square.
    private static RoutePoint projectToWorld(double latitude, double longitude) {
        // Latitude 0 and longitude 0 give (0.5, 0.5), and longitude 180 gives x = 1.0. y decreases
        // going north.
        double siny = Math.sin((3.141592653589793d * latitude) / 180.0d);
        double mapX = (longitude / 360.0d) + 0.5d;
        double mapY = 0.5d - (Math.log((1.0d + siny) / (1.0d - siny)) * 0.25d) / 3.141592653589793d;
        return RoutePoint.create(mapX, mapY);
    }

    private static double clamp(double value, double min, double max) {
        return Math.min(max, Math.max(value, min));
    }
}
