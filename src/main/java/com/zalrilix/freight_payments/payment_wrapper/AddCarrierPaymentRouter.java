/*
 * Routes the add-carrier-payment flow between three child screens shown inside
 * AddCarrierPaymentView: payment-profile-type selection, factoring-company selection and a vault
 * form, plus an optional support footer. Type selection is attached when the router loads;
 * attaching the factoring or vault screen first detaches the others, and back from either of them
 * returns to type selection. Each child router field is non-null only while that child is
 * attached, and handleBack and trackCurrentStep read those fields to decide which step the user is
 * on.
 */
package com.zalrilix.freight_payments.payment_wrapper;

import android.view.View;

import payment.PaymentWrapper;

import com.google.common.base.Optional;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.factoring_company_selection.FactoringCompanySelectionRouter;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionRouter;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterRouter;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;
import com.zalrilix.presidio.payment.base.vaultform.VaultRouter;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;

import com.zalrilix.presidio.freight.R;

public class AddCarrierPaymentRouter extends ViewRouter<AddCarrierPaymentView,
        AddCarrierPaymentPresenter> {

    /**
     * RIB fields
     */
    private final AddCarrierPaymentScope scope;
    /**
     * The same view passed to super, kept under its own name; getView() returns this same object.
     */
    private final AddCarrierPaymentView view3;
    private final PaymentWrapper listener;
    private final AnalyticsTracker analytics;

    /**
     * RIB children routers
     */
    private FactoringCompanySelectionRouter factoringCompanyRouter;
    private VaultRouter vaultRouter;
    private SupportFooterRouter supportFooterRouter;
    private PaymentProfileTypeSelectionRouter paymentProfileTypeRouter;

    AddCarrierPaymentRouter(AddCarrierPaymentView view,
                            AddCarrierPaymentPresenter presenter,
                            AddCarrierPaymentScope scope,
                            PaymentWrapper listener,
                            AnalyticsTracker analytics) {
        super(view, presenter);
        this.scope = scope;
        this.view3 = view;
        this.listener = listener;
        this.analytics = analytics;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
        attachPaymentProfileType();
    }

    void attachSupportFooter() {
        // The null check means a second call neither builds nor attaches another footer.
        if (supportFooterRouter == null) {
            SupportFooterViewModel viewModel = SupportFooterViewModel.builder()
                    .title(R.string.contact_support_prompt)
                    .buttonOrientation(ButtonOrientation.HORIZONTAL)
                    .primaryButtonText(R.string.call)
                    .secondaryButtonText(R.string.cancel).build();

            supportFooterRouter = scope
                    .createSupportFooterScope(getView(), viewModel, Optional.absent())
                    .getRouter();
            attachChild(supportFooterRouter);
        }
    }

    void attachFactoringCompany() {
        // Detaching the other two first leaves only the factoring screen attached and shown.
        detachVaultForm();
        detachPaymentProfileType();
        factoringCompanyRouter = scope.createFactoringCompanyScope(view3).getRouter();
        if (factoringCompanyRouter != null) {
            attachChild(factoringCompanyRouter);
            view3.showPaymentView(factoringCompanyRouter.getView());
        }
    }

    void attachVaultForm() {
        detachFactoringCompany();
        detachPaymentProfileType();
        vaultRouter = scope.createVaultScope(view3).buildRouter();
        if (vaultRouter != null) {
            attachChild(vaultRouter);
            view3.showPaymentView((View) vaultRouter.getView());
            analytics.trackCustom("04192b55-3b3e");
        }
    }

    void attachPaymentProfileType() {
        // Unlike the other attach methods this detaches nothing itself; its callers here, didLoad
        // and handleBack, run it when neither the factoring nor the vault screen is attached.
        paymentProfileTypeRouter = scope.createPaymentProfileTypeScope(view3).getRouter();
        if (paymentProfileTypeRouter != null) {
            attachChild(paymentProfileTypeRouter);
            view3.showPaymentView(paymentProfileTypeRouter.getView());
        }
    }

    void handleBack() {
        trackCurrentStep();
        // With no factoring or vault screen attached the user is on type selection, so back leaves
        // the flow through the PaymentWrapper; otherwise back returns to type selection.
        if (factoringCompanyRouter == null && vaultRouter == null) {
            listener.onBack();
        } else {
            detachFactoringCompany();
            detachVaultForm();
            attachPaymentProfileType();
        }
    }

    /**
     * Runs before handleBack detaches anything, so it records the step being left; factoring is
     * checked before vault, and type selection is the fallback.
     */
    void trackCurrentStep() {
        if (factoringCompanyRouter != null) {
            analytics.trackTap("f9f375b3-761a");
        } else if (vaultRouter != null) {
            analytics.trackTap("146c0bb2-3ee5");
        } else {
            analytics.trackTap("4132bd55-665d");
        }
    }

    void detachSupportFooter() {
        if (supportFooterRouter != null) {
            detachChild(supportFooterRouter);
            supportFooterRouter = null;
        }
    }

    private void detachFactoringCompany() {
        if (factoringCompanyRouter != null) {
            detachChild(factoringCompanyRouter);
            view3.hideSelf();
            getView().removePaymentView(factoringCompanyRouter.getView());
            // Nulling the field after removal is what lets handleBack and trackCurrentStep see
            // this screen as gone.
            factoringCompanyRouter = null;
        }
    }

    private void detachVaultForm() {
        if (vaultRouter != null) {
            view3.hideSelf();
            detachChild(vaultRouter);
            getView().removePaymentView((View) vaultRouter.getView());
            vaultRouter = null;
        }
    }

    private void detachPaymentProfileType() {
        if (paymentProfileTypeRouter != null) {
            view3.hideSelf();
            detachChild(paymentProfileTypeRouter);
            getView().removePaymentView(paymentProfileTypeRouter.getView());
            paymentProfileTypeRouter = null;
        }
    }

    /**
     * Detaches every child, the footer included, so none outlive this router.
     */
    @Override
    protected void willDetach() {
        super.willDetach();
        detachFactoringCompany();
        detachVaultForm();
        detachPaymentProfileType();
        detachSupportFooter();
    }

}
