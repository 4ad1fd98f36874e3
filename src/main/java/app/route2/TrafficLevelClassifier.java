/*
 * Maps a traffic weight to a level: 0 to 30 is high, above 30 up to 47 is medium, and anything
 * else is low.
 */
package app.route2;

public class TrafficLevelClassifier {

    public enum TrafficLevel {
        LOW_TRAFFIC(0),
        MEDIUM_TRAFFIC(1),
        HIGH_TRAFFIC(2),
        /**
         * classify never returns this value; it serves as a sentinel elsewhere.
         */
        UNKNOWN_TRAFFIC(3);

        private final int level;

        TrafficLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    public static TrafficLevel classify(double weight) {
        // Negative weights fail both range checks and end up as LOW_TRAFFIC.
        if (weight <= 30.0d && weight >= 0.0d) {
            return TrafficLevel.HIGH_TRAFFIC;
        }
        if (weight <= 47.0d && weight > 30.0d) {
            return TrafficLevel.MEDIUM_TRAFFIC;
        }
        return TrafficLevel.LOW_TRAFFIC;
    }
}
