/*
 * Runs a screen that asks the user for camera access. When it becomes active it sets the
 * illustration, subscribes to the allow and later buttons, and logs an impression. Allow logs a
 * tap, then asks the permission requester for camera and write-storage access in one call. The
 * result callback tells the listener whether the camera permission was granted and logs an event
 * for each of the two permissions found in the result. Later and back press both step the
 * navigator back from "CAMERA_PERMISSION", and every analytics event carries metadata built from
 * the injected UUID.
 */
package com.zalrilix.presidio.freight.documentupload.camera.permission;

import android.Manifest;

import permission.PermissionRequester;
import permission.PermissionResult;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DocumentUploadMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.documentupload.DocumentNavigationListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import com.zalrilix.presidio.freight.R;
import throttle.ClickTransformer;
import com.google.common.collect.ImmutableSet;

public class DocumentCameraPermissionPresenter extends Interactor<DocumentCameraPermissionPresenter.PermissionView, DocumentCameraPermissionRouter> {

    private final PermissionView view;
    private final PermissionListener listener;
    private final AnalyticsTracker analytics;
    private final PermissionRequester permissionClient;
    /**
     * Read again on each analytics event through buildMetadata, so every event from this screen is
     * tagged with the same load UUID.
     */
    private final UUID uuid;
    /**
     * Handed to the permission requester on each request as the activity the request runs against.
     */
    private final RibActivity activity;
    private final DocumentNavigationListener navigator;

    DocumentCameraPermissionPresenter(PermissionView view, DocumentNavigationListener navigator, PermissionListener listener, AnalyticsTracker analytics, PermissionRequester permissionClient, UUID uuid, RibActivity activity) {
        super(view);
        this.view = view;
        this.navigator = navigator;
        this.listener = listener;
        this.analytics = analytics;
        this.permissionClient = permissionClient;
        this.uuid = uuid;
        this.activity = activity;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The view's child widgets are found in onFinishInflate, so this needs an inflated layout.
        // The allow stream is taken from the router's view cast to the concrete class, because
        // PermissionView does not expose it. That stream goes through ClickTransformer and is
        // auto-disposed with this interactor.
        view.setImage(R.drawable.ic_camera_permission_redesign);
        ((DocumentCameraPermissionView) getRouter()
                .getView()).getAllowClicks().compose(
                new ClickTransformer()
        ).as(
                AutoDispose.autoDisposable(this)
        ).subscribe(this::onAllowClicked);
        analytics.trackImpression("8ddf0e3d-a127", buildMetadata());
        // Later clicks are observed on the main thread and auto-disposed when the interactor
        // resigns active. They take the same path as a system back press.
        view.getLaterClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onLaterClicked);
    }

    /**
     * The tap is logged before the request starts, so it is recorded whatever the user then
     * answers.
     */
    private void onAllowClicked(Unit unit) throws Exception {
        analytics.trackTap("805e8a5f-80b1", buildMetadata());
        requestCameraPermission();
    }

    private void onLaterClicked(Unit unit) throws Exception {
        handleBackPress();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    /**
     * Both permissions are requested together under one request key. The callback forwards the
     * request id and the map from permission name to result into onPermissionResult.
     */
    void requestCameraPermission() {
        permissionClient.requestPermissionsWithOptions(
                "DOCUMENT_CAMERA_PERMISSION",
                activity,
                11,
                (requestId, permissionResults) -> onPermissionResult(requestId, permissionResults),
                ImmutableSet.of(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Each permission is handled only if its key is in the map, so a map without CAMERA notifies
     * the listener of nothing. Example: for {CAMERA: granted, WRITE_EXTERNAL_STORAGE: denied}, the
     * listener gets onPermissionGranted, a camera-granted event is logged, then a storage-denied
     * event is logged.
     */
    private void onPermissionResult(int requestId, Map<String, PermissionResult> permissionResultMap) {
        if (permissionResultMap.containsKey(Manifest.permission.CAMERA)) {
            if (permissionResultMap.get(Manifest.permission.CAMERA).isGranted()) {
                // The listener is notified before the analytics event is sent.
                listener.onPermissionGranted();
                analytics.trackTap("6a2b064f-8950", buildMetadata());
            } else {
                listener.onPermissionDenied();
                analytics.trackTap("0bffe7fc-879c", buildMetadata());
            }
        }
        // The storage outcome only produces analytics; the listener hears about the camera result
        // alone.
        if (permissionResultMap.containsKey(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (permissionResultMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE).isGranted()) {
                analytics.trackTap("3e8d81f8-3f00", buildMetadata());
            } else {
                analytics.trackTap("16894e5a-3fb2", buildMetadata());
            }
        }
    }

    /**
     * Returning true reports the back press as handled after the navigator has been told to step
     * back.
     */
    @Override
    public boolean handleBackPress() {
        navigator.onStepBack("CAMERA_PERMISSION");
        return true;
    }

    /**
     * A fresh metadata object is built on every call, holding the raw value of the injected UUID.
     */
    private DocumentUploadMetadata buildMetadata() {
        return DocumentUploadMetadata.builder().loadUuid(uuid.get()).build();
    }

    /**
     * Only the image and the later clicks go through this interface; allow clicks are read from
     * the concrete view.
     */
    interface PermissionView {
        void setImage(int resId);

        Observable<Unit> getLaterClicks();
    }

    /**
     * The parent implements this. One of these methods is called only when a result for CAMERA
     * arrives.
     */
    public interface PermissionListener {
        void onPermissionGranted();
        void onPermissionDenied();
    }
}
