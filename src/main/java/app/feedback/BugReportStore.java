/*
 * Saves feedback reports, each paired with a screenshot copied into the app-specific external
 * Downloads directory, in one map held under BugReportStoreKey.KEY_BUG_REPORT and keyed by
 * StoreKey.getKey() strings. saveReportWithScreenshot wraps the source file in a ScreenshotCopier
 * and hands it to saveReportAsync, which runs saveReportSync through a Completable. That copies
 * the screenshot under a name built from the key and one clock reading, then appends the report to
 * that key's list, capped at 20. getReports and deleteReport derive their results from store.d for
 * the same key, reading or trimming one key's list.
 */
package app.feedback;

import android.content.Context;
import android.os.Environment;

import logging.Logger;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.f_2;
import com.zalrilix.bug_reporter.model.FeedbackReport;
import com.zalrilix.bug_reporter.model.FeedbackVisual;
import com.zalrilix.feedback.optional.phabs.model.Metadata;

import streams.ResourceCloser;

import time.Clock;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lm.x_2;

public class BugReportStore {

    /**
     * Source of the one millisecond timestamp shared by the screenshot file name, the report name
     * and the date string of a single save.
     */
    private Clock clock;
    private Context context;
    /**
     * Every access in this class goes through d, e or a with KEY_BUG_REPORT, which holds one map
     * for all StoreKeys.
     */
    private f_2 store;

    /**
     * Lets copyScreenshotAndSave choose the destination directory and file name while the
     * implementation decides how the image gets there.
     */
    interface ScreenshotWriter {
        void copyTo(String directory, String name);
    }

    private static class ScreenshotCopier implements ScreenshotWriter {

        private final File source;

        private ScreenshotCopier(File source) {
            this.source = source;
        }

        @Override
        public void copyTo(String destinationDir, String destinationName) {
            File target = new File(destinationDir, destinationName);
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                in = new FileInputStream(source);
                out = new FileOutputStream(target);

                ResourceCloser.copy(in, out);
                // Closing inside the try lets close errors reach the logging catch. The finally
                // block closes again to cover the failure path, and closing a file stream that is
                // already closed has no effect.
                in.close();
                out.close();
            } catch (Exception e) {
                // Failures are logged and not rethrown, so copyScreenshotAndSave still stores the
                // report when the copy did not complete.
                Logger.logException(e, "Failed to copy screenshot file");
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }

        private static void closeQuietly(Closeable closeable) {
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public void saveReportWithScreenshot(Metadata metadata,
                                         File screenshotFile,
                                         StoreKey reportKey) {
        saveReportAsync(metadata, reportKey, new ScreenshotCopier(screenshotFile));
    }

    public Single<Optional<List<FeedbackReport>>> deleteReport(final String reportId,
                                                               final StoreKey reportKey) {
        return store.d(BugReportStoreKey.KEY_BUG_REPORT).e(
                reportMap -> BugReportStore.this.removeReportFromList(reportKey, reportId, reportMap));
    }

    /**
     * Removes the first report in the key's list whose getBugID equals reportId, and hands the
     * whole map to store.a only when one was removed. It returns the key's list, changed or not,
     * or absent when there is no map or no list for that key.
     */
    private Optional removeReportFromList(
            StoreKey reportKey,
            String reportId,
            Optional reportMap) throws Exception {
        List<FeedbackReport> bugReportList = null;
        if (reportMap.isPresent()) {
            Map<String, List<FeedbackReport>> reportMap2 =
                    (Map<String, List<FeedbackReport>>)reportMap.get();
            bugReportList = reportMap2.get(reportKey.getKey());
            if (bugReportList != null) {
                for (FeedbackReport report : bugReportList) {
                    if (report.getBugID().equals(reportId)) {
                        // Breaking right after the removal stops the for-each loop from advancing
                        // over the modified list, which would throw
                        // ConcurrentModificationException.
                        bugReportList.remove(report);
                        reportMap2.put(reportKey.getKey(), bugReportList);
                        store.a(BugReportStoreKey.KEY_BUG_REPORT, reportMap2);
                        break;
                    }
                }
            }
        }
        return bugReportList == null ? Optional.absent() : Optional.of(bugReportList);
    }

    public Single<Optional<List<FeedbackReport>>> getReports(StoreKey key) {
        return store.d(BugReportStoreKey.KEY_BUG_REPORT)
                .e(
                        value -> BugReportStore.this.toReportList(key, value));
    }
    
    private static Optional toReportList(StoreKey key, Optional value) throws Exception {
        Optional<List<FeedbackReport>> reports = value.transform(part -> reportsForKey(key, (Map<String, ArrayList<FeedbackReport>>)part));
        return reports;
    }

    private static List reportsForKey(StoreKey key, Map<String, ArrayList<FeedbackReport>> reportMap) {
        List<FeedbackReport> reports = reportMap.get(key.getKey());
        // A map without this key yields x_2.g() instead of absent; only a missing map gives
        // absent.
        return Optional.fromNullable(reports).or(x_2.g());
    }
    
    private void saveReportAsync(final Metadata metadata,
                                 final StoreKey key,
                                 final ScreenshotWriter writer) {
        Completable.b(
                () -> BugReportStore.this.saveReportSync(metadata, key, writer))
                .b(Schedulers.b())
                .cE_();
    }

    private void saveReportSync(Metadata metadata, StoreKey key, ScreenshotWriter writer) throws Exception {
        copyScreenshotAndSave(metadata, key, writer);
    }

    /**
     * getScreenshotDir returns null when external storage isn't available, and then nothing is
     * copied or stored. The clock is read once, so the file name and the report name carry the
     * same timestamp.
     */
    private void copyScreenshotAndSave(Metadata metadata, StoreKey key, ScreenshotWriter writer) {
        File screenshotDir = getScreenshotDir();
        if (screenshotDir == null) return;

        long timestamp = this.clock.currentTimeMillis();
        String screenshotDirPath = screenshotDir.toString();
        String screenshotFileName = buildPngFileName(key, timestamp);

        writer.copyTo(screenshotDirPath, screenshotFileName);

        storeReport(metadata, FeedbackVisual.create(screenshotFileName, screenshotDirPath), key, timestamp);
    }

    private FeedbackReport buildReport(Metadata metadata, FeedbackVisual visual, StoreKey key, long timestamp) {
        return FeedbackReport.create(
                visual, 
                metadata, 
                buildBaseName(key, timestamp), 
                timestamp,
                new Date(timestamp).toString());
    }

    /**
     * Synchronized so that two saves on this instance can't both read the map and then overwrite
     * each other's additions.
     */
    private synchronized void storeReport(Metadata metadata, FeedbackVisual visual, StoreKey key, long timestamp) {
        Map<String, ArrayList<FeedbackReport>> reportMap =
                (Map<String, ArrayList<FeedbackReport>>) this.store.e(BugReportStoreKey.KEY_BUG_REPORT);
        FeedbackReport report = buildReport(metadata, visual, key, timestamp);

        if (reportMap != null) {
            ArrayList<FeedbackReport> reportList = reportMap.get(key.getKey());
            if (reportList == null) {
                reportList = new ArrayList<>();
            }

            // Caps each key's list at 20. With 20 reports stored, the oldest one at index 0 is
            // dropped before the new one is appended, which leaves 20.
            if (reportList.size() >= 20) {
                reportList.remove(0); // Remove first
            }

            reportList.add(report); // Add new
            reportMap.put(key.getKey(), reportList);
            this.store.a(BugReportStoreKey.KEY_BUG_REPORT, reportMap);
        } else {
            // This is the first save for any key: a fresh map that holds a one-element list.
            reportMap = new HashMap<>();
            ArrayList<FeedbackReport> reports = new ArrayList<>();
            reports.add(report);
            reportMap.put(key.getKey(), reports);
            this.store.a(BugReportStoreKey.KEY_BUG_REPORT, reportMap);
        }
    }

    /**
     * Key "home" at timestamp 12345 gives bug_report_home_12345, and buildPngFileName turns that
     * into bug_report_home_12345.png.
     */
    private String buildBaseName(StoreKey key, long timestamp) {
        return "bug_report_" + key.getKey() + "_" + timestamp;
    }

    private File getScreenshotDir() {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    private String buildPngFileName(StoreKey key, long timestamp) {
        return buildBaseName(key, timestamp) + ".png";
    }
}
