/*
 * Builds the analytics metadata objects logged for a job or offer details screen from a
 * JobDetails2 and, for the UUID builders, the action being taken on it. Every builder reads the
 * identifier through getUuid().get() on the details, and the two type checks compare only the
 * details type. The job and offer UUID builders also attach requirement text, built by
 * ConfirmationModalMapper from a confirmation modal's info cards, when those cards are present.
 */
package com.zalrilix.freight.jobdetails;

import com.uber.model.core.analytics.generated.platform.analytics.freight.ContactSupportTapMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferDetailsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.DispatchOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.OfferJobAction;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.RankingAnalyticsMapper;

import confirmation.cards.ConfirmationModalMapper;

import jobdetails.JobDetails2;

public class JobDetailsAnalytics {

    /**
     * Only DetailsType.JOB matches, so OFFER, TENDER or a null details type all give false.
     */
    public static boolean isJobDetailsType(JobDetails2 jobdetails) {
        return jobdetails.getDetailsType() == DetailsType.JOB;
    }

    public static boolean isOfferDetailsType(JobDetails2 jobdetails) {
        return jobdetails.getDetailsType() == DetailsType.OFFER;
    }

    /**
     * Any details type other than OFFER, including JOB, is logged as TENDER. A null offer type is
     * passed through as null rather than turned into a string.
     */
    public static OfferDetailsMetadata buildOfferDetailsMetadata(JobDetails2 jobDetails, PageContextV2 pageCameFrom) {
        return OfferDetailsMetadata.builder()
                .offerUUID(jobDetails.getUuid().get())
                .pageCameFrom(pageCameFrom)
                .detailsType(JobDetailsAnalytics.isOfferDetailsType(jobDetails) ?
                                     DetailsType.OFFER.toString() :
                                     DetailsType.TENDER.toString())
                .offerType(jobDetails.getOfferType() == null ? null : jobDetails.getOfferType().toString())
                .build();
    }

    /**
     * The page is always reported as JOB_DETAILS, whatever screen the caller came from.
     */
    public static ContactSupportTapMetadata buildContactSupportTapMetadata(JobDetails2 jobDetails) {
        return ContactSupportTapMetadata.builder()
                .jobUUID(jobDetails.getUuid().get())
                .pageCameFrom(PageContextV2.JOB_DETAILS)
                .build();
    }

    /**
     * offerJobAction may be null, but homeMetadataProvider is dereferenced and must not be.
     * Requirement text is added only when the action, its confirmation modal and that modal's info
     * cards are all non-null; otherwise the metadata carries only UUID, home metadata and ranking
     * data.
     */
    public static JobUUIDMetadata buildJobUuidMetadata(JobDetails2 jd, OfferJobAction offerJobAction, HomeMetadataProvider homeMetadataProvider) {
        JobUUIDMetadata.Builder builder = JobUUIDMetadata.builder().jobUUID(jd.getUuid().get());
        builder.homeMetadata(homeMetadataProvider.getHomeMetadata());
        builder.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(jd.getProduct()));

        //populate extra metadata for offer-confirmation-modal
        if(offerJobAction != null &&
                offerJobAction.confirmationModal() != null &&
                offerJobAction.confirmationModal().infoCards() != null) {
            builder.productRequirements(ConfirmationModalMapper.buildRequirementText(offerJobAction.confirmationModal().infoCards()));
            return builder.build();
        }
        return builder.build();
    }

    /**
     * dispatchOfferAction is dereferenced without a check and must be non-null.
     */
    public static OfferUUIDMetadata buildOfferUuidMetadata(JobDetails2 jd, DispatchOfferAction dispatchOfferAction) {
        OfferUUIDMetadata.Builder builder = OfferUUIDMetadata.builder()
                .offerUUID(jd.getUuid().get());

        //populate offer type metadata
        if (dispatchOfferAction.offerType() != null) {
            builder.offerType(dispatchOfferAction.offerType().name());
        }


        // Only the first modal in the list is used, and its confirmationModal() is read without a
        // null check; an empty or null list leaves productRequirements unset.
        if(dispatchOfferAction.confirmationModals() != null && dispatchOfferAction.confirmationModals().size() > 0) {
            ConfirmationModal confirmationModal = dispatchOfferAction.confirmationModals().get(0).confirmationModal();
            if (confirmationModal.infoCards() != null) {
                builder.productRequirements(ConfirmationModalMapper.buildRequirementText(confirmationModal.infoCards()));

            }
        }

        return builder.build();
    }
}
