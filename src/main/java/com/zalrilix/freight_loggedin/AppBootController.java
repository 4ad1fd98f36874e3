/*
 * Sends the app-boot request for a logged-in driver and applies its result. launchAppBoot combines
 * the authenticated token stream, the carrier store's text stream and a one-off read of the
 * carrier cache into a request, sends it through UfoClient, and keeps only the first result. That
 * result goes through the screen stack factory's transformer with the boot listener. On success it
 * saves feature flags, the carrier and the associated carriers, then closes the APP_LAUNCH trace
 * as succeeded, handled error or failed. The carrier cache is shared state: request building may
 * clear it, and saveCarrier rewrites it after each response.
 */
package com.zalrilix.freight_loggedin;

import bootflow.ChildAttacher;
import bootflow.FeatureGatedInteractor;
import bootflow.ScreenStackFactory;

import app.freight.config.CarriersInfoProvider;
import app.freight.config.FeatureFlagUpdater;
import app.auth.logout.LogOutManager;
import app.core.SettingsStore;
import app.storage.StringRepository;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.ELEFeatureFlag;
import com.uber.model.core.generated.freight.ufo.OnAppBootReq;
import com.uber.model.core.generated.freight.ufo.OnAppBootRes;
import com.uber.model.core.generated.freight.ufo.UserAssociatedCarriersInfo;
import com.uber.model.core.generated.rtapi.services.ufo.OnAppBootErrors;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.zalrilix.analytics.core.AnalyticsTracker;

import driver.state.DriverStateSink;

import cyrivik.CyriVik;
import cyrivik.CyriVikFactory;

import add.HttpErrorException;

import realtime.ApiResult;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

class AppBootController {
    /**
     * Source of the authenticated token stream whose values become the request's driver_uuid.
     */
    private final LogOutManager driverStream;
    private final ScreenStackFactory screenStackFactory;
    private final ScreenStackFactory.Listener bootListener;
    private final CyriVikFactory<MonitoringFeatureName> performanceTracker;
    private final AnalyticsTracker analyticsClient;
    private final UfoClient<DriverStateSink> ufoClient;
    private final FeatureFlagUpdater featureFlagUpdater;
    /**
     * Resolved with get() on every launchAppBoot call, so each boot observes whatever carrier
     * store the supplier returns at that moment.
     */
    private final Supplier<StringRepository> carrierStoreSupplier;
    /**
     * Read once when launchAppBoot builds the chain, cleared when its override is used, and set
     * from each response by saveCarrier.
     */
    private final SettingsStore carrierCache;
    private final CarriersInfoProvider userCarriersStore;

    AppBootController(final LogOutManager driverStream, final ScreenStackFactory.Listener bootListener, final CyriVikFactory<MonitoringFeatureName> performanceTracker, final FeatureGatedInteractor featureGatedInteractor, final ChildAttacher childAttacher, final AnalyticsTracker analyticsClient, final UfoClient<DriverStateSink> ufoClient, final ScreenStackFactory screenStackFactory, final FeatureFlagUpdater featureFlagUpdater, final Supplier<StringRepository> carrierStoreSupplier, final SettingsStore carrierCache, final CarriersInfoProvider userCarriersStore) {
        this.driverStream = driverStream;
        // When no factory is injected, one is built from the feature-gated interactor and the
        // child attacher; those two arguments are used only here.
        this.screenStackFactory = ((screenStackFactory == null) ? new ScreenStackFactory(true, childAttacher, featureGatedInteractor) : screenStackFactory);
        this.bootListener = bootListener;
        this.performanceTracker = performanceTracker;
        this.analyticsClient = analyticsClient;
        this.ufoClient = ufoClient;
        this.featureFlagUpdater = featureFlagUpdater;
        this.carrierStoreSupplier = carrierStoreSupplier;
        this.carrierCache = carrierCache;
        this.userCarriersStore = userCarriersStore;
    }

    /**
     * The trace starts and the cache is read when this method is called, not when the Single is
     * subscribed, so a Single that is subscribed late still uses the earlier cache value and start
     * time.
     */
    Single<ApiResult<OnAppBootRes, OnAppBootErrors>> launchAppBoot() {
        CyriVik monitor = this.startAppLaunchTrace();
        // combineLatest waits until all three sources have emitted. switchMapSingle drops a call
        // still in flight when a newer token or carrier text arrives. firstOrError ends the chain
        // after one result, or errors if the sources complete without one. Exceptions from
        // buildAppBootRequest also reach doOnError.
        return Observable.combineLatest(this.driverStream.authenticatedTokens(), this.carrierStoreSupplier.get().observeText(), Observable.just(Optional.fromNullable(this.carrierCache.getValue())), (driverUuid, carrierUuid, optional) -> this.buildAppBootRequest(driverUuid, carrierUuid, optional)).switchMapSingle(this.ufoClient::onAppBoot).firstOrError().compose(this.screenStackFactory.transformer(this.bootListener)).doOnSuccess((response) -> this.handleAppBootResult(monitor, response)).doOnError((throwable) -> onAppBootError(monitor, throwable));
    }

    /**
     * Example: current carrier "A" with cached "B" sends "B" and clears the cache; a cached "A" or
     * an empty cache sends "A" and leaves the cache as it is.
     */
    private OnAppBootReq buildAppBootRequest(final String driverUuid, final String carrierUuid, final Optional<String> carrierOverride) throws Exception {
        String overrideUuid = carrierOverride.orNull();
        OnAppBootReq.Builder request = OnAppBootReq.builder().driver_uuid(driverUuid).carrierUUID(carrierUuid);
        // A cached carrier that differs from the current one is sent once, then cleared.
        if (overrideUuid != null && !overrideUuid.equals(carrierUuid)) {
            request.carrierUUID(overrideUuid);
            this.carrierCache.setValue(null);
        }
        return request.build();
    }

    /**
     * Flags are saved before the carrier, so saveCarrier's isPchEnabled check runs after
     * updateFlags has received this response's flags. The value returned by launchScreenExperience
     * is discarded.
     */
    private void handleAppBootResult(final CyriVik monitor, final ApiResult<OnAppBootRes, OnAppBootErrors> result) throws Exception {
        if (result.data() != null) {
            ((OnAppBootRes) result.data()).launchScreenExperience();
            this.saveFeatureFlags(((OnAppBootRes) result.data()).eleFeatureFlags());
            this.saveCarrier(((OnAppBootRes) result.data()).carrier());
            this.saveAssociatedCarriers(((OnAppBootRes) result.data()).userAssociatedCarriersInfo());
        }
        // The custom event is tracked only when a network error is present and its type is
        // something other than NETWORK.
        if (result.networkError() != null && result.networkError().getErrorType() != HttpErrorException.ErrorType.NETWORK) {
            this.analyticsClient.trackCustom("ba5b4554-73be");
        }
        // Runs for every result, after any saving, so the trace is closed exactly once per result.
        this.reportAppBootResult(monitor, result);
    }

    /**
     * Covers stream errors, as opposed to error results; the throwable is not inspected, and the
     * trace fails with no reason.
     */
    private static void onAppBootError(final CyriVik monitor, final Throwable throwable) throws Exception {
        monitor.fail();
    }

    private void saveCarrier(final Carrier carrier) {
        // Any of these conditions writes null, so an earlier carrier never outlives a response
        // that lacks one or has PCH disabled.
        if (!this.featureFlagUpdater.isPchEnabled() || carrier == null || carrier.uuid() == null) {
            this.carrierCache.setKey(null);
            return;
        }
        this.carrierCache.setKey(carrier.uuid());
    }

    private void saveAssociatedCarriers(final UserAssociatedCarriersInfo carriersInfo) {
        // A null info leaves the previously stored associated carriers unchanged.
        if (carriersInfo != null) {
            this.userCarriersStore.setAssociatedCarriers(carriersInfo);
        }
    }

    private void saveFeatureFlags(final List<ELEFeatureFlag> featureFlags) {
        // A null list leaves the existing flags unchanged; an empty list is still passed on.
        if (featureFlags != null) {
            this.featureFlagUpdater.updateFlags(featureFlags);
        }
    }

    /**
     * Checks run in a fixed order: success, then network error, then server error subtypes.
     * Authorization, permission and unauthenticated errors count as handled, while internal,
     * params and any other server error count as failures. Example: a server error holding both an
     * authorization and an internal error is reported as handled "authorization_error", because
     * that check comes first.
     */
    private void reportAppBootResult(final CyriVik monitor, final ApiResult<OnAppBootRes, OnAppBootErrors> result) {
        if (result.isSuccessful()) {
            monitor.succeed();
            return;
        }

        if (result.networkError() != null) {
            monitor.handledError("network_error");
            return;
        }

        if (result.serverError() != null) {
            if (result.serverError().authorizationError() != null) {
                monitor.handledError("authorization_error");
            } else if (result.serverError().permissionDeniedError() != null) {
                monitor.handledError("permission_error");
            } else if (result.serverError().unauthenticated() != null) {
                monitor.handledError("unauthenticated_error");
            } else if (result.serverError().internalError() != null) {
                monitor.fail("internal_error");
            } else if (result.serverError().paramsError() != null) {
                monitor.fail("params_error");
            } else {
                monitor.fail("server_error");
            }
            return;
        }

        // Reached when the result is unsuccessful yet carries neither a network nor a server
        // error.
        monitor.fail();
    }

    /**
     * Creates a new trace on each call, so every launchAppBoot gets its own monitor.
     */
    private CyriVik startAppLaunchTrace() {
        return this.performanceTracker.create(MonitoringFeatureName.APP_LAUNCH);
    }
}
