/*
 * Polls the app state from AppCoreClient while the app is in the foreground and republishes it as
 * two deduplicated streams. onStart combines lifecycle events with a manual refresh trigger to
 * drive a once-a-minute request loop, and onAppStateResult splits each response between the app
 * state relay and the location state relay. run forces the polling loop to restart at once.
 */
package appstate;

import kotlin.Unit;

import freight.callbacks.ActionCallback;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.AppCoreClient;
import com.uber.model.core.generated.freight.ufc.presentation.AppState;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppStateRes;
import com.uber.model.core.generated.freight.ufc.presentation.LocationState;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

public class AppStatePresenter implements ActionCallback, Worker {
    private final AppCoreClient<CarrierEarningsData> appCoreClient;
    private final AppLifecycleProvider lifecycleStream;
    /**
     * Both state relays replay their latest value to new subscribers of the public streams.
     */
    private BehaviorRelay<AppState> appStateRelay = BehaviorRelay.create();
    private BehaviorRelay<LocationState> locationStateRelay = BehaviorRelay.create();
    /**
     * Refresh signals carry no data; only their arrival matters.
     */
    private PublishRelay<Unit> refreshRelay = PublishRelay.create();

    public AppStatePresenter(AppCoreClient<CarrierEarningsData> appCoreClient, AppLifecycleProvider appLifecycleProvider) {
        this.appCoreClient = appCoreClient;
        this.lifecycleStream = appLifecycleProvider;
    }

    @Override
    public void onStart(WorkerScopeProvider scope) {
        final Observable<AppLifecycleState2> lifecycle = this.lifecycleStream.lifecycleEvents();
        // While in the foreground, poll the app state every minute until the app goes to the background.
        Observable.combineLatest(lifecycle, this.refreshRelay.startWith(Unit.INSTANCE), (state, refresh) -> state)
                .filter(state -> state.equals(AppLifecycleState2.FOREGROUND))
                .switchMap(state -> Observable.interval(0L, 1L, TimeUnit.MINUTES)
                        .takeUntil(lifecycle.filter(next -> next.equals(AppLifecycleState2.BACKGROUND))))
                .flatMapSingle(tick -> this.appCoreClient.getAppState())
                .observeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onAppStateResult);
    }

    private void onAppStateResult(ApiResult apiResult) {
        // Responses without data are dropped, and a missing location state leaves the previous one
        // in place.
        if (apiResult.data() != null) {
            this.appStateRelay.accept(((GetAppStateRes) apiResult.data()).appState());
            if (((GetAppStateRes) apiResult.data()).locationState() != null) {
                this.locationStateRelay.accept(((GetAppStateRes) apiResult.data()).locationState());
            }
        }
    }

    @Override
    public void run() {
        this.refreshRelay.accept(Unit.INSTANCE);
    }

    @Override
    public void onStop() {
    }

    public Observable<AppState> appStateStream() {
        // distinctUntilChanged applies per subscriber, so each subscriber sees a run of equal
        // states only once.
        return this.appStateRelay.distinctUntilChanged().hide();
    }

    public Observable<LocationState> locationStateStream() {
        return this.locationStateRelay.distinctUntilChanged().hide();
    }
}
