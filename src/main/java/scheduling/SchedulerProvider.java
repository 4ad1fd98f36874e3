package scheduling;

import io.reactivex.Scheduler;

/**
 * The scheduler that analytics bindings are resolved on.
 */
public interface SchedulerProvider {

    Scheduler getScheduler();
}
