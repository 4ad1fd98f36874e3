/*
 * Answers a lookup by asking each source in turn and returning the first non-null parameter; null
 * when the map is empty or no source holds the key.
 */
package sources;

import androidx.annotation.Nullable;
import app.parameters.logging.ParameterObserver;
import com.uber.parameters.models.ParameterSource;
import com.uber.parameters.models.ParameterSourceType;
import com.uber.presidio.core.parameters.Parameter;
import java.util.Map;

/** Asks the sources in the map's order; the first that holds the parameter answers. */
public class ParameterSourceChainImpl implements ParameterSourceChain {

  private final Map<ParameterSourceType, ParameterSource> sources;

  public ParameterSourceChainImpl(
      ParameterObserver observer, Map<ParameterSourceType, ParameterSource> sources) {
    this.sources = sources;
  }

  @Nullable
  @Override
  public Parameter fetch(String namespace, String key) {
    // Sources are tried in the map's own iteration order, so which one wins a key held by several
    // depends on the map the caller passes in.
    for (ParameterSource source : sources.values()) {
      Parameter parameter = source.get(namespace, key);
      if (parameter != null) {
        return parameter;
      }
    }
    return null;
  }
}
