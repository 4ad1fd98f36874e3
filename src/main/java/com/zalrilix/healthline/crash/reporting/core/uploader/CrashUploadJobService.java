/*
 * A job-dispatcher service that runs crash uploads through a CrashUploadScheduler keyed by each
 * job's parameters. onStartJob records the job in activeJobs and starts the scheduler with the
 * job's extras. When the scheduler reports a finished upload, cancelJob reports that job finished,
 * removes it from the set and stops the scheduler. When the system stops a job, stopAll cancels
 * every active job. UploadJobBuilder schedules the recurring job that starts this service.
 */
package com.zalrilix.healthline.crash.reporting.core.uploader;

import android.os.Bundle;
import android.util.Log;

import com.firebase.jobdispatcher.JobService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.CrashUploadScheduler;
import unnamed.JobDispatcher;
import unnamed.JobLifetime;
import unnamed.JobParams;
import unnamed.JobTrigger;

public class CrashUploadJobService extends JobService implements CrashUploadScheduler.Listener<JobParams> {

    private CrashUploadScheduler<JobParams> uploadScheduler = new CrashUploadScheduler<>(this);
    /**
     * This set is guarded by its own monitor; every read and write of it happens inside
     * synchronized (activeJobs).
     */
    private final Set<JobParams> activeJobs = new HashSet<>();

    @Override
    public void onUploadFinished(JobParams item) {
        cancelJob(item);
    }

    @Override
    public boolean onStartJob(JobParams job) {
        synchronized (activeJobs) {
            activeJobs.add(job);
        }
        uploadScheduler.log(Log.DEBUG, "Starting Upload Scheduler!");
        // The scheduler's boolean result is passed back as onStartJob's answer.
        return uploadScheduler.start(getApplication(), job.getExtras(), job);
    }

    @Override
    public boolean onStopJob(JobParams job) {
        uploadScheduler.log(Log.DEBUG, "Stopping Upload Scheduler");
        // This cancels every active job, not only the one being stopped.
        stopAll();
        return false;
    }

    @Override
    public void stopAll() {
        uploadScheduler.log(Log.DEBUG, "Stopping Upload Job");
        // cancelJob re-enters this same lock, which Java monitors allow on the thread that already
        // holds it.
        synchronized (activeJobs) {
            // Iterate over a copy, cancelJob removes entries from activeJobs
            for (JobParams job : new ArrayList<>(activeJobs)) {
                cancelJob(job);
            }
        }
    }

    public void cancelJob(JobParams item) {
        uploadScheduler.log(Log.DEBUG, "Stopping Upload Job");
        synchronized (activeJobs) {
            if (activeJobs.contains(item)) {
                // contains was just checked, so remove returns true and the second argument passed
                // to jobFinished is always false here.
                jobFinished(item, !activeJobs.remove(item));
            }
        }
        // The scheduler is stopped on every call, even when item was not an active job.
        uploadScheduler.stop();
    }

    public static class UploadJobBuilder {

        Bundle extras;
        JobDispatcher dispatcher;

        public UploadJobBuilder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public UploadJobBuilder setDispatcher(JobDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        /**
         * Throws when no dispatcher was set; when extras is null nothing is scheduled and the
         * method returns true.
         */
        public boolean schedule() {
            if (dispatcher == null) {
                throw new IllegalArgumentException("Job dispatcher cannot be null");
            }
            if (extras != null) {
                // A result of 0 means the job was scheduled
                return dispatcher.schedule(dispatcher.newJobBuilder()
                        .setService(CrashUploadJobService.class)
                        .setTag("crash_upload_scheduler_tag")
                        .setRecurring(true)
                        .setLifetime(JobLifetime.UNTIL_NEXT_BOOT)
                        .setConstraints(new int[] { 2 })
                        .setExtras(extras)
                        .setTrigger(JobTrigger.executionWindow(86400, 90000))
                        .build()) == 0;
            }

            return true;
        }
    }
}
