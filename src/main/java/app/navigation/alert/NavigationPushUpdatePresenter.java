/*
 * Forwards route-planner push updates into the navigation data source while the worker runs.
 * onStart attaches the planner to the push-update channel and subscribes to its updates on the
 * computation scheduler, and onStop detaches the planner. The subscription is tied to the worker
 * scope, so it also ends with the worker.
 */
package app.navigation.alert;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.edge.services.routeplanner.NavigationPushUpdate;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.navigation.NavigationDataSource;

import pushupdates.PushUpdates;
import pushupdates.RoutePlanner;

import io.reactivex.schedulers.Schedulers;

public class NavigationPushUpdatePresenter implements Worker {

    private final RoutePlanner routePlanner;
    private final PushUpdates pushUpdates;
    private final NavigationDataSource updateListener;

    public NavigationPushUpdatePresenter(
            RoutePlanner routePlanner,
            PushUpdates pushUpdates,
            NavigationDataSource updateListener) {
        this.routePlanner = routePlanner;
        this.pushUpdates = pushUpdates;
        this.updateListener = updateListener;
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        routePlanner.attach(pushUpdates);
        pushUpdates
                .updates()
                .observeOn(Schedulers.computation())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::handlePushUpdate);
    }

    @Override
    public void onStop() {
        routePlanner.detach();
    }

    /**
     * Absent updates are dropped, and only present ones reach onPushUpdate, on a computation
     * thread.
     */
    private void handlePushUpdate(Optional<NavigationPushUpdate> navigationPushUpdate) throws Exception {
        if (navigationPushUpdate.isPresent()) {
            updateListener.onPushUpdate(navigationPushUpdate.get());
        }
    }

}
