package coldstart;

import android.os.SystemClock;

/**
 * Marks the moment the cold start reaches the app's own set-up. Only the first mark of a process
 * counts.
 */
public final class ColdStartMarker {

    private static volatile long markedAt = -1L;

    private ColdStartMarker() {}

    public static void mark() {
        if (markedAt < 0) {
            markedAt = SystemClock.elapsedRealtime();
        }
    }
}
