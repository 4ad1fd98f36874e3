/*
 * Keeps a DeviceRelayCenter fed with device identifiers that are read again as the app moves
 * between lifecycle states. bindLifecycle starts up to four independent pipelines, each built on
 * the status stream from observeLifecycleState. Each pipeline switches to a new lookup on every
 * status change, drops repeated results and forwards new ones to one consumer method. The
 * device-data pipeline is bound only when the reporter is enabled, and every subscription ends
 * when the given scope ends.
 */
package app.devicedata;

import app.device2.AnalyticsClient;
import app.device2.DeviceThirdPartyData;
import app.device2.LanneRaListener;
import app.fraud.device.AdvertisingIdSource;
import app.fraud.device.DeviceRelayCenter;
import app.wiring.CacheCleanupTask;
import com.uber.app.lifecycle.event.AppEvent;
import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.app.lifecycle.event.AppStatus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.ReporterHelper;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.SingleSource;

public class LifecycleRouter implements CacheCleanupTask {
    private final ReporterHelper reporter;
    private final AppEventStream lifecycleEvents;
    private final AnalyticsClient authRoute;
    private final LanneRaListener backgroundRoute;
    private final AdvertisingIdSource singleRoute;
    private final StateSource deviceRoute;
    private final DeviceRelayCenter consumer;

    public LifecycleRouter(ReporterHelper reporterHelper, StateSource deviceRouter, AppEventStream lifecycleEvents, AnalyticsClient authRouter, LanneRaListener backgroundRouter, AdvertisingIdSource singleRouter, DeviceRelayCenter consumer) {
        this.reporter = reporterHelper;
        this.lifecycleEvents = lifecycleEvents;
        this.authRoute = authRouter;
        this.backgroundRoute = backgroundRouter;
        this.singleRoute = singleRouter;
        this.deviceRoute = deviceRouter;
        this.consumer = consumer;
    }

    @Override
    public void bindLifecycle(ScopeProvider scopeProvider) {
        bindBackgroundRoute(scopeProvider);
        bindAuthRoute(scopeProvider);
        bindSingleRoute(scopeProvider);

        // Checked once at bind time; enabling the reporter later does not add the device-data
        // pipeline unless bindLifecycle runs again.
        if (reporter.isEnabled()) {
            bindDeviceRoute(scopeProvider);
        }
    }

    // Each source is re-queried whenever the app's lifecycle state changes.
    private void bindSingleRoute(ScopeProvider scopeProvider) {
        // switchMapSingle drops an advertising-id lookup that is still pending when the status
        // changes, and distinctUntilChanged skips an id equal to the last one delivered, so the
        // same id read in two states reaches acceptAdId once.
        observeLifecycleState()
                .switchMapSingle(state -> singleRoute.observeAdvertisingId())
                .distinctUntilChanged()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(consumer::acceptAdId);
    }

    private SingleSource resolveSingleRoute(AppStatus state) throws Exception {
        return singleRoute.observeAdvertisingId();
    }

    private void bindDeviceRoute(ScopeProvider scopeProvider) {
        // An empty Maybe from StateSource emits nothing, so setDeviceData is called only when
        // third-party data is actually present.
        observeLifecycleState()
                .switchMapMaybe(this::resolveDeviceRoute)
                .distinctUntilChanged()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(consumer::setDeviceData);
    }

    /**
     * The status is ignored; a status change only triggers a new query of the source.
     */
    private MaybeSource<DeviceThirdPartyData> resolveDeviceRoute(AppStatus state) throws Exception {
        return deviceRoute.getState();
    }

    private Observable<AppStatus> observeLifecycleState() {
        // startWith(BACKGROUND) makes every pipeline query its source once right after binding,
        // before any app event arrives; distinctUntilChanged then drops a first event that is also
        // BACKGROUND, so BACKGROUND followed by BACKGROUND causes only one lookup.
        return lifecycleEvents.events()
                .map(AppEvent::getAppStatus)
                .startWith(AppStatus.BACKGROUND)
                .distinctUntilChanged();
    }

    private void bindBackgroundRoute(ScopeProvider scopeProvider) {
        observeLifecycleState()
                .switchMapMaybe(this::resolveBackgroundRoute)
                .distinctUntilChanged()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(consumer::acceptAppSetId);
    }

    private MaybeSource<String> resolveBackgroundRoute(AppStatus state) throws Exception {
        return backgroundRoute.getRoute();
    }

    private void bindAuthRoute(ScopeProvider scopeProvider) {
        observeLifecycleState()
                .switchMapMaybe(this::resolveAuthRoute)
                .distinctUntilChanged()
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(consumer::acceptMediaDrmId);
    }

    private MaybeSource<String> resolveAuthRoute(AppStatus state) throws Exception {
        return this.authRoute.getRoute();
    }
}
