package fetching;

import com.uber.presidio.core.parameters.Parameter;

import java.util.List;

/** Told the parameters of each fetch from the server. */
public interface FetchedParametersListener {

    void onRegularFetch(List<Parameter> parameters);

    void onPrioritizedFetch(List<Parameter> parameters);
}
