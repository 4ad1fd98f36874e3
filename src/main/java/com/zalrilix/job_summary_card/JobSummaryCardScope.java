/*
 * Declares how a job summary card is wired: a way to get its router, and a builder that creates
 * the interactor from the card, listener, analytics, compact flag and details provider.
 */
package com.zalrilix.job_summary_card;

import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ui.grid.GridAdapter;

import jobdetails.JobDetails2;

public interface JobSummaryCardScope {

    JobSummaryCardRouter getRouter();

    abstract class JobSummaryCardBuilder {
        JobSummaryCardInteractor build(JobSummaryCard card,
                                       JobSummaryCardInteractor.JobSummaryCardListener listener,
                                       AnalyticsTracker analyticsTracker,
                                       boolean isCompact,
                                       JobDetails2 detailsProvider) {
            // A fresh GridAdapter is created for each interactor, so a card's rows never mix with
            // another card's rows.
            return new JobSummaryCardInteractor(card, listener, analyticsTracker, isCompact, detailsProvider, new GridAdapter());
        }
    }
}
