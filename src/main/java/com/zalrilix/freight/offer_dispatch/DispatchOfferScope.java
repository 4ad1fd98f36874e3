/*
 * Declares the factory methods for this screen's router and for the child scopes the router opens,
 * plus a Module of default providers that the implementing class calls. Each create method takes
 * the child's ViewGroup and per-call arguments, and the implementing class supplies whatever else
 * the child needs.
 */
package com.zalrilix.freight.offer_dispatch;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import payment.PaymentWrapper;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;
import flow.stepper.FlowController;
import ui.grid.GridAdapter;
import com.zalrilix.presidio.freight.R;

public interface DispatchOfferScope {

    /**
     * stepType and integerOptional are passed to the child unchanged; the router passes both as
     * absent.
     */
    EducationDetailsScope createEducationDetailsScope(ViewGroup viewGroup, EducationType educationType,
            EducationDetailsPresentationContext presentationContext, EducationDetailsInteractor.Listener listener,
            PageContextV2 pageContext, ScreenStack screenStack, Optional<ThirdPartyAgreementActionStepType> stepType,
            Optional<Integer> integerOptional);

    /**
     * The three Optional arguments let a caller omit a truck id, trailer number or truck number;
     * the listener is handed to the child as given.
     */
    AssignTruckScope createAssignTruckScope(boolean assignable, boolean skippable,
            ViewGroup viewGroup, Product product, Optional<UUID> truckUuid, Optional<String> trailerNumber,
            Optional<String> truckNumber, AssignTruckInteractor.Listener listener, PageContextV2 pageContext);

    AddCarrierPaymentScope createAddCarrierPaymentScope(ViewGroup viewGroup, PaymentWrapper wrapper);

    DispatchOfferRouter getRouter();

    abstract class Module {

        /**
         * Inflates with attachToRoot false, so the view is not added to parentView here and the
         * caller must attach it; the cast throws ClassCastException unless the layout's root is a
         * DispatchOfferView.
         */
        DispatchOfferView inflateView(ViewGroup parentView) {
            return (DispatchOfferView) LayoutInflater.from(parentView.getContext()).inflate(
                    R.layout.dispatch_offer_view, parentView, false);
        }

        /**
         * Returns a fresh instance per call; the implementation calls it once and caches the
         * result in its field.
         */
        static FlowController createFactory() {
            return new FlowController();
        }

        /**
         * Wraps the given stream in a new client, likewise called once per scope and cached.
         */
        static FulfillmentClient<CarrierEarningsData> createFulfillmentClient(
                RealtimeClient<CarrierEarningsData> fulfillmentStream) {
            return new FulfillmentClient<>(fulfillmentStream);
        }

        /**
         * New GridAdapter per call; caching happens in the implementation's builder field.
         */
        static GridAdapter createBuilder() {
            return new GridAdapter();
        }
    }

}
