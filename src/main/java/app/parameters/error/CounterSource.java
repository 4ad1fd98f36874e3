package app.parameters.error;

import java.util.Map;

/**
 * Counts are nested under two String key levels, each ending in a Long.
 */
public interface CounterSource {

    /**
     * @return a map of counters
     */
    Map<String, Map<String, Long>> getCounts();

}
