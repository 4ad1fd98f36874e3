/*
 * Hosts the bug reporter RIB tree inside an Activity. Callers launch it through one of two static
 * entry points that put the screenshot file and metadata into the intent. startWithDependencies
 * also stores collaborators in static fields. When the framework calls createRouter, an anonymous
 * dependencies object reads those static fields and the intent extras, and the resulting router is
 * kept for back handling until onDestroy.
 */
package com.zalrilix.feedback.optional.phabs.activity;

import realtime.RealtimeClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.feedback.BugReportStore;
import time.Clock;
import bugreporter.BugReportSubmitter;

import com.google.common.base.Optional;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.feedback.FeedbackText;
import com.zalrilix.feedback.optional.phabs.BugReporterBuilder;
import com.zalrilix.feedback.optional.phabs.BugReporterPresenter;
import com.zalrilix.feedback.optional.phabs.BugReporterRouter;
import com.zalrilix.feedback.optional.phabs.ReportDataStore;
import com.zalrilix.feedback.optional.phabs.model.Metadata;

import java.io.File;

/**
 * The FeedbackActivity sets the RibActivity view to the bug reporter view controller.
 */
public class FeedbackActivity extends RibActivity {
    /**
     * These statics are written only by startWithDependencies and read later by the dependencies
     * object in createRouter. They outlive any single activity instance, and a launch through
     * start() leaves whatever values an earlier call stored, or null if none did.
     */
    private static CachedExperiments bugReporterConfig;
    private static RealtimeClient<?> screenshotSource;
    private static FeedbackText reportDataProvider;
    private static BugReportStore uploadSource;
    private static ReportDataStore reportStore;
    private static BugReportSubmitter analyticsListener;
    private static Clock uploadTracker;

    private BugReporterRouter router;

    /**
     * Launches with only the intent extras and does not touch the static collaborators.
     */
    public static void start(Activity activity, File screenshotFile, Metadata metadata) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("screenshot_file", screenshotFile);
        intent.putExtra("metadata", metadata);
        activity.startActivity(intent);
    }

    /**
     * The statics must be assigned before startActivity, because createRouter runs later on the
     * new instance and reads them at that point.
     */
    public static void startWithDependencies(Context context,
                                             File screenshotFile, Metadata metadata,
                                             CachedExperiments config,
                                             RealtimeClient<?> screenshotSource,
                                             FeedbackText reportDataProvider,
                                             BugReportStore uploadSource,
                                             ReportDataStore reportStore,
                                             BugReportSubmitter analyticsListener,
                                             Clock uploadTracker) {
        FeedbackActivity.bugReporterConfig = config;
        FeedbackActivity.screenshotSource = screenshotSource;
        FeedbackActivity.reportDataProvider = reportDataProvider;
        FeedbackActivity.uploadSource = uploadSource;
        FeedbackActivity.reportStore = reportStore;
        FeedbackActivity.analyticsListener = analyticsListener;
        FeedbackActivity.uploadTracker = uploadTracker;

        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("screenshot_file", screenshotFile);
        intent.putExtra("metadata", metadata);
        context.startActivity(intent);
    }

    @Override
    protected ViewRouter<?, BugReporterPresenter> createRouter(ViewGroup viewGroup) {
        // Each getter reads the static fields when it is called, not when this object is built, so
        // later reassignments are visible to it.
        BugReporterBuilder.BugReporterDependencies dependencies =
                new BugReporterBuilder.BugReporterDependencies() {
                    @Override
                    public CachedExperiments getBugReporterConfig() {
                        return bugReporterConfig;
                    }

                    @Override
                    public BugReportSubmitter getAnalyticsListener() {
                        return analyticsListener;
                    }

                    @Override
                    public RealtimeClient getScreenshotSource() {
                        return screenshotSource;
                    }

                    @Override
                    public FeedbackText getReportDataProvider() {
                        return reportDataProvider;
                    }

                    @Override
                    public BugReportStore getUploadSource() {
                        return uploadSource;
                    }

                    @Override
                    public Context getContext() {
                        return FeedbackActivity.this;
                    }

                    @Override
                    public Optional<File> getScreenshotFile() {
                        // A launch with no extras yields absent instead of failing on the extras
                        // lookup.
                        if (getIntent().getExtras() == null) {
                            return Optional.absent();
                        }
                        // fromNullable turns a missing or null extra into absent, so the builder
                        // sees absent rather than null.
                        return Optional.fromNullable(
                                (File) getIntent().getExtras().get("screenshot_file")
                        );
                    }

                    @Override
                    public Optional<Metadata> getMetadata() {
                        if (getIntent().getExtras() == null) {
                            return Optional.absent();
                        }
                        return Optional.fromNullable(
                                (Metadata) getIntent().getExtras().get("metadata")
                        );
                    }

                    @Override
                    public Boolean isAsyncFlow() {
                        // Neither launcher in this class sets this extra, so it is false unless
                        // the intent was built elsewhere with it.
                        return getIntent().getBooleanExtra("is_async_flow", false);
                    }
                };

        // The router is kept in a field so onBackPressed can route back presses into the RIB tree.
        router = new BugReporterBuilder(dependencies).build(viewGroup);
        return router;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when a router exists and reports that it did not consume
        // the press.
        if (router != null && !router.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops a destroyed instance from holding on to the router tree.
        this.router = null;
    }

}
