package map.math;

/**
 * Conversions between degrees and radians for the map's geometry.
 */
public final class AngleUtils {

    private AngleUtils() {}

    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    public static double toDegrees(double radians) {
        return Math.toDegrees(radians);
    }
}
