package age;

import android.os.Bundle;

import lifecycleevents.LifecycleEvent;

/**
 * One step of an activity's lifecycle, as the map's lifecycle presenter reads it; a create step
 * carries the activity's saved state.
 */
public class ActivityLifecycleEvent implements LifecycleOwner {

    public enum LifecycleStep implements LifecycleOwner.LifecycleHandle {
        CREATE,
        START,
        RESUME,
        PAUSE,
        STOP,
        DESTROY
    }

    private final LifecycleStep step;

    private ActivityLifecycleEvent(LifecycleStep step) {
        this.step = step;
    }

    public static ActivityLifecycleEvent of(LifecycleStep step) {
        return step == LifecycleStep.CREATE ? new CreateEvent(null) : new ActivityLifecycleEvent(step);
    }

    public static CreateEvent of(Bundle savedInstanceState) {
        return new CreateEvent(savedInstanceState);
    }

    /** The step of an activity's own lifecycle event; a create carries no saved state. */
    public static ActivityLifecycleEvent from(LifecycleEvent event) {
        if (event instanceof LifecycleEvent.Created) return of(LifecycleStep.CREATE);
        if (event instanceof LifecycleEvent.Started) return of(LifecycleStep.START);
        if (event instanceof LifecycleEvent.Resumed) return of(LifecycleStep.RESUME);
        if (event instanceof LifecycleEvent.Paused) return of(LifecycleStep.PAUSE);
        if (event instanceof LifecycleEvent.Stopped) return of(LifecycleStep.STOP);
        return of(LifecycleStep.DESTROY);
    }

    @Override
    public LifecycleStep owner() {
        return step;
    }

    public static final class CreateEvent extends ActivityLifecycleEvent {
        private final Bundle bundle;

        CreateEvent(Bundle bundle) {
            super(LifecycleStep.CREATE);
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }
    }
}
