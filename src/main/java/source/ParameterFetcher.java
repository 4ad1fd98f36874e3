package source;

import androidx.annotation.Nullable;

import com.uber.presidio.core.parameters.Parameter;

/** Fetches one parameter from where parameters are served; null when there is none. */
public interface ParameterFetcher {

  @Nullable
  Parameter fetch(String namespace, String key);
}
