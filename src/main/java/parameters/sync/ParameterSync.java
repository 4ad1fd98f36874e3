package parameters.sync;

import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;

import io.reactivex.Completable;

/**
 * Stores parameter values received from a fetch or a push, and can clear the local parameter
 * store.
 */
public interface ParameterSync {

    /**
     * Saves the parameter values of the given response.
     *
     * @param getMobileParametersResponse response with the new values
     * @return completable
     */
    Completable save(final GetMobileParametersResponse getMobileParametersResponse);

    /**
     * Pushes the parameter values of the given payload. Only a payload in REPLACE mode is applied,
     * any other mode completes without changes.
     *
     * @param ixbeVelPayload payload with the new values
     * @return completable
     */
    Completable push(final ParameterPushPayload ixbeVelPayload);

    /**
     * Saves the values of the given response. ParameterSyncImpl does not hold its lock for this
     * call, unlike save, push and reset.
     */
    Completable saveLegacy(GetMobileParametersResponse getMobileParametersResponse);

    /**
     * Clears the stored parameters.
     */
    void reset();
}
