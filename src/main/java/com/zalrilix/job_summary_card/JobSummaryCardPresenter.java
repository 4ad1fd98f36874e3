/*
 * Holds the card interactor as its presentation object and does no work of its own when it becomes
 * active.
 */
package com.zalrilix.job_summary_card;

import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;

public class JobSummaryCardPresenter extends Interactor<JobSummaryCardInteractor, JobSummaryCardRouter> {

    public JobSummaryCardPresenter(JobSummaryCardInteractor interactor) {
        super(interactor);
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        // Only the superclass's activation runs; all card behaviour lives in the interactor's bind
        // methods.
        super.didBecomeActive(savedInstanceState);
    }
}
