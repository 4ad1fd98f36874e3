package lifecycle;

import android.os.Bundle;

import age.LifecycleOwner;

/**
 * Events the system sends an activity outside its lifecycle steps.
 */
public final class SystemEvents {
    private SystemEvents() {}

    public enum SystemEventType implements LifecycleOwner.LifecycleHandle {
        LOW_MEMORY,
        SAVE_INSTANCE_STATE
    }

    /** The activity is saving its state into the bundle. */
    public static final class SaveStateEvent implements LifecycleOwner {
        private final Bundle bundle;

        public SaveStateEvent(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }

        @Override
        public SystemEventType owner() {
            return SystemEventType.SAVE_INSTANCE_STATE;
        }
    }
}
