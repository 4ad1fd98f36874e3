/*
 * Declares the factory methods the booking action router uses to build its own router and its
 * child scopes: assign truck, education details, add carrier payment and step flow. A nested
 * factory builds the booking view and the sticky footer action view. Callers pass each child the
 * container that hosts it and the listener that receives its callbacks.
 */
package com.zalrilix.cta_bookoffer;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.stepflow.StepFlowInteractor;
import com.uber.stepflow.StepFlowScope;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import app.homefeed.HomeMetadataProvider;
import app.homefeed.ProductProvider;
import jobdetails.JobDetails2;
import payment.PaymentWrapper;

public interface BookOfferActionScope {

    /**
     * Builds the booking action router, which then calls the other create methods of this scope to
     * open its screens.
     */
    BookOfferActionRouter createActionRouter();

    /**
     * The two booleans choose whether the driver phone number and the tractor name or number are
     * shown; the Optionals may be absent, as they are when opened from the job details path.
     */
    AssignTruckScope createAssignTruckScope(boolean showDriverPhoneNumber, boolean showTractorNameNumber,
            ViewGroup container, Product product, Optional<UUID> assignedDriverUuid, Optional<String> tractorName,
            Optional<String> contentHash, AssignTruckInteractor.Listener listener, PageContextV2 pageContext);

    /**
     * selectedStep and stepNumber relate to third party agreement steps and are absent when opened
     * from the booking flow; screenStack lets the education screen use the caller's stack.
     */
    EducationDetailsScope createEducationDetailsScope(
            ViewGroup container,
            EducationType educationType,
            EducationDetailsPresentationContext presentationContext,
            EducationDetailsInteractor.Listener listener, PageContextV2 pageContext,
            ScreenStack screenStack,
            Optional<ThirdPartyAgreementActionStepType> selectedStep,
            Optional<Integer> stepNumber);

    /**
     * Builds the view and the presenter provided by this scope
     */
    abstract class ActionFactory {
        /**
         * Only the job's UUID is taken from JobDetails2 and passed to the view; being static, the
         * method needs no factory instance.
         */
        static BookOfferView createBookOfferView(StickyFooterActionView actionView, AnalyticsTracker analyticsClient,
                JobDetails2 job, BookOfferAction action, ProductProvider productProvider, HomeMetadataProvider homeMetadataProvider) {
            return new BookOfferView(actionView, analyticsClient, job.getUuid(), action, productProvider, homeMetadataProvider);
        }

        /**
         * Uses the parent only for its Context; the new view is not added to the parent here.
         */
        StickyFooterActionView createActionView(ViewGroup parentView) {
            return new StickyFooterActionView(parentView.getContext());
        }
    }

    /**
     * The booking router passes its interactor as paymentWrapper.
     */
    AddCarrierPaymentScope createAddCarrierPaymentScope(ViewGroup parentViewGroup, PaymentWrapper paymentWrapper);

    /**
     * viewGroup is the view that hosts the flow, and the listener receives the flow's callbacks;
     * the booking router supplies its own view and interactor.
     */
    StepFlowScope createStepFlowScope(ViewGroup viewGroup, StepFlow stepFlow, StepFlowInteractor.Listener listener);
}
