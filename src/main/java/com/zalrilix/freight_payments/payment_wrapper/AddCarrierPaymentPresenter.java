/*
 * Coordinates the add-carrier-payment step by turning events into router calls, analytics events
 * and a finish of the surrounding payment flow. The events are back and support taps from its view
 * and callbacks from the payment-type picker, factoring-company picker, support footer and vault
 * form. View subscriptions are made in didBecomeActive and bound to this interactor with
 * AutoDispose, so they end when it resigns. Child screens reach it because the scope hands out
 * this one instance as each of its four listener interfaces.
 */
package com.zalrilix.freight_payments.payment_wrapper;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentTypeAnalyticsSelection;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentTypeSelectionMetadata;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.factoring_company_selection.FactoringCompanySelectionInteractor;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionPresenter;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor;
import com.zalrilix.presidio.payment.base.vaultform.VaultFormService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import payment.PaymentWrapper;

import kotlin.Unit;

public class AddCarrierPaymentPresenter extends Interactor<AddCarrierPaymentPresenter.PresenterView, AddCarrierPaymentRouter> implements FactoringCompanySelectionInteractor.Listener, PaymentProfileTypeSelectionPresenter.Listener, SupportFooterInteractor.SupportFooterListener, VaultFormService.FormFieldHandle<PaymentProfile> {
    /**
     * Ends the wider payment flow; finish() is called after a factoring company is submitted or
     * the vault form returns a profile.
     */
    private final PaymentWrapper paymentFlow;
    private final AnalyticsTracker analytics;

    interface PresenterView {
        Observable<Unit> getBackClicks();

        Observable<Unit> getSupportClicks();
    }

    public AddCarrierPaymentPresenter(PresenterView view, PaymentWrapper paymentFlow, AnalyticsTracker analytics) {
        super(view);
        this.paymentFlow = paymentFlow;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Binding on each activation is what the AutoDispose scope expects: the previous
        // subscriptions ended when the interactor last resigned.
        bindViewEvents();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    private void bindViewEvents() {
        // Taps are moved to the main thread before reaching the router, which attaches and
        // detaches child views.
        presenter.getBackClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(value -> onBackClicked(value));
        presenter.getSupportClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(value -> onSupportClicked(value));
    }

    private void onBackClicked(Unit value) throws Exception {
        getRouter().handleBack();
    }

    private void onSupportClicked(Unit value) throws Exception {
        getRouter().attachSupportFooter();
        // Unlike onContactSupportRequested, a tap on the view's support image also records a tap
        // event.
        this.analytics.trackTap("4a26516a-2726");
    }

    @Override
    public void onContactSupportRequested() {
        getRouter().attachSupportFooter();
    }

    @Override
    public void onTypeSelected(PaymentProfileTypeSelectionPresenter.ProfileType2 profileType) {
        // Direct deposit opens the vault form and factoring opens the company picker. Both log the
        // same event id, told apart by paymentType, and any other type does nothing.
        if (profileType.equals(PaymentProfileTypeSelectionPresenter.ProfileType2.DIRECT_DEPOSIT)) {
            getRouter().attachVaultForm();
            this.analytics.trackCustom("e1581f0a-fe3e", PaymentTypeSelectionMetadata.builder().paymentType(PaymentTypeAnalyticsSelection.DIRECT_DEPOSIT).build());
            return;
        }
        if (profileType.equals(PaymentProfileTypeSelectionPresenter.ProfileType2.FACTORING_COMPANY)) {
            getRouter().attachFactoringCompany();
            this.analytics.trackCustom("e1581f0a-fe3e", PaymentTypeSelectionMetadata.builder().paymentType(PaymentTypeAnalyticsSelection.FACTORING_COMPANY).build());
        }
    }

    @Override
    public void onCompanySubmitted() {
        paymentFlow.finish();
    }

    @Override
    public void onSupportDismissed() {
        getRouter().detachSupportFooter();
    }

    @Override
    public Single<Boolean> validate() {
        // Resolves to true at once without checking anything, so this handle reports every value
        // as valid.
        return Single.just(Boolean.valueOf(true));
    }

    @Override
    public void setValue(PaymentProfile paymentProfile) {
        // The returned profile is not kept here; receiving it finishes the flow and logs a
        // direct-deposit event.
        this.paymentFlow.finish();
        this.analytics.trackCustom("fd766bad-2a9e", PaymentTypeSelectionMetadata.builder().paymentType(PaymentTypeAnalyticsSelection.DIRECT_DEPOSIT).build());
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        // The message is not shown by this class; only an analytics event is recorded.
        analytics.trackCustom("f1285fef-416e");
    }

    // Back press always leaves this screen and is reported as handled.
    @Override
    public boolean handleBackPress() {
        getRouter().handleBack();
        return true;
    }

    @Override
    public void clear() {
        // Clearing the form leaves the screen the same way a back press does.
        getRouter().handleBack();
    }
}
