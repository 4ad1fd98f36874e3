package app.parameters.storage;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.services.parameterpush.PushParameter;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Completable;

import java.util.Map;

/**
 * The stored parameters as the sync and the loggers see them: it saves fetched and pushed values,
 * and tells the context and cache age of a stored parameter.
 */
public interface ParameterContextProvider {

    Completable save(GetMobileParametersResponse response);

    Completable saveLegacy(GetMobileParametersResponse response);

    Completable push(PushParameter pushParameter);

    Map<String, String> getContext(Parameter parameter);

    Optional<Long> getCacheAgeMs(Parameter parameter);

    /** When the stored parameters were fetched, in epoch milliseconds; absent before any fetch. */
    Optional<Long> getStartTime();
}
