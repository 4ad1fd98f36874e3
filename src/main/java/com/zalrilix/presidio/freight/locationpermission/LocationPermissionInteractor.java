/*
 * Drives the location permission screen. Each CTA click checks fine-location permission and
 * requests it when absent; once it is granted, the interactor watches the location settings status
 * until the listener hears of high accuracy or a resolution is launched. The interactor itself is
 * the callback for both permission request styles, so results return through onPermissionResult
 * and onAppSettingsPermissionResult. Subscriptions are observed on the main thread and are tied to
 * the interactor lifecycle through AutoDispose.
 */
package com.zalrilix.presidio.freight.locationpermission;

import android.app.Activity;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

import location.LocationMode2;
import location.LocationState2;
import location.Resolver;

import logging.Logger;

import freight.monitoring.FreightEvent;

import permission.AppSettingsResult;
import permission.PermissionOptions;
import permission.PermissionRequest;
import permission.PermissionRequester;
import permission.PermissionResult;

public class LocationPermissionInteractor extends com.uber.rib.core.Interactor<LocationPermissionInteractor.Presenter, LocationPermissionRouter> implements PermissionRequest, PermissionOptions {
    /**
     * Both location permissions are always requested together, including in
     * requestCoarsePermission, and the set is immutable.
     */
    final Set<String> requiredPermissions = ImmutableSet.of("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    private final FreightLocationStream locationStream;
    private final AnalyticsTracker analytics;
    private final RibActivity activity;
    private final Listener settingsListener;
    private final PermissionRequester permissionManager;

    public LocationPermissionInteractor(Presenter presenter, FreightLocationStream locationStream, Listener listener, PermissionRequester permissionManager, AnalyticsTracker analytics, RibActivity activity) {
        super(presenter);
        this.locationStream = locationStream;
        this.settingsListener = listener;
        this.permissionManager = permissionManager;
        this.analytics = analytics;
        this.activity = activity;
    }

    /**
     * Subscribes only after the interactor becomes active. AutoDispose ends the click subscription
     * on deactivation, and main-thread observation lets the handler use the activity.
     */
    @Override
    protected void didBecomeActive(com.uber.rib.core.Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        ((Presenter) this.presenter).ctaClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onCtaClicked(unit));
    }

    private void onCtaClicked(Unit unit) throws Exception {
        checkPermission();
    }

    private void checkPermission() {
        if (this.permissionManager.hasPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION")) {
            observeLocation();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        this.permissionManager.requestPermissionsWithOptions("LOCATION_PERMISSION", (Activity) this.activity, 10, (PermissionOptions) this, this.requiredPermissions);
    }

    private void observeLocation() {
        // Each call opens a separate subscription that lasts until the interactor deactivates, and
        // earlier subscriptions are not disposed first.
        this.locationStream.getSettingsStatus().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(locationState -> onLocationState(locationState));
    }

    /**
     * There are three outcomes: HIGH_ACCURACY notifies the listener; any other mode with a
     * Resolver present has it resolve against the activity; otherwise the case is only logged.
     */
    private void onLocationState(LocationState2 locationState) throws Exception {
        if (locationState.getState() == LocationMode2.HIGH_ACCURACY) {
            this.settingsListener.onHighAccuracy();
        } else if (locationState.getResolution().isPresent()) {
            ((Resolver) locationState.getResolution().get()).resolve(this.activity);
        } else {
            Logger.forEvent(FreightEvent.FREIGHT_LOCATION_PIPELINE_MONITORING).log("No resolution available to fix location state provider");
        }
    }

    /**
     * Returning from app settings reruns the full check, so a grant made there leads straight to
     * observing location.
     */
    @Override
    public void onAppSettingsPermissionResult(int requestCode, Map<String, AppSettingsResult> map) {
        checkPermission();
    }

    @Override
    public void onPermissionResult(int requestCode, Map<String, PermissionResult> map) {
        // A missing fine key counts the same as a denial, and short-circuiting keeps map.get from
        // running when the key is absent.
        if (!map.containsKey("android.permission.ACCESS_FINE_LOCATION") || !map.get("android.permission.ACCESS_FINE_LOCATION").isGranted()) {
            if (map.containsKey("android.permission.ACCESS_COARSE_LOCATION")) {
                // The analytics event chosen depends on whether the coarse key appears in the
                // result map, not on whether it was granted.
                this.analytics.trackCustom("b61e5e40-4e19");
            } else {
                this.analytics.trackTap("6ff43fc9-e2b7");
            }
            // Returns before observeLocation, so location is watched only after fine permission is
            // granted.
            requestCoarsePermission();
            return;
        }
        observeLocation();
        this.analytics.trackTap("3661e00a-280d");
    }

    private void requestCoarsePermission() {
        // Requests the same two-permission set again through plain requestPermissions, passing
        // this as a PermissionRequest rather than as PermissionOptions.
        this.permissionManager.requestPermissions("LOCATION_PERMISSION", (Activity) this.activity, 10, (PermissionRequest) this, this.requiredPermissions);
    }

    interface Presenter {
        Observable<Unit> ctaClicks();
    }

    public interface Listener {
        void onHighAccuracy();
    }
}
