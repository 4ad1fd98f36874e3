package studio;

import com.uber.presidio.core.parameters.Parameter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameter values overridden in the debug tool for this process, by "namespace:key". The debug
 * tool here is a stand-in that sets none, so it stays empty.
 */
public class StudioOverrideStorage {

  private final Map<String, Parameter> overrides = new ConcurrentHashMap<>();

  Parameter get(String namespace, String key) {
    return overrides.get(namespace + ":" + key);
  }

  boolean isEmpty() {
    return overrides.isEmpty();
  }
}
