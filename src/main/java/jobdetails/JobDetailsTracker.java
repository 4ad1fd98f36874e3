package jobdetails;

import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;

/**
 * Provides an interface to capture interactions with job details.
 */
public interface JobDetailsTracker {

    /**
     * Track details of job opened
     *
     * @param jobDetails The opened {@link JobDetails2}
     */
    void trackJobDetailsOpened(JobDetails2 jobDetails,
                               PageContextV2 pageContext,
                               BookingChannel bookingChannel);
}
