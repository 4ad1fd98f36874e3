/*
 * Declares the dependency scope of the offer-job screen. The nested Module supplies the view, the
 * driver mapper and the presenter, while the interface exposes the router and factory methods for
 * the child scopes that OfferJobRouter opens. Each factory takes the container and a listener or
 * wrapper that the router supplies from its interactor.
 */
package com.zalrilix.freight.job.offer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.assigntruck.AssignTruckInteractor;
import com.uber.assigntruck.AssignTruckScope;
import com.uber.educationdetails.EducationDetailsInteractor;
import com.uber.educationdetails.EducationDetailsScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext;
import com.uber.model.core.generated.freight.ufc.presentation.EducationType;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.driver.DriverViewModelMapper;
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope;

import payment.PaymentWrapper;
import com.zalrilix.presidio.freight.R;

public interface OfferJobScope {

    public static abstract class Module {
        /**
         * The mapper is built from the view's context, so it depends on the view being provided
         * first.
         */
        DriverViewModelMapper driverViewModelMapper(OfferJobView view) {
            return new DriverViewModelMapper(view.getContext());
        }

        /**
         * The presenter receives the mapper and the analytics tracker from the same scope.
         */
        OfferJobPresenter presenter(OfferJobView view, DriverViewModelMapper driverMapper, AnalyticsTracker analyticsTracker) {
            return new OfferJobPresenter(view, driverMapper, analyticsTracker);
        }

        OfferJobView view(ViewGroup parent) {
            // The view is inflated with attachToRoot false, so the parent only supplies layout
            // params. The cast requires the layout's root to be an OfferJobView.
            return (OfferJobView) LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_job_view, parent, false);
        }
    }

    OfferJobRouter router();

    AddCarrierPaymentScope addCarrierPaymentScope(ViewGroup viewGroup, PaymentWrapper paymentWrapper);

    /**
     * OfferJobRouter calls this with both flags false, the plan id and truck name present, and the
     * text option absent.
     */
    AssignTruckScope assignTruckScope(boolean firstOption, boolean secondOption, ViewGroup viewGroup, Product product, Optional<UUID> planId, Optional<String> optionalText, Optional<String> truckName, AssignTruckInteractor.Listener listener, PageContextV2 pageContextV2);

    /**
     * OfferJobRouter passes the booking-flow context, the dispatch-product page context, its own
     * screen stack and two absent optionals.
     */
    EducationDetailsScope educationDetailsScope(ViewGroup viewGroup, EducationType educationType, EducationDetailsPresentationContext educationDetailsPresentationContext, EducationDetailsInteractor.Listener listener, PageContextV2 pageContextV2, ScreenStack screenStack, Optional<ThirdPartyAgreementActionStepType> actionStepType, Optional<Integer> extraValue);
}
