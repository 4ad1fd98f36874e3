package usage;

import app.map.usage.MapUsageSource;

/**
 * The logged-in scope's map usage stream, read side.
 */
public interface ActionStreamSource extends MapUsageSource {
}
