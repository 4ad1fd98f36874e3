/*
 * Bundles the app message poller and the messages worker so a caller can bind both to one
 * interactor, and exposes the poller's two response streams without exposing the poller itself.
 */
package app.appmessage;

import app.experiment2.CachedExperiments;

import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.rib.core.WorkerBinder;
import com.uber.rib.core.Interactor;

import io.reactivex.Observable;

import app.messages.AppMessagesWorker;

public class AppMessageStreamWrapper {

    private final AppMessagePoller poller;
    private final AppMessagesWorker presenter;
    private final CachedExperiments lifecycleScope;

    public AppMessageStreamWrapper(AppMessagePoller poller, AppMessagesWorker presenter, CachedExperiments lifecycleScope) {
        this.poller = poller;
        this.presenter = presenter;
        this.lifecycleScope = lifecycleScope;
    }

    /**
     * WorkerBinder ties each worker's start and stop to the interactor's lifecycle, so polling
     * runs only while the interactor is attached.
     */
    public void attach(Interactor interactor) {
        // Both are bound to the same interactor, poller first.
        WorkerBinder.bind(interactor, poller);
        WorkerBinder.bind(interactor, presenter);
    }

    /**
     * Emits only responses that differ from the previous one; observeLatestAppMessages emits every
     * polled response.
     */
    public Observable<GetAppMessageRes> observeAppMessages() {
        return poller.observeAppMessages();
    }

    public Observable<GetAppMessageRes> observeLatestAppMessages() {
        return poller.observeLatestAppMessages();
    }
}
