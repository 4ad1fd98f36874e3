/*
 * Syncs parameters by forwarding whole responses to a remote context provider and, for pushes in
 * REPLACE mode, writing each pushed parameter remotely and then removing it from the local store.
 * save, push and reset are synchronized, but save and push only build Completables, so their work
 * runs later, on subscription, outside that lock; reset clears the store at once.
 */
package parameters.sync;

import app.parameters.storage.ParameterContextProvider;

import app.parameters2.ParameterStore;

import com.uber.model.core.generated.edge.services.parameterpush.ParameterPushPayload;
import com.uber.model.core.generated.edge.services.parameterpush.PushMode;
import com.uber.model.core.generated.edge.services.parameterpush.PushParameter;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public class ParameterSyncImpl implements ParameterSync {

    private final ParameterContextProvider remote;
    private final ParameterStore store;

    public ParameterSyncImpl(final ParameterContextProvider remote, final ParameterStore store) {
        this.remote = remote;
        this.store = store;
    }

    @Override
    public synchronized Completable save(final GetMobileParametersResponse getMobileParametersResponse) {
        return remote.save(getMobileParametersResponse);
    }

    @Override
    public synchronized Completable push(final ParameterPushPayload ixbeVelPayload) {
        if (ixbeVelPayload.mode() == PushMode.PUSH_MODE_REPLACE) {
            // Each parameter becomes its own Completable; flatMapCompletable merges them,
            // completing when all finish or erroring on the first failure.
            return Observable.fromIterable(ixbeVelPayload.parameters())
                    .flatMapCompletable(this::pushParameter);
        }
        return Completable.complete();
    }

    /**
     * andThen subscribes to the removal of that namespace and key only after the remote push
     * completes, so a failed push leaves the stored entry in place.
     */
    private CompletableSource pushParameter(PushParameter pushParameter) throws Exception {
        return remote.push(pushParameter)
                .andThen(store.removeParameter(pushParameter.parameterNamespace(), pushParameter.key()));
    }

    @Override
    public Completable saveLegacy(GetMobileParametersResponse getMobileParametersResponse) {
        return remote.saveLegacy(getMobileParametersResponse);
    }

    @Override
    public synchronized void reset() {
        store.clear();
    }
}
