/*
 * Chooses which error state the job details view shows after a failed product-details request.
 * Nothing changes while refreshing. A server error is checked for job-booked, authorization and
 * not-found parts in that order. The first part with a non-null localized message is shown under
 * the server-error title. Otherwise a generic error state is built and told whether a network
 * error is present.
 */
package freight.dedicatedlane;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.services.freight.carrier.GetProductDetailsErrors;
import com.uber.model.core.generated.freight.ufc.presentation.GetProductDetailsRes;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobdetails.JobDetailsView2;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;

import com.zalrilix.presidio.freight.R;

import realtime.ApiResult;

public class JobDetailsErrorHandler {

    public static void showJobDetailsError(ApiResult<GetProductDetailsRes, GetProductDetailsErrors> result,
                                           boolean refreshing,
                                           JobDetailsView2 jobDetailsView,
                                           AnalyticsTracker analyticsClient) {
        // Example: a server error whose jobBookedError has a null message but whose notFoundError
        // has one shows the not-found message. A result with no server error and no network error
        // gets the generic state with false.
        if (result.serverError() != null && !refreshing) {
            if (result.serverError().jobBookedError() != null && result.serverError().jobBookedError().localizedMessage() != null) {
                jobDetailsView.setLoadingState(ErrorStateFactory.createErrorStateWithMessage(analyticsClient, PageContextV2.JOB_DETAILS,
                        R.string.error_state_server_error_title,
                        result.serverError().jobBookedError().localizedMessage()));
            } else if (result.serverError().authorizationError() != null && result.serverError().authorizationError().localizedMessage() != null) {
                jobDetailsView.setLoadingState(ErrorStateFactory.createErrorStateWithMessage(analyticsClient, PageContextV2.JOB_DETAILS,
                        R.string.error_state_server_error_title,
                        result.serverError().authorizationError().localizedMessage()));
            } else if (result.serverError().notFoundError() != null && result.serverError().notFoundError().localizedMessage() != null) {
                jobDetailsView.setLoadingState(ErrorStateFactory.createErrorStateWithMessage(analyticsClient, PageContextV2.JOB_DETAILS,
                        R.string.error_state_server_error_title,
                        result.serverError().notFoundError().localizedMessage()));
            } else {
                // Reached when a server error exists but none of the three parts has a message.
                // The flag still comes only from networkError, not from the server error.
                jobDetailsView.setLoadingState(ErrorStateFactory.createErrorState(result.networkError() != null, analyticsClient, jobDetailsView.getContext(),
                        PageContextV2.JOB_DETAILS));
            }
        } else if (!refreshing) {
            // No server error and not refreshing: the same generic state as the fallback above.
            jobDetailsView.setLoadingState(ErrorStateFactory.createErrorState(result.networkError() != null, analyticsClient, jobDetailsView.getContext(),
                    PageContextV2.JOB_DETAILS));
        }
    }
}
