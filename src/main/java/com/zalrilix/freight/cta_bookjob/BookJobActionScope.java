/*
 * Declares the factory methods that build this router and every child scope BookJobActionRouter
 * opens. It also holds a nested factory that turns a BookJobAction into the footer's presenter,
 * its JobUUIDMetadata and its SplitStickyFooterActionView. The router calls each create method
 * with its view or a screen container and, for most of them, its interactor as the listener.
 */
package com.zalrilix.freight.cta_bookjob;

import android.view.ViewGroup;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import app.homefeed.RankingAnalyticsMapper;

import payment.PaymentWrapper;

import confirmation.cards.ConfirmationModalMapper;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.bidding_modal.BiddingModalScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferBidAction;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationPresenter;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationScope;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_ui.sticky_footer_cta.SplitStickyFooterActionView;

import java.util.List;

/**
 * Each method returns a child scope; the router takes that scope's router and either attaches it
 * as a child or hands it to a screen stack.
 */
public interface BookJobActionScope {
    BookJobActionRouter createRouter();
    /**
     * BookJobActionRouter passes its interactor here as the PaymentWrapper.
     */
    AddCarrierPaymentScope createAddCarrierPaymentScope(ViewGroup parentViewGroup, PaymentWrapper carrierPaymentInterectorListener);
    /**
     * BookJobActionRouter passes true for bookFlow and its interactor as listenerInteractor.
     */
    PendingAppointmentConfirmationScope createPendingAppointmentScope(ViewGroup parentViewGroup, List<ConfirmationModal> confirmationModals, PendingAppointmentConfirmationPresenter.PendingAppointmentListener listenerInteractor, boolean bookFlow, JobUUIDMetadata metaData);
    StepFlowScope createStepFlowScope(ViewGroup parentViewGroup, StepFlow stepFlow, StepFlowInteractor.Listener stepEventsListener, JobUUIDMetadata metaData);
    /**
     * Unlike the other child scopes, this one takes no listener: the modal gets only the parent
     * view and the bid action.
     */
    BiddingModalScope createBiddingModalScope(ViewGroup parentViewGroup, OfferBidAction offerBidAction);
    /**
     * BookJobActionRouter calls this with both flags false and with only assetUUID present.
     */
    AssignTruckScope createAssignTruckScope(boolean selectOnly, boolean hideCarrierCoverage, ViewGroup container, Product product, Optional<UUID> jobOfferUUID, Optional<String> capacityUUID, Optional<String> assetUUID, AssignTruckInteractor.Listener listener, PageContextV2 pageContext);
    /**
     * BookJobActionRouter passes both trailing Optionals as absent.
     */
    EducationDetailsScope createEducationDetailsScope(ViewGroup parentViewGroup, EducationType educationType, EducationDetailsPresentationContext educationDetailsPresentationContext, EducationDetailsInteractor.Listener contentListener, PageContextV2 pageContext, ScreenStack screenStack, Optional<ThirdPartyAgreementActionStepType> actionStepType, Optional<Integer> yPositionPx);



    /**
     * As a member of an interface this class is implicitly static and public. It declares no
     * abstract methods, so a subclass inherits these helpers as written.
     */
    abstract class BookJobActionFactory {

        /**
         * Only forwards its arguments to the BookJobFooterPresenter constructor, moving
         * bookJobAction to the first position.
         */
        BookJobFooterPresenter createBuilder(SplitStickyFooterActionView view,
                                             JobUUIDMetadata metaData,
                                             AnalyticsTracker client,
                                             BookJobAction bookJobAction,
                                             HomeMetadataProvider homeMetadataProvider
                                                            ) {
            return new BookJobFooterPresenter(
                    bookJobAction,
                    view,
                    metaData,
                    client,
                    homeMetadataProvider
            );
        }

        static JobUUIDMetadata buildMetadata(ProductProvider productProvider,
                                             BookJobAction bookJobAction,
                                             HomeMetadataProvider homeMetadataProvider) {
            // jobUUID is stored in its string form; the ranking analytics are mapped from the
            // product provider's current value.
            JobUUIDMetadata.Builder metadataBuilder = JobUUIDMetadata.builder()
                    .jobUUID(bookJobAction.jobUUID().toString());
            metadataBuilder.rankingAnalytics(RankingAnalyticsMapper.toRankingAnalytics(productProvider.get()));
            metadataBuilder.homeMetadata(homeMetadataProvider.getHomeMetadata());

            // If confirmationModal() returns null, this line throws NullPointerException. When
            // infoCards is null, the metadata is built without productRequirements; otherwise the
            // requirement text is derived from those cards.
            if (bookJobAction.confirmationModal().infoCards() != null) {
                return metadataBuilder
                        .productRequirements(ConfirmationModalMapper
                                .buildRequirementText(bookJobAction.confirmationModal().infoCards()))
                        .build();
            }
            return metadataBuilder.build();
        }

        /**
         * Creates a fresh view with the parent's context but does not add it to parentViewGroup.
         */
        SplitStickyFooterActionView createActionView(ViewGroup parentViewGroup) {
            return new SplitStickyFooterActionView(parentViewGroup.getContext());
        }
    }



}
