package app.parameters.fetch;

import app.parameters.ExperimentParameters;
import app.parameters.fetch.FetchTrigger.TriggerType;
import app.time.Clock;

/**
 * Decides whether a trigger is worth a parameter fetch. A foreground or location trigger repeats
 * the last fetch unless enough time passed or the device moved far enough (foregroundThreshold,
 * locationChangeThreshold); the first foreground of the process is skipped while the cache is
 * younger than maxCacheAgeForeground (a negative maximum turns that check off). Every other
 * trigger fetches.
 */
public class TriggerFilter {

    private final ExperimentParameters parameters;
    private final Clock clock;
    /** Age of the stored parameters when the process started, in milliseconds. */
    private final long cacheAgeAtStart;
    private int foregrounds;

    public TriggerFilter(ExperimentParameters parameters, Clock clock, long cacheAgeAtStart) {
        this.parameters = parameters;
        this.clock = clock;
        this.cacheAgeAtStart = cacheAgeAtStart;
    }

    public void onAppForeground() {
        foregrounds++;
    }

    public boolean shouldFetch(FetchTrigger trigger, FetchTrigger lastTrigger) {
        if (trigger.getType() == TriggerType.FOREGROUND) {
            long maxCacheAge = parameters.maxCacheAgeForeground().getCachedValue();
            if (foregrounds <= 1 && maxCacheAge >= 0 && cacheAgeAtStart <= maxCacheAge) {
                return false;
            }
            return lastTrigger == FetchTrigger.NONE
                    || clock.now() - lastTrigger.getTime() >= parameters.foregroundThreshold().getCachedValue();
        }
        if (trigger.getType() == TriggerType.LOCATION_CHANGE) {
            if (lastTrigger.getLocation() == null || trigger.getLocation() == null) {
                return true;
            }
            return lastTrigger.getLocation().distanceTo(trigger.getLocation())
                    >= parameters.locationChangeThreshold().getCachedValue();
        }
        return true;
    }
}
