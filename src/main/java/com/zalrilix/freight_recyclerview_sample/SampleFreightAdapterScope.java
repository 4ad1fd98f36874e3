/*
 * Declares what the sample freight list's dependency scope must provide: its router, a
 * JobDetailsTracker, and factories for the child scopes of job, offer, facility wait time and job
 * summary cards. It extends the presenter's parent scope, so the same object can be handed to
 * SampleFreightPresenter. The nested module holds the provider methods an implementation calls to
 * build the shared objects.
 */
package com.zalrilix.freight_recyclerview_sample;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.freight.booking.ReloadBookingTracker;
import app.plugin.factory.FeatureGate;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroupMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardScope;
import com.zalrilix.card_offercard.OfferCardScope;
import com.zalrilix.facility_wait_time.FacilityWaitTimeScope;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor;
import com.zalrilix.job_summary_card.JobSummaryCardScope;
import freight.sample.SampleFreightPresenter;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import jobdetails.JobDetailsTrackerProvider;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;

public interface SampleFreightAdapterScope extends SampleFreightPresenter.ParentScope {

    SampleFreightAdapterRouter getRouter();

    JobDetailsTracker getFreightAdapterPresenter();

    JobCardScope createJobCardScope(JobCard jobCard, JobCardInteractor.Listener listener, Optional<FeedCardGroupMetadata> feedCardGroupMetadata, ReloadBookingTracker reloadBookingTracker);

    OfferCardScope createOfferCardScope(OfferCard offerCard, PageContextV2 pageContextV2);

    FacilityWaitTimeScope createFacilityWaitTimeScope(UUID jobUuid, Optional<UUID> facilityUuid, Optional<TimeRange> appointmentTimeRange, FacilityWaitTimeSubCard facilityWaitTimeSubCard);

    JobSummaryCardScope createJobSummaryCardScope(ViewGroup parent, JobSummaryCard card, JobSummaryCardInteractor.JobSummaryCardListener listener, boolean compact);

    /**
     * Abstract but with no abstract members, so an implementation creates it as an empty anonymous
     * subclass. It holds no fields, leaving any caching to the caller.
     */
    abstract class SampleFreightAdapterModule {
        
        /**
         * Returns a method reference rather than the tracker itself, so getFreightAdapterPresenter
         * runs only when the provider is invoked. Resolving it here would build the tracker while
         * the caller may still be constructing the object the tracker depends on.
         */
        static JobDetailsTrackerProvider provideActionHandler(SampleFreightAdapterScope scope) {
            return scope::getFreightAdapterPresenter;

        }
        
        GridAdapter provideAdapterModel() {
           return new GridAdapter();
        }

        /**
         * Supplies job details for a fixed sample UUID with the JOB details type, so every
         * consumer sees the same hard-coded job.
         */
        JobDetails2 provideJobDetails() {
            return JobDetails2.create(UUID.wrap("sample-job-uuid-123456"))
                    .setDetailsType(DetailsType.JOB)
                    .build();
        }

        SampleFreightPresenter provideInteractor(SampleFreightAdapterScope scope, CachedExperiments cachedExperiments, FeatureGate featureGate) {
            return new SampleFreightPresenter(cachedExperiments, featureGate, scope);

        }

        PageContextV2 providePageContext() {
            return PageContextV2.UNKNOWN;
        }

        /**
         * Inflates the sample layout against the parent for layout parameters, but with
         * attachToRoot false, so the view is not added to the parent here. The cast throws
         * ClassCastException unless the layout's root is a SampleFreightAdapterView.
         */
        SampleFreightAdapterView inflateView(ViewGroup viewGroup) {
            return (SampleFreightAdapterView) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.sample_view, viewGroup, false);

        }
    }

}
