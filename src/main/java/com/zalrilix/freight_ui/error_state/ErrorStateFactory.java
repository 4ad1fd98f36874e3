/*
 * Chooses the error-state grid item for a failed page load and logs an analytics event recording
 * that it was shown. Each method builds ErrorStateMetadata carrying the page context and the shown
 * title or message. It sends that event through trackCustom under one fixed key and returns an
 * ErrorStateViewBinder.
 */
package com.zalrilix.freight_ui.error_state;

import android.content.Context;

import com.uber.model.core.analytics.generated.platform.analytics.freight.ErrorStateMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.zalrilix.analytics.core.AnalyticsTracker;

import com.zalrilix.presidio.freight.R;
public class ErrorStateFactory {
    /**
     * Creates the error state for a network or a server error and tracks that it was shown.
     */
    public static ErrorStateViewBinder createErrorState(boolean isOffline,
            AnalyticsTracker analyticsTracker, Context context, PageContextV2 pageContext) {
        ErrorStateMetadata event;
        ErrorStateViewBinder errorState;
        // Offline selects the network title and subtitle and the offline icon; otherwise the
        // server texts and the warning icon are used. The event records the resolved title text,
        // not its id.
        if (isOffline) {
            event = ErrorStateMetadata.builder().pageContext(pageContext).errorMessage(context
                    .getString(R.string.error_state_network_error_title)).build();
            errorState = new ErrorStateViewBinder(R.string.error_state_network_error_title,
                    R.string.error_state_network_error_subtitle, true);
        } else {
            event = ErrorStateMetadata.builder().pageContext(pageContext).errorMessage(context
                    .getString(R.string.error_state_server_error_title)).build();
            errorState = new ErrorStateViewBinder(R.string.error_state_server_error_title,
                    R.string.error_state_server_error_subtitle, false);
        }
        analyticsTracker.trackCustom("580287fb-dd29", event);
        return errorState;
    }

    public static ErrorStateViewBinder createErrorStateWithMessage(AnalyticsTracker analyticsTracker, PageContextV2 pageContext, int title, String message){
        ErrorStateMetadata event = ErrorStateMetadata.builder().pageContext(pageContext).errorMessage(message).build();
        analyticsTracker.trackCustom("580287fb-dd29", event);
        // The item always takes the offline icon here, and the caller's text becomes the subtitle.
        return new ErrorStateViewBinder(title, message, true);
    }
}
