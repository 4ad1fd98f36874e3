package usage;

import app.map.usage.MapUsageTracker;

/**
 * The logged-in scope's map usage stream as handed to the active screen.
 */
public interface ActionStreamProvider extends MapUsageTracker, ActionStreamSource {
}
