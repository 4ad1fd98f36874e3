package map.geometry;

import androidx.core.util.Pair;

public class AngleNormalizer {

    // Shifts one of the two angles by a full turn so the difference between them is at most 180 degrees.
    public static Pair<Float, Float> normalizeAnglePair(float fromAngle, float toAngle) {
        // Example: from 10 and to 350 becomes to -10, a 20-degree turn instead of 340.
        if (toAngle > fromAngle && toAngle - fromAngle > 180.0f) {
            toAngle -= 360.0f;
        } else if (fromAngle > toAngle && fromAngle - toAngle > 180.0f) {
            fromAngle -= 360.0f;
        }
        return Pair.create(fromAngle, toAngle);
    }

}
