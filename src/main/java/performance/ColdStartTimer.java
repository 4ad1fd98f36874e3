package performance;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the phases of a cold start: each named mark starts when it is first asked for and keeps
 * its duration once ended.
 */
public final class ColdStartTimer {
    private static final ColdStartTimer INSTANCE = new ColdStartTimer();

    private final Map<String, Mark> marks = new HashMap<>();

    public static ColdStartTimer getInstance() {
        return INSTANCE;
    }

    public synchronized Mark mark(String name) {
        Mark mark = marks.get(name);
        if (mark == null) {
            mark = new Mark(SystemClock.elapsedRealtime());
            marks.put(name, mark);
        }
        return mark;
    }

    public static final class Mark {
        private final long startMillis;
        private long durationMillis = -1;

        Mark(long startMillis) {
            this.startMillis = startMillis;
        }

        /** Ends the mark once; later calls keep the first duration. */
        public synchronized void end() {
            if (durationMillis < 0) {
                durationMillis = SystemClock.elapsedRealtime() - startMillis;
            }
        }
    }
}
