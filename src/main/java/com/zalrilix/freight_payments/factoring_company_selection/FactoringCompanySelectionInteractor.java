/*
 * Drives the factoring company picker: on activation it fetches the company list and then wires
 * view events to actions. The fetch shows a loading overlay, hands a non-null list to the view and
 * shows the fetch error state when the result has no data. Each continue click is combined with
 * the auth state stream and the latest selected company to build a create-payment-profile request.
 * That request's result either notifies the listener or shows an error snackbar. Search text
 * drives the view's filter, the visible count toggles the empty state, a selection enables
 * continuing and contact support clicks go to the listener.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import android.view.View;

import realtime.ApiResult;

import app.auth.logout.LogOutManager;
import app.snackbar.SnackbarPresenter;

import auth.AuthState;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FactoringCompanyMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentTypeAnalyticsSelection;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentTypeSelectionMetadata;
import com.uber.model.core.generated.freight.ufo.CreatePaymentProfileReq;
import com.uber.model.core.generated.freight.ufo.FactoringCompany;
import com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesReq;
import com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesRes;
import com.uber.model.core.generated.freight.ufo.PaymentProfile;
import com.uber.model.core.generated.freight.ufo.PaymentProfileType;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import driver.state.DriverStateSink;

import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import com.zalrilix.presidio.freight.R;

/**
 * Interactor for view selecting a factoring company
 */
public class FactoringCompanySelectionInteractor extends
        Interactor<FactoringCompanySelectionInteractor.Presenter, FactoringCompanySelectionRouter> {

    /**
     * Only its stateStream is used, to get the logged-in user at submit time.
     */
    private final LogOutManager stream;
    private final Listener listener;
    private final AnalyticsTracker analytics;
    private final UfoClient<DriverStateSink> ufoClient;
    private final SnackbarPresenter snackbarMaker;

    /**
     * @param stream   authenticated session stream, used to grab current user ID
     * @param presenter view for the component
     */
    public FactoringCompanySelectionInteractor(
            LogOutManager stream,
            Listener listener,
            Presenter presenter,
            AnalyticsTracker analytics,
            UfoClient<DriverStateSink> ufoClient,
            SnackbarPresenter snackbarMaker
            ) {
        super(presenter);
        this.stream = stream;
        this.listener = listener;
        this.analytics = analytics;
        this.ufoClient = ufoClient;
        this.snackbarMaker = snackbarMaker;
    }

    /**
     * Bind to the view
     */
    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        // The fetch starts before the view streams are bound. The count and selection streams come
        // from BehaviorRelays, so values emitted in between still reach the later subscriptions.
        fetchFactoringCompanies();
        bindViewEvents();
    }

    private void fetchFactoringCompanies() {
        // AutoDispose ties the request to this interactor, so a result that arrives after
        // deactivation is not delivered.
        ufoClient
                .getFactoringCompanyNames(GetFactoringCompanyNamesReq.builder().build())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onFetchStarted)
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFetchResult);
    }

    private void onFetchStarted(Disposable disposable) throws Exception {
        presenter.showLoading();
    }

    /**
     * Data present means success: a non-null list replaces the adapter contents, the error state
     * is hidden and an empty list is tracked as its own event. Null data is treated as a failed
     * fetch.
     */
    private void onFetchResult(ApiResult result) throws Exception {
        presenter.hideLoading();

        if(result.data() != null) {

            // Valid data
            if(((GetFactoringCompanyNamesRes)result.data()).factoringCompanies() != null) {
                presenter.setCompanies(((GetFactoringCompanyNamesRes)result.data()).factoringCompanies());
            }
            presenter.showFetchErrorState(View.INVISIBLE);

            // No companies returned
            if(((GetFactoringCompanyNamesRes)result.data()).factoringCompanies() != null
                    && ((GetFactoringCompanyNamesRes)result.data()).factoringCompanies().size() == 0) {
                analytics.trackCustom("c25a36ac-3a7b");
            }
        } else {
            // Error during fetch
            analytics.trackCustom("979efc4c-69ae");
            presenter.showFetchErrorState(View.VISIBLE);
        }
    }

    /**
     * In the submit chain, each continue click shows loading, then switchMap subscribes to the
     * auth state stream and replaces the subscription from any earlier click. Only LoggedIn states
     * pass, and withLatestFrom pairs each one with the most recent company selection. The continue
     * button stays disabled until a selection arrives, so a click has one to pair with.
     * switchMapSingle sends the request and drops the result of a request still in flight when a
     * newer one starts.
     */
    private void bindViewEvents() {

        // When view clicks continue
        presenter.getMapClickStream()
                .doOnNext(this::onSubmitClicked)
                .switchMap(this::openSubmitStream)
                .filter(FactoringCompanySelectionInteractor::isSubmitEvent)
                .cast(AuthState.LoggedIn.class)
                .withLatestFrom(
                        presenter.observeCompanySelections(),
                        (loggedIn, company) -> buildCreateRequest(loggedIn, company))
                .doOnNext(req -> logSubmitMetadata(req))
                .switchMapSingle(req -> submitPaymentProfile(req))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> onSubmitResult(result));

        // When user changes search text
        presenter.showContent()
                .map(SearchViewQueryTextEvent::getQueryText)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSearchQueryChanged);

        // When company selected
        presenter.observeCompanySelections()
                .doOnNext(this::logCompanyTapped)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCompanyChanged);

        // When company number of results changes
        presenter.observeCompanyCount()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onCompanyCountChanged);

        // When view clicks contact support
        presenter.getSelectedStopStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onContactSupportClicked);
    }

    /**
     * Shows loading before the auth lookup; onSubmitResult hides it again.
     */
    private void onSubmitClicked(Unit unused) throws Exception {
        presenter.showLoading();
    }

    private ObservableSource<AuthState> openSubmitStream(Unit unused) throws Exception {
        return stream.stateStream();
    }

    /**
     * Lets only LoggedIn states through, so the cast that follows in the chain cannot fail.
     */
    private static boolean isSubmitEvent(AuthState authState) throws Exception {
        return authState instanceof AuthState.LoggedIn;
    }

    /**
     * Uses the same logged-in user uuid as both the profile's payee and the request's user, and
     * attaches the whole selected company as the payment data.
     */
    private static CreatePaymentProfileReq buildCreateRequest(AuthState.LoggedIn loggedIn, FactoringCompany company) throws Exception {

        PaymentProfile profile = PaymentProfile
                .builder()
                .factoringCompanyPaymentData(company)
                .payeeUUID(loggedIn.getUuid().get())
                .paymentProfileType(PaymentProfileType.FACTORING_COMPANY
                ).build();

        CreatePaymentProfileReq req = CreatePaymentProfileReq.builder()
                .paymentProfile(profile)
                .userUUID(loggedIn.getUuid().get())
                .build();

        return req;
    }

    /**
     * Falls back to empty strings when the profile, company, name or uuid is missing, so the
     * metadata builder always receives non-null values.
     */
    private void logSubmitMetadata(CreatePaymentProfileReq req) throws Exception {
        String name = null;
        String uuid = null;
        if(req.paymentProfile() != null && req.paymentProfile().factoringCompanyPaymentData() != null) {
            name = req.paymentProfile().factoringCompanyPaymentData().name();
            uuid = req.paymentProfile().factoringCompanyPaymentData().uuid();
        }

        if(name == null) {
            name = "";
        }
        if(uuid == null) {
            uuid = "";
        }

        analytics.trackTap("eca610bd-3da2",
                FactoringCompanyMetadata.builder()
                        .factoringCompanyName(name)
                        .factoringCompanyUuid(uuid)
                        .build());
    }

    private SingleSource<? extends ApiResult> submitPaymentProfile(CreatePaymentProfileReq req) throws Exception {
        return ufoClient.createPaymentProfile(req);
    }

    /**
     * Null data counts as a failed submit. The loading overlay is hidden in both cases, and only a
     * success calls the listener.
     */
    private void onSubmitResult(ApiResult result) throws Exception {
        presenter.hideLoading();

        if(result.data() != null) {
            // Success
            analytics.trackCustom("fb77f017-190f", PaymentTypeSelectionMetadata.builder()
                    .paymentType(PaymentTypeAnalyticsSelection.FACTORING_COMPANY)
                    .build());
            listener.onCompanySubmitted();
        } else {
            // Error
            snackbarMaker.showNegative("3738c4d2-393b-4c4a-917c-b858110936d8",
                    R.string.payment_factoring_submit_error_label);
            analytics.trackCustom("d93a3c67-0084");
        }
    }

    private void onSearchQueryChanged(CharSequence query) throws Exception {
        presenter.filterCompanies(query);
    }

    private void logCompanyTapped(FactoringCompany company) throws Exception {
        analytics.trackTap("e970f47b-a152");
    }

    /**
     * A selection means continue now has a company to submit, and the view enables the button
     * here.
     */
    private void onCompanyChanged(FactoringCompany company) throws Exception  {
        presenter.hideProgressBar();
    }

    /**
     * Zero visible companies, from an empty fetch or a search with no match, shows the empty
     * state; any other count, such as 3, hides it.
     */
    private void onCompanyCountChanged(Integer count) throws Exception {
        presenter.showSearchEmptyState(((count == 0) ? View.VISIBLE : View.INVISIBLE));
    }

    private void onContactSupportClicked(Unit unit) throws Exception {
        listener.onContactSupportRequested();
    }

    /**
     * Custom listener for view events
     */
    public interface Listener {

        void onContactSupportRequested();
        /**
         * Called after the payment profile request returns data.
         */
        void onCompanySubmitted();
    }

    /**
     * Presenter
     */
    interface Presenter {

        Observable<FactoringCompany> observeCompanySelections();

        void showSearchEmptyState(int visibilityOption);

        void filterCompanies(CharSequence s);

        void setCompanies(List<FactoringCompany> companies);

        Observable<Integer> observeCompanyCount();

        void showFetchErrorState(int visibilityOption);

        Observable<Unit> getSelectedStopStream();

        /**
         * The submit trigger; the view implements it with continue button clicks.
         */
        Observable<Unit> getMapClickStream();

        /**
         * Search query events; their query text is passed to filterCompanies.
         */
        Observable<SearchViewQueryTextEvent> showContent();

        /**
         * Called on each selection; the view's implementation also enables the continue button.
         */
        void hideProgressBar();

        void showLoading();

        void hideLoading();
    }
}
