package recovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the crash-recovery events of this process (the launch parameters arrived, or their
 * wait ran out), in the order they happened.
 */
public final class RecoveryTracker {

    public static final RecoveryTracker INSTANCE = new RecoveryTracker();

    private final List<Event> events = new ArrayList<>();

    private RecoveryTracker() {}

    public synchronized void record(Event.Type type) {
        events.add(new Event(type, System.currentTimeMillis()));
    }

    public synchronized List<Event> events() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static final class Event {
        public enum Type {
            INSTANCE
        }

        public final Type type;
        public final long timeMillis;

        Event(Type type, long timeMillis) {
            this.type = type;
            this.timeMillis = timeMillis;
        }
    }
}
