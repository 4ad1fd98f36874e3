package jobdetails;

/**
 * Provides a {@link JobDetailsTracker}.
 */
public interface JobDetailsTrackerProvider {

    /**
     * Returns the {@link JobDetailsTracker}.
     */
    JobDetailsTracker get();
}
