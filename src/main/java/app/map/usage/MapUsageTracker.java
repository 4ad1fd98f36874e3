package app.map.usage;

/**
 * The logged-in scope's map usage stream as the screens that record map use receive it; every
 * tracker is also a MapUsageSource for the map screens below it.
 */
public interface MapUsageTracker extends MapUsageSource {
}
