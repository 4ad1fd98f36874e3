package startuptracing;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records when start-up reaches each stage. current() is null while no start-up trace runs.
 */
public final class StartupTracer {

    private static volatile StartupTracer current;

    private final Map<Stage, Long> marks = new LinkedHashMap<>();

    private StartupTracer() {}

    public static StartupTracer current() {
        return current;
    }

    /** Begins the start-up trace of this process. */
    public static void start() {
        current = new StartupTracer();
    }

    public static void mark(Stage stage) {
        StartupTracer tracer = current;
        if (tracer != null) {
            synchronized (tracer.marks) {
                tracer.marks.put(stage, SystemClock.elapsedRealtime());
            }
        }
    }

    public interface Stage {
        enum AppStage implements Stage {
            APP_DELEGATE_INITIALIZED
        }
    }
}
