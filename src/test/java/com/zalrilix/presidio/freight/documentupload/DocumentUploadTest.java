/*
 * Hosts the document upload screen in a bare RibActivity, supplies every dependency by hand, and
 * drives the screen's interactor directly. Pages are written as JPEG files and added, then
 * submitDocument sends them. Uploads records each request in the static sent list and answers
 * according to the static failing flag; the flow listener appends to closed. Both tests read their
 * results from these statics and clear or reset them themselves. Schedulers.io() is redirected to
 * trampoline and the main looper is idled, so results are in place before the asserts run.
 */
package com.zalrilix.presidio.freight.documentupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.snackbar.SnackbarPresenter;
import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.UploadDocumentV2Errors;
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Req;
import com.uber.model.core.generated.freight.ufc.presentation.UploadDocumentV2Res;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;
import cyrivik.CyriVikFactory;
import freight.parameters.FreightParameters;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import permission.PermissionOptions;
import permission.PermissionParameters2;
import permission.PermissionRequest;
import permission.PermissionRequestConfig;
import permission.PermissionRequestResult;
import permission.PermissionRequester;
import realtime.ApiResult;
import realtime.CarrierEarningsData;

/**
 * The document upload screen sends its captured pages to the upload call in one request for the
 * load, and once the call answers with a document, the flow closes as submitted and successful.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocumentUploadTest {

    /**
     * Every request passed to uploadDocumentV2, in order. It is static so the Uploads built inside
     * the activity can reach it.
     */
    static final List<UploadDocumentV2Req> sent = new ArrayList<>();
    /**
     * Listener events as strings: "reset", or "<submitted> <successful> <loadUuid>", for example
     * "true true load-1".
     */
    static final List<String> closed = new ArrayList<>();
    /**
     * When true, uploads answer with a server error; tearDown sets it back to false.
     */
    static boolean failing;

    /** The camera is allowed; nothing else is asked for here. */
    static final class Permissions implements PermissionRequester {
        @Override public boolean hasPermission(Context context, String permission) {
            // Only CAMERA returns true; every other permission is reported as not granted.
            return android.Manifest.permission.CAMERA.equals(permission);
        }
        @Override public PermissionRequestResult requestPermissions(String name, Activity activity, int code,
                PermissionParameters2 parameters, String permission) { return null; }
        @Override public PermissionRequestResult requestPermissions(String name, Activity activity, int code,
                PermissionParameters2 parameters, Set<String> permissions) { return null; }
        @Override public PermissionRequestResult requestPermissions(String name, Activity activity, int code,
                PermissionRequestConfig config, Set<String> permissions) { return null; }
        @Override public void requestPermissions(String name, Activity activity, int code,
                PermissionRequest callback, Set<String> permissions) {}
        @Override public void requestPermissionsWithOptions(String name, Activity activity, int code,
                PermissionOptions options, Set<String> permissions) {}
        @Override public void requestPermissionWithTag(String tag, Activity activity, int code,
                PermissionRequest callback, String... permissions) {}
        @Override public void onRequestPermissionsResult(Activity activity, int code, String[] permissions,
                int[] grantResults) {}
        @Override public void addListener(PermissionRequester.PermissionListener listener) {}
        @Override public void removeListener(PermissionRequester.PermissionListener listener) {}
        @Override public void clearRequest(Activity activity, int code) {}
    }

    /** The upload call: records each request and answers with an uploaded document. */
    static final class Uploads extends FulfillmentEdgeClient<CarrierEarningsData> {
        Uploads() {
            // The lambda handed to the parent throws UnsupportedOperationException if it is ever
            // invoked.
            super(() -> {
                throw new UnsupportedOperationException("no other call in this test");
            });
        }

        @Override
        public Single<ApiResult<UploadDocumentV2Res, UploadDocumentV2Errors>> uploadDocumentV2(UploadDocumentV2Req request) {
            // The request is recorded before the answer is chosen, so failed uploads are counted
            // too.
            sent.add(request);
            // With failing set, the answer is a server error carrying the unknown error; otherwise
            // it is data with an empty response.
            ApiResult<UploadDocumentV2Res, UploadDocumentV2Errors> result = failing
                    ? ApiResult.ofServerError(UploadDocumentV2Errors.unknown())
                    : ApiResult.ofData(UploadDocumentV2Res.builder().build());
            // Single.just emits at once on subscribe, so no scheduler is needed for the answer
            // itself.
            return Single.just(result);
        }
    }

    public static class HostActivity extends RibActivity {
        /**
         * Filled in createRouter, so tests can reach the interactor once setup has returned.
         */
        DocumentUploadRouter screen;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so views inflated during creation resolve the
            // theme's attributes.
            setTheme(R.style.Theme_Freight_Redesign);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected ViewRouter<?, ?> createRouter(ViewGroup parent) {
            // Locals let the anonymous dependencies refer to them, and the same tracker goes to
            // getAnalytics and to the CyriVikFactory.
            RibActivity activity = this;
            AnalyticsTracker analytics = tracker();
            screen = new DocumentUploadScopeImpl(new DocumentUploadScopeImpl.DocumentUploadDependencies() {
                @Override public ViewGroup getViewGroup() { return parent; }
                // Each call builds a fresh provider from parameters().
                @Override public FreightParameters getFreightParameters() { return FreightParameters.create(parameters()); }
                // "load-1" is the ID the tests expect in the request and in the close event.
                @Override public UUID getUuid() { return UUID.wrap("load-1"); }
                // A new Uploads on each call is harmless, because every instance writes to the
                // same static list.
                @Override public FulfillmentEdgeClient<CarrierEarningsData> getEdgeClient() { return new Uploads(); }
                // The request carries this as the type string "PROOF_OF_DELIVERY".
                @Override public DocumentType getDocumentType() { return DocumentType.PROOF_OF_DELIVERY; }
                @Override public RibActivity getRibActivity() { return activity; }
                @Override public AnalyticsTracker getAnalytics() { return analytics; }
                @Override public PermissionRequester getPermissionRequester() { return new Permissions(); }
                @Override public CyriVikFactory<MonitoringFeatureName> getCyriVikFactory() {
                    return new CyriVikFactory<>("document-upload", null, activity, false, analytics);
                }
                @Override public SnackbarPresenter getSnackbarPresenter() { return new SnackbarPresenter(parent, new SnackbarMaker()); }
                @Override public DocumentUploadInteractor.UploadFlowListener getUploadFlowListener() {
                    return new DocumentUploadInteractor.UploadFlowListener() {
                        @Override public void reset() { closed.add("reset"); }
                        @Override public void onFlowClosed(boolean submitted, boolean successful, UUID loadUuid) {
                            // Builds the event text, for example "true false load-1" for a
                            // submitted but failed upload.
                            closed.add(submitted + " " + successful + " " + loadUuid.get());
                        }
                    };
                }
            }).buildRouter();
            // The router is returned to RibActivity as well as kept in screen.
            return screen;
        }
    }

    @After
    public void tearDown() {
        // Resets the static flag so the next test starts with passing uploads; RxJavaPlugins.reset
        // removes the io scheduler handler.
        failing = false;
        RxJavaPlugins.reset();
    }

    @Test
    public void capturedPagesAreSentInOneRequestAndTheFlowClosesAsSubmitted() throws Exception {
        // The statics keep their contents across tests in the class, so each test clears them
        // first.
        sent.clear();
        closed.clear();
        // Set before the activity is built, so it applies whether the screen obtains
        // Schedulers.io() at construction or at submit.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // setup() drives the activity through its creation lifecycle, which calls createRouter and
        // fills screen.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        DocumentUploadInteractor interactor = activity.screen.getInteractor();
        // Two pages, so two base64 chunks are expected in the request.
        interactor.addPage(page(activity, "first.jpg"));
        interactor.addPage(page(activity, "second.jpg"));

        interactor.submitDocument();
        // Idling delivers any main-thread callbacks, including the flow listener's events, before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one request, for load-1, of type PROOF_OF_DELIVERY, holding both pages.
        assertEquals(1, sent.size());
        assertEquals("load-1", sent.get(0).loadUUID().get());
        assertEquals("PROOF_OF_DELIVERY", sent.get(0).type());
        assertEquals(2, sent.get(0).documentChunksBase64().size());
        // Two events in order: reset first, then a close that was both submitted and successful.
        assertEquals(2, closed.size());
        assertEquals("reset", closed.get(0));
        assertEquals("true true load-1", closed.get(1));
        // No capture files remain in the files dir, so the sent pages were removed after a
        // successful submit.
        assertTrue(activity.getFilesDir().listFiles((dir, name) -> name.contains("cargoapp-documentcapture-")).length == 0);
    }

    @Test
    public void aFailedUploadClosesTheFlowAsNotSuccessful() throws Exception {
        // sent is not cleared here, because only the last close event is checked.
        closed.clear();
        failing = true;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.screen.getInteractor().addPage(page(activity, "only.jpg"));

        activity.screen.getInteractor().submitDocument();
        shadowOf(Looper.getMainLooper()).idle();

        // Submitted but not successful; only the final event is checked, so any earlier events
        // don't matter.
        assertEquals("true false load-1", closed.get(closed.size() - 1));
    }

    /** A captured page as the camera step leaves it: a JPEG in the app's files. */
    static Uri page(Context context, String name) throws Exception {
        // The name prefix is what the first test's leftover-file check matches.
        File file = new File(context.getFilesDir(), "cargoapp-documentcapture-" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×60 ARGB bitmap compressed to JPEG at quality 90 gives a real, decodable image
            // file.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file Uri pointing at the page just written.
        return Uri.fromFile(file);
    }

    static CachedParameterProvider parameters() {
        // The same flow is handed to both the collector and the subscriber.
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        // The lookup function returns null for every namespace and key, and the store is in memory
        // only.
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    static AnalyticsTracker tracker() {
        // A source that drops tracked events, returns observe's relay unchanged and reports itself
        // enabled.
        return new AnalyticsTracker(new FetchedGroupUuidWrapperSource() {
            @Override public void track(AnalyticsEvent event) {}
            @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> relay) { return relay; }
            @Override public boolean isEnabled() { return true; }
        });
    }
}
