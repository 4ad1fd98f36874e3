package coldstart;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of named start-up traces. trace(name) returns the same trace for a name
 * until it is stopped.
 */
public final class ReadSsoAccountFromSourceUseCase {

    private static final ReadSsoAccountFromSourceUseCase INSTANCE =
            new ReadSsoAccountFromSourceUseCase();

    private final Map<String, Trace> traces = new HashMap<>();

    private ReadSsoAccountFromSourceUseCase() {}

    public static ReadSsoAccountFromSourceUseCase instance() {
        return INSTANCE;
    }

    public synchronized Trace trace(String name) {
        Trace trace = traces.get(name);
        if (trace == null) {
            trace = new Trace(name);
            traces.put(name, trace);
        }
        return trace;
    }

    private synchronized void remove(Trace trace) {
        traces.remove(trace.name);
    }

    /**
     * One timed section: start() records the start time, stop() the duration, and ends the trace.
     */
    public final class Trace {
        private final String name;
        private long startedAt = -1L;
        private long duration = -1L;

        private Trace(String name) {
            this.name = name;
        }

        public void start() {
            startedAt = SystemClock.elapsedRealtime();
        }

        public void stop() {
            if (startedAt >= 0) {
                duration = SystemClock.elapsedRealtime() - startedAt;
            }
            remove(this);
        }
    }
}
