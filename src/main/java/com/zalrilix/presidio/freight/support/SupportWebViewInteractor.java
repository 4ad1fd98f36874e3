/*
 * Drives the in-app support web page. When the interactor becomes active, it logs an impression,
 * builds the support URL from the SupportEntry fields and loads it. It then subscribes to the
 * presenter's click, upload, job-submission and file-chooser streams and to the activity's result
 * events; all are observed on the main thread and disposed with the interactor. A file upload runs
 * as a chain: the presenter hands over a chooser callback, camera permission is checked or
 * requested, a chooser starts with request code 800, and the matching result is passed back
 * through the stored callback. Leaving the flow goes through SupportWebViewListener, while refresh
 * and close show the support footer, whose dismissal returns through onSupportDismissed.
 */
package com.zalrilix.presidio.freight.support;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;

import lifecycle.ActivityEvent;

import app.experiment2.CachedExperiments;
import app.navigation.events.DetailsNavigator;

import kotlin.Unit;

import com.zalrilix.presidio.freight.support.SupportEntry.EntryPoint;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PostProductBounceMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SupportPluginMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.HealthlineConfig;
import com.zalrilix.external_web_view.core.WebViewAnalytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import permission.PermissionRequester;
import permission.PermissionResult;

import com.zalrilix.presidio.freight.R;

import webauth.AuthManager;

public class SupportWebViewInteractor extends Interactor<SupportWebViewInteractor.SupportWebViewPresenter, SupportWebViewRouter> implements SupportFooterInteractor.SupportFooterListener {

    private final RibActivity activity;
    /**
     * Source of activity lifecycle events; only ACTIVITY_RESULT events are consumed, to finish the
     * file chooser flow.
     */
    private final RibActivity activityStream;
    private final ActivityStarter ribContext;
    private final WebViewAnalytics webViewConfig;
    private final AuthManager authManager;
    private final CachedExperiments cachedExperiments;
    private final Context context;
    private final DownloadListener downloadListener;
    /**
     * These four optionals are captured once from the SupportEntry in the constructor and are
     * absent where the entry field was null.
     */
    private final Optional<DetailsType> detailsType;
    private final Optional<String> loadUuid;
    private final Optional<String> waypointUuid;
    private final Optional<String> supportType;
    private final PermissionRequester permissionsManager;
    private final AnalyticsTracker analytics;
    private final WebViewUriResolver photoFileFactory;
    private final DetailsNavigator navigator;
    private final EntryPoint entryPoint;
    private final SupportWebViewListener listener;
    /**
     * The web view's file-chooser callback, kept until the chooser result arrives. It is answered
     * with a Uri or with null and then set to null.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Set when an upload is signalled and never reset. Once true, retry and back press leave the
     * flow even if the page could still go back.
     */
    private Boolean documentUploaded;
    /**
     * URI returned by the last successful chooser result, kept so that deleteTempImage can remove
     * the file at its path after delivery.
     */
    private Uri cameraImageUri;

    interface SupportWebViewPresenter {
        void setDownloadListener(DownloadListener downloadListener);
        void setSupportEnabled(Boolean supportEnabled);
        void loadUrl(String url, AuthManager authManager, WebViewAnalytics webViewConfig, boolean showToolbar);
        boolean canGoBack();
        Observable<Unit> retryClicks();
        Observable<Unit> refreshClicks();
        Observable<Unit> closeClicks();
        Observable<Unit> backPressedClicks();
        Observable<Unit> documentUploads();
        Observable<String> jobUuidSubmissions();
        Observable<ValueCallback<Uri>> fileCallbacks();
    }

    public interface SupportWebViewListener {

        void onSupportRequested(Optional<String> supportType);
    }

    public SupportWebViewInteractor(ActivityStarter ribContext,
                                    AuthManager authManager,
                                    WebViewAnalytics webViewConfig,
                                    CachedExperiments cachedExperiments,
                                    Context context,
                                    DownloadListener downloadListener,
                                    PermissionRequester permissionsManager,
                                    AnalyticsTracker analytics,
                                    WebViewUriResolver photoFileFactory,
                                    RibActivity activity,
                                    DetailsNavigator navigator,
                                    RibActivity activityStream,
                                    SupportEntry supportEntry,
                                    SupportWebViewListener listener,
                                    SupportWebViewPresenter presenter) {
        super(presenter);
        this.activity = activity;
        this.activityStream = activityStream;
        this.ribContext = ribContext;
        this.webViewConfig = webViewConfig;
        this.authManager = authManager;
        this.cachedExperiments = cachedExperiments;
        this.documentUploaded = false;
        this.context = context;
        // Optional.fromNullable turns each nullable SupportEntry field into an absent value
        // instead of failing.
        this.detailsType = Optional.fromNullable(supportEntry.getDetailsType());
        this.loadUuid = Optional.fromNullable(supportEntry.getLoadUuid());
        this.waypointUuid = Optional.fromNullable(supportEntry.getWaypointUuid());
        this.supportType = Optional.fromNullable(supportEntry.getType());
        this.permissionsManager = permissionsManager;
        this.analytics = analytics;
        this.photoFileFactory = photoFileFactory;
        this.navigator = navigator;
        this.entryPoint = supportEntry.getEntryPoint();
        this.listener = listener;
        this.downloadListener = downloadListener;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // The impression metadata always carries the entry point name, and it carries the load
        // UUID only when one is present.
        final SupportPluginMetadata.Builder metadata = SupportPluginMetadata.builder().entryPoint(entryPoint.toString());
        if (loadUuid.isPresent()) {
            metadata.loadUUID(loadUuid.get());
        }
        analytics.trackImpression("67feb291-4b87", metadata.build());

        presenter.setSupportEnabled(false);
        String webLink = buildSupportUrl();
        // The download listener is installed before loadUrl, so downloads started by the first
        // page already go to it.
        presenter.setDownloadListener(downloadListener);
        presenter.loadUrl(webLink, authManager, webViewConfig, true);

        // Retry goes through reloadWebView, which does not reload anything. It only ends the flow
        // when a document was uploaded or there is no page to go back to.
        presenter.retryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onRetrySignal);
        // Refresh and close both show the support footer through navigateBack; neither touches the
        // web view.
        presenter.refreshClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onRefreshSignal);
        presenter.closeClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onCloseSignal);
        // A back-press click from the presenter always ends the flow, unlike handleBackPress,
        // which first checks the upload flag and the history.
        presenter.backPressedClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this)).subscribe(this::onBackPressedSignal);
        // The flag is set on the main thread, where retry and back press read it.
        presenter.documentUploads()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onDocumentUploadSignal);
        // Each submitted job UUID logs an event, leaves support and opens that job.
        presenter.jobUuidSubmissions()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onJobUuidSubmitted);
        // Storing the chooser callback and starting the permission flow both happen on the main
        // thread.
        presenter.fileCallbacks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::setFileCallback);

        // The filter runs before the switch to the main thread, so only result events cross
        // threads and all other lifecycle events are dropped.
        activityStream.callbacks()
                .filter(SupportWebViewInteractor::isActivityResult)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> onActivityResult(result));
    }

    private void onRetrySignal(Unit unit) throws Exception {
        reloadWebView();
    }

    private void onRefreshSignal(Unit unit) throws Exception {
        navigateBack();
    }

    private void onCloseSignal(Unit unit) throws Exception {
        navigateBack();
    }

    private void onBackPressedSignal(Unit unit) throws Exception {
        listener.onSupportRequested(supportType);
    }

    private void onDocumentUploadSignal(Unit unit) throws Exception {
        markDocumentUploaded();
    }

    /**
     * The order is: log the job UUID, tell the listener to leave support, then open the job
     * through the navigator with a null first argument.
     */
    private void onJobUuidSubmitted(String jobUuid) throws Exception {
        analytics.trackCustom("b9b89d21-32f8", PostProductBounceMetadata.builder().jobUUID(jobUuid).build());
        listener.onSupportRequested(supportType);
        navigator.openLink(null, jobUuid);
    }

    /**
     * A new callback replaces any stored one without calling the old one. The permission check
     * that follows always ends in the picker opening.
     */
    private void setFileCallback(ValueCallback<Uri> callback) throws Exception {
        fileCallback = callback;
        requestCameraPermission();
    }

    private static boolean isActivityResult(ActivityEvent result) throws Exception {
        return result.type() == ActivityEvent.Type.ACTIVITY_RESULT;
    }

    /**
     * The cast holds because the stream is filtered to ACTIVITY_RESULT events before it reaches
     * this method.
     */
    private void onActivityResult(ActivityEvent result) throws Exception {
        onActivityResultData((ActivityEvent.ActivityResultEvent) result);
    }

    /**
     * The chooser title comes from the upload string resource. cameraUri is null when camera
     * permission was refused or no photo URI could be resolved, and it is passed to the helper as
     * is. Request code 800 must match the check in onActivityResultData, or the result is ignored.
     */
    private void openDocumentPicker(Uri cameraUri) {
        String title = activity.getString(R.string.uf_upload_bol);
        Intent chooserIntent = HealthlineConfig.createChooserIntent(context, title, cameraUri, false);

        ribContext.startActivityForResult(chooserIntent, 800);
    }

    /**
     * If permission is already granted, the picker opens at once with a photo URI for
     * support_document.jpg. Otherwise permission is requested with the shown tag and request code
     * 100, and the flow continues in onCameraPermissionResult.
     */
    private void requestCameraPermission() {
        if (permissionsManager.hasPermission(activity, Manifest.permission.CAMERA)) {
            Optional<Uri> photoUri = photoFileFactory.resolveUri(context, "support_document.jpg");
            openDocumentPicker(photoUri.orNull());
            return;
        }
        permissionsManager.requestPermissionWithTag(
                "DOCUMENT_CAMERA_PERMISSION",
                activity,
                100,
                this::onCameraPermissionResult,
                Manifest.permission.CAMERA);
    }

    /**
     * The picker opens in every outcome. It gets a photo URI only when the results map contains
     * CAMERA and that entry is granted; otherwise it gets a null camera URI, so a file can still
     * be picked.
     */
    private void onCameraPermissionResult(int requestCode, Map results) {
        if (results.containsKey(Manifest.permission.CAMERA)
                && ((PermissionResult) results.get(Manifest.permission.CAMERA)).isGranted()) {
            Optional<Uri> photoUri = photoFileFactory.resolveUri(context, "support_document.jpg");
            openDocumentPicker(photoUri.orNull());
            return;
        }
        openDocumentPicker(null);
    }

    /**
     * Example: request code 800 with result code -1 (Activity.RESULT_OK) and an intent carrying
     * data delivers that data Uri. If the intent carries no data, the resolved
     * support_document.jpg URI is delivered instead. Any other result code, or no URI at all,
     * answers the callback with null.
     */
    private void onActivityResultData(
            ActivityEvent.ActivityResultEvent response) {
        // Results for other request codes are left alone, and the stored callback stays pending.
        if (response.requestCode() != 800) {
            return;
        }

        if (response.resultCode() != -1) {
            clearFileCallback();
            return;
        }
        Uri result = resolveResultUri(context, response.data());
        // Assigned before the null check, so a null result also clears the previous camera URI.
        cameraImageUri = result;
        if (result == null) {
            clearFileCallback();
            return;
        }

        // After delivery, deleteTempImage removes the file at the URI's path and drops the
        // callback.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(result);
            deleteTempImage();
        }
    }

    /**
     * For a web view file chooser, null means the selection was cancelled. The field is then
     * cleared, so the callback cannot be answered twice through this path.
     */
    private void clearFileCallback() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    /**
     * Prefers the URI in the returned intent, falling back to the resolved camera photo URI.
     * Returns null if neither exists.
     */
    private Uri resolveResultUri(Context context, Intent data) {
        Uri resultUri = null;
        if (data != null) {
            resultUri = data.getData();
        }
        if (resultUri != null) {
            return resultUri;
        }
        Optional<Uri> photoUri = photoFileFactory.resolveUri(context, "support_document.jpg");
        return (Uri) photoUri.orNull();
    }

    /**
     * Deletes through the URI's path as if it named a local file. File.delete reports failure only
     * through its return value, which is not checked.
     */
    private void deleteTempImage() {
        if (cameraImageUri != null) {
            String path = cameraImageUri.getPath();
            if (path != null) {
                new File(path).delete();
            }
        }
        // The callback is cleared even when no camera URI was stored.
        fileCallback = null;
    }

    /**
     * Called from retry and handleBackPress. When nothing was uploaded and the page can still go
     * back, it does nothing.
     */
    void reloadWebView() {
        // Leaves the support flow once a document was uploaded or the web view has no page to go back to.
        if (documentUploaded
                || !presenter.canGoBack()) {
            listener.onSupportRequested(supportType);
        }
    }

    /**
     * Passes the load UUID, which may be absent, to the router to show the support footer.
     */
    void navigateBack() {
        getRouter().showSupportFooter(loadUuid);
    }

    void markDocumentUploaded() {
        documentUploaded = true;
    }

    /**
     * Always returns true, so this interactor consumes the back press whether or not the flow
     * ends.
     */
    @Override
    public boolean handleBackPress() {
        reloadWebView();
        return true;
    }

    /**
     * Called by the footer when its modal sheet is dismissed; the footer is then removed through
     * the router.
     */
    @Override
    public void onSupportDismissed() {
        getRouter().hideSupportFooter();
    }

    String buildSupportUrl() {
        final Uri.Builder supportUrl = new Uri.Builder()
                .scheme("https")
                .authority("freight-support.example");
        if (entryPoint == EntryPoint.PRODUCT_DETAILS_CARRIER_RESCHEDULE_ACTIONABLE_BANNER_CARD) {
            supportUrl.path("apptfeedback");
            if (loadUuid.isPresent()) {
                supportUrl.appendQueryParameter("productUuid", loadUuid.get());
            }
            if (detailsType.isPresent()) {
                // Locale.US keeps the lower-casing independent of the device locale; for example,
                // a Turkish locale would otherwise change how "I" is lowered.
                supportUrl.appendQueryParameter("detailsType", detailsType.get().name().toLowerCase(Locale.US));
            }
        } else {
            supportUrl.path("loadlist")
                    .appendQueryParameter("pdfenable", "true");
            if (loadUuid.isPresent()) {
                supportUrl.appendQueryParameter("loadUuid", loadUuid.get());
            }
            if (waypointUuid.isPresent()) {
                supportUrl.appendQueryParameter("waypointUuid", waypointUuid.get());
            }
            if (supportType.isPresent()) {
                supportUrl.appendQueryParameter("type", supportType.get());
            }
        }
        return supportUrl.build().toString();
    }
}
