/*
 * Shows a captured screenshot over a dark scrim with report, cancel and optional report-later
 * buttons, and sends analytics events through BugReportSubmitter. Collaborators are supplied
 * through package-visible static weak references. onCreate picks one of two click handlers:
 * handleReportAction when the needed references still resolve, otherwise the plain onButtonClick.
 * Both paths finish this activity after acting, and the report path hands the same screenshot and
 * metadata to FeedbackActivity.
 */
package com.zalrilix.feedback.optional.phabs.activity;

import realtime.RealtimeClient;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalrilix.presidio.freight.R;
import app.experiment2.CachedExperiments;
import app.feedback.BugReportStore;
import app.feedback.StoreKey;
import time.Clock;
import bugreporter.BugReportSubmitter;

import com.squareup.picasso.Picasso;
import com.uber.model.core.analytics.generated.platform.analytics.bugreporter.BugReporterPageType;
import com.zalrilix.feedback.FeedbackText;
import com.zalrilix.feedback.optional.phabs.ReportDataStore;
import com.zalrilix.feedback.optional.phabs.model.Metadata;
import com.zalrilix.ui.core.toast.Toaster;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * The ScreenshotNotificationActivity displays a screenshot notification
 * with options to report, close, or report later the issue.
 * <p>
 * To launch it, create an intent with the expected "screenshot_file" extra,
 * which is the screenshot file, and "metadata" extra,
 * which is a {@link Metadata} object.
 */
public class ScreenshotNotificationActivity extends Activity {

    /**
     * Weak references keep these statics from pinning collaborators in memory. Any of them may be
     * cleared by the time onCreate runs, which is why every use checks get().
     */
    static WeakReference<CachedExperiments> sessionConfigRef;
    static WeakReference<RealtimeClient<?>> screenshotSourceRef;
    static WeakReference<FeedbackText> dataProviderRef;
    static WeakReference<BugReportStore> uploadSourceRef;
    static WeakReference<ReportDataStore> reportStoreRef;
    static WeakReference<BugReportSubmitter> pageListenerRef;
    static WeakReference<Clock> uploadTrackerRef;

    private File screenshotFile;
    private Metadata metadata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(this, R.color.ub__themeless_dark_scrim)));
        setContentView(R.layout.presidio_appfeedback_screenshot_notification_activity);

        Bundle extras = this.getIntent().getExtras();
        // Without extras there is no screenshot or metadata, so the activity closes before it
        // wires any views or sends analytics.
        if (extras == null) {
            this.finish();
            return;
        }
        this.screenshotFile = (File) extras.get("screenshot_file");
        this.metadata = (Metadata) extras.get("metadata");

        // Fallback handler, used when any required reference is missing or cleared. It navigates
        // without analytics and without saving reports.
        View.OnClickListener onClickListener = this::onButtonClick;
        // dataProviderRef and reportStoreRef are only checked for non-null references, not for
        // live targets. As a result, reportDataProvider and reportStore may be null inside the
        // handler, which is why the later-button branch checks the provider before use.
        if (sessionConfigRef != null && screenshotSourceRef != null
                && sessionConfigRef.get() != null && screenshotSourceRef.get() != null
                && uploadSourceRef != null && uploadSourceRef.get() != null
                && dataProviderRef != null
                && reportStoreRef != null
                && pageListenerRef != null && pageListenerRef.get() != null
                && uploadTrackerRef != null && uploadTrackerRef.get() != null) {
            // Copying each target into a local that the lambda captures holds strong references
            // for as long as the listener exists. They therefore cannot be collected between
            // creation and a click.
            CachedExperiments sessionConfig = sessionConfigRef.get();
            RealtimeClient<?> screenshotSource = screenshotSourceRef.get();
            FeedbackText reportDataProvider = dataProviderRef.get();
            BugReportStore bugReportStore = uploadSourceRef.get();
            ReportDataStore reportStore = reportStoreRef.get();
            BugReportSubmitter analyticsListener = pageListenerRef.get();
            Clock uploadTracker = uploadTrackerRef.get();
            onClickListener = view -> handleReportAction(analyticsListener, sessionConfig,
                    screenshotSource, reportDataProvider, bugReportStore, reportStore,
                    uploadTracker, view);
        }

        findViewById(R.id.presidio_appfeedback_report_to_phabricator_button).setOnClickListener(onClickListener);
        findViewById(R.id.presidio_appfeedback_cancel_button).setOnClickListener(onClickListener);
        Button reportLater = findViewById(R.id.presidio_appfeedback_later_button);
        // The later button and background image are looked up with null checks, so layouts without
        // those views still work.
        if(reportLater != null) {
            reportLater.setOnClickListener(onClickListener);
        }
        ImageView imageView = findViewById(R.id.presidio_appfeedback_screenshot_background);
        if(imageView != null) {
            Picasso.get().load(screenshotFile).into(imageView);
        }
        Picasso.get().load(screenshotFile)
                .a(R.dimen.presidio_appfeedback_screenshot_thumbnail_height, R.dimen.presidio_appfeedback_screenshot_thumbnail_height)
                .f()
                .into((ImageView) findViewById(R.id.presidio_appfeedback_screenshot_imageview));

        // The page-shown event is sent only when the listener reference is still live; the report
        // handler does not need to be active.
        if (pageListenerRef != null && pageListenerRef.get() != null) {
            pageListenerRef.get().onPageShown(BugReporterPageType.SCREENSHOT, metadata);
        }
    }

    private void onButtonClick(View view) {
        final int id = view.getId();
        if (id == R.id.presidio_appfeedback_cancel_button) {
            finish();
        } else if (id == R.id.presidio_appfeedback_report_to_phabricator_button) {
            // Starts FeedbackActivity without stored dependencies, so it runs with whatever
            // statics are already present there.
            FeedbackActivity.start(this, screenshotFile, metadata);
            finish();
        } else if (id == R.id.presidio_appfeedback_later_button) {
            finish();
        }
    }

    private void handleReportAction(BugReportSubmitter analyticsListener,
                                    CachedExperiments sessionConfig,
                                    RealtimeClient<?> screenshotSource,
                                    FeedbackText reportDataProvider,
                                    BugReportStore bugReportStore,
                                    ReportDataStore reportStore,
                                    Clock uploadTracker,
                                    View view) {
        final int id = view.getId();
        if (id == R.id.presidio_appfeedback_cancel_button) {
            analyticsListener.onPageCancelled(BugReporterPageType.SCREENSHOT, metadata);
            finish();
        } else if (id == R.id.presidio_appfeedback_report_to_phabricator_button) {
            analyticsListener.onReportClicked(BugReporterPageType.SCREENSHOT, metadata);
            // Passes every captured collaborator on to FeedbackActivity's static fields before
            // this activity finishes.
            FeedbackActivity.startWithDependencies(this, screenshotFile, metadata, sessionConfig,
                    screenshotSource, reportDataProvider,
                    bugReportStore, reportStore, analyticsListener, uploadTracker);
            finish();
        } else if (id == R.id.presidio_appfeedback_later_button) {
            analyticsListener.onReportLaterClicked(BugReporterPageType.SCREENSHOT, metadata);
            // The report is saved only when a data provider is available; its title becomes the
            // store key. Without a provider, the later button just records the click and closes.
            if (reportDataProvider != null) {
                StoreKey storeKey = StoreKey.ofKey(reportDataProvider.getTitle());
                bugReportStore.saveReportWithScreenshot(metadata, screenshotFile, storeKey);
                Toaster.show(this, R.string.presidio_appfeedback_toast_report_later, 1);
                analyticsListener.onReportSavedForLater(BugReporterPageType.SCREENSHOT, metadata);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press counts as a cancel for analytics, but only when the listener reference is
        // still live.
        if (pageListenerRef != null && pageListenerRef.get() != null) {
            pageListenerRef.get().onPageCancelled(BugReporterPageType.SCREENSHOT, metadata);
        }
        super.onBackPressed();
    }
}
