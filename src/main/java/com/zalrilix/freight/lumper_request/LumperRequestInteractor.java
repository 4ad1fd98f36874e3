/*
 * Drives a screen where the user enters a service rate and tax ID, sends a lumper request for a
 * job waypoint, and then shows and copies the returned lumper code. A State value shared with the
 * presenter routes each request-button click. In REQUEST a click checks the rate, builds a
 * RequestLumperReq and calls JobDetailsClient.requestLumper; in DISMISS the same button closes the
 * screen. A result with data moves to DISMISS and stores the code, while an error result returns
 * to REQUEST, shows a message and counts the failure. The presenter is the view, and outcomes
 * reach the parent through Listener callbacks and analytics events.
 */
package com.zalrilix.freight.lumper_request;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobAndFacilityUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.LumperRequestSuccessMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.RequestLumperErrors;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.uber.model.core.generated.freight.ufc.presentation.RequestLumperReq;
import com.uber.model.core.generated.freight.ufc.presentation.RequestLumperRes;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import money.MoneyConverter;

import throttle.ClickTransformer;

import com.zalrilix.presidio.freight.R;

/**
 * Coordinates Business Logic for LumperRequest.
 */
public class LumperRequestInteractor
        extends
        Interactor<LumperRequestInteractor.Presenter, LumperRequestRouter> {

    private final Listener listener;
    private final AnalyticsTracker analytics;
    private final UUID jobUuid;
    private final UUID waypointUuid;
    private final Optional<UUID> facilityUuid;
    private final Optional<CurrencyCode> currencyCode;
    private final Optional<LumperValidation> validation;
    private final JobDetailsClient<CarrierEarningsData> jobDetailsClient;
    /**
     * Built once from the job UUID and the facility UUID, or an empty string when no facility is
     * given. It is sent with the activation, request start, result and error events.
     */
    private final JobAndFacilityUUIDMetadata metadata;

    /**
     * Counts failed request results; handleError disables submit when the count reaches 3.
     */
    private int retryCount;

    State state = State.REQUEST;
    /**
     * Holds the code from the last result with data; it is null until then, which onCopyClicked
     * checks.
     */
    String lumperCode;

    LumperRequestInteractor(final Presenter presenter,
            final JobDetailsClient<CarrierEarningsData> jobDetailsClient,
            final Listener listener,
            final UUID jobUuid,
            final UUID waypointUuid,
            final Optional<UUID> facilityUuid,
            final AnalyticsTracker analytics,
            final Optional<CurrencyCode> currencyCode,
            final Optional<LumperValidation> validation) {
        super(presenter);
        this.jobDetailsClient = jobDetailsClient;
        this.jobUuid = jobUuid;
        this.listener = listener;
        this.analytics = analytics;
        this.facilityUuid = facilityUuid;
        this.currencyCode = currencyCode;
        this.validation = validation;
        this.waypointUuid = waypointUuid;
        metadata = JobAndFacilityUUIDMetadata
                .builder()
                .facilityUUID(facilityUuid.isPresent() ? facilityUuid.get().get() : "")
                .jobUUID(jobUuid.get())
                .build();
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        analytics.trackCustom("bb7f910c-07f9", metadata);

        // Each subscription is observed on the main thread and disposed by AutoDispose when this
        // interactor deactivates.
        presenter.navigationClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onCloseClicked(ignored));

        // The request button feeds two streams, each with its own ClickTransformer. The state
        // filters make a click act as dismiss only in DISMISS and as a request only in REQUEST,
        // while clicks during LOADING do nothing.
        presenter.showUnchecked()
                .compose(new ClickTransformer())
                .filter(ignored -> isDismissState(ignored))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onDismissed(ignored));

        // Order matters here. The state check runs before onRequestStarted moves to LOADING, so
        // later clicks are dropped. Validation runs after that, so an invalid rate still passes
        // through LOADING before returning to REQUEST and never reaches the network call.
        presenter.showUnchecked()
                .compose(new ClickTransformer())
                .filter(ignored -> isRequestState(ignored))
                .doOnNext(ignored -> onRequestStarted(ignored))
                .filter(ignored -> isRateValid(ignored))
                .map(ignored -> toRequest(ignored))
                .flatMapSingle(request -> jobDetailsClient.requestLumper(request))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> onRequestResult(result));


        presenter.showChecked()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> onCopyClicked(ignored));

        // Sets the rate hint from the currency code, or the default hint when none is present.
        presenter.setCurrencyHint(currencyCode);
    }

    private void onCloseClicked(Unit ignored) throws Exception {
        presenter.hideKeyboard();
        listener.onFinished();
        analytics.trackCustom("7eed3f0b-4822", buildMetadata());
    }

    private boolean isDismissState(Unit ignored) throws Exception {
        return state == State.DISMISS;
    }

    private void onDismissed(Unit ignored) throws Exception {
        listener.onFinished();
        analytics.trackCustom("5c594ef4-b6a9", buildMetadata());
    }

    private boolean isRequestState(Unit ignored) throws Exception {
        return state == State.REQUEST;
    }

    private void onRequestStarted(Unit ignored) throws Exception {
        state = State.LOADING;
        presenter.setState(state);
        analytics.trackCustom("6baa361e-49f5", metadata);
    }

    private boolean isRateValid(Unit ignored) throws Exception {
        return validateRate();
    }

    private RequestLumperReq toRequest(Unit ignored) throws Exception {
        return buildRequest();
    }


    /**
     * A result carrying data goes to showError, which moves to DISMISS. Otherwise the failure is
     * counted and the state is set back to REQUEST before handleError, so a disableSubmit made
     * there is not undone by setState re-enabling the button.
     */
    private void onRequestResult(ApiResult<RequestLumperRes, RequestLumperErrors> result)
            throws Exception {
        if (result.data() != null) {
            showError(result.data().lumperCode());
        } else {
            retryCount += 1;
            state = State.REQUEST;
            presenter.setState(state);
            handleError(result);
        }
    }

    private void onCopyClicked(Unit ignored) throws Exception {
        if (lumperCode != null) {
            presenter.copyToClipboard(lumperCode);
        }
    }

    /**
     * Called with the returned code. It switches the screen to DISMISS, shows and stores the code
     * for copying, then calls listener.onRequestFailed and logs an event.
     */
    private void showError(String lumperCode) {
        state = State.DISMISS;
        presenter.setState(state);
        presenter.setLumperCode(lumperCode);
        this.lumperCode = lumperCode;
        listener.onRequestFailed();
        analytics.trackCustom("baaf9086-ea84", metadata);
    }

    /**
     * Converts the typed rate to an E5 amount by multiplying by 100000 and truncating to long, so
     * 50.25 becomes 5025000. The currency falls back to USD and the facility to an empty-string
     * UUID when absent. The tax ID is read from the presenter at build time.
     */
    private RequestLumperReq buildRequest() {
        double roundedRate = presenter.getRate() *
                Math.pow(10.0, 5.0);
        RtLong rate = RtLong.wrap((long) roundedRate);
        CurrencyAmount amount = CurrencyAmount.builder()
                .amountE5(rate)
                .currencyCode(currencyCode.isPresent()
                        ? currencyCode.get() : CurrencyCode.wrap("USD"))
                .build();
        return RequestLumperReq.builder()
                .businessFacilityUUID(facilityUuid.isPresent() ? facilityUuid.get() : UUID.wrap(""))
                .jobUUID(this.jobUuid)
                .waypointUUID(waypointUuid)
                .taxID(presenter.getTaxId())
                .serviceRate(amount)
                .build();
    }

    /**
     * Reads the min and max E5 bounds from the validation, converts them with
     * MoneyConverter.fromE5, and accepts the rate only when both bounds are present and the rate
     * lies between them inclusive. On any rejection the state returns to REQUEST, and only the
     * case with validation present also shows the validation message. With no validation supplied
     * this returns false, so no request is sent.
     */
    private Boolean validateRate() {
        if (validation.isPresent()) {
            LumperValidation validator = validation.get();
            RtLong minAmount = validator.minAmount().amountE5();
            RtLong maxAmount = validator.maxAmount().amountE5();
            Double rate = presenter.getRate();
            if (minAmount != null && maxAmount != null &&
                    rate >= MoneyConverter.fromE5(minAmount.get()).doubleValue() &&
                    rate <= MoneyConverter.fromE5(maxAmount.get()).doubleValue()) {
                return true;
            }
            state = State.REQUEST;
            presenter.setState(state);
            presenter.showErrorDialog("LUMPER_ERROR_ID", validator.message());
        } else {
            state = State.REQUEST;
            presenter.setState(state);
        }
        return false;
    }

    /**
     * Used for the close and dismiss events. The lumper express number is the text currently in
     * the view's lumper code field, read through hideKeyboard2.
     */
    private LumperRequestSuccessMetadata buildMetadata() {
        return LumperRequestSuccessMetadata
                .builder()
                .lumperExpressNumber(presenter.hideKeyboard2())
                .facilityUUID(facilityUuid.isPresent() ? facilityUuid.get().get() : "")
                .jobUUID(jobUuid.get())
                .build();
    }


    /**
     * Starts from the generic server error string. A server error uses the message of its params
     * or not-found error when one is present, and a network error uses the no-connection string.
     * The title is the fixed LUMPER_ERROR_ID. After the third failed result retryCount equals 3
     * and submit is disabled.
     */
    private void handleError(ApiResult<RequestLumperRes, RequestLumperErrors> result) {
        String errorMessage = getRouter()
                .getView()
                .getContext()
                .getString(R.string.server_error_message);
        if (result.serverError() != null) {
            if (result.serverError().paramsError() != null) {
                errorMessage = result.serverError().paramsError().message();
            } else if (result.serverError().notFoundError() != null) {
                errorMessage = result.serverError().notFoundError().message();
            }
        } else if (result.networkError() != null) {
            errorMessage = getRouter()
                    .getView()
                    .getContext()
                    .getString(R.string.no_network_connection);
        }
        presenter.showErrorDialog("LUMPER_ERROR_ID", errorMessage);
        if (retryCount == 3) {
            presenter.disableSubmit();
        }
        analytics.trackCustom("54ed87b0-d415", metadata);
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    /**
     * REQUEST shows the form, LOADING marks a request in flight, and DISMISS shows the code. A
     * click moves REQUEST to LOADING, and a result or a rejected rate then moves LOADING to
     * DISMISS or back to REQUEST.
     */
    enum State {
        REQUEST,
        LOADING,
        DISMISS
    }

    /**
     * Listener for LumperRequest actions.
     */
    public interface Listener {

        void onRequestFailed();

        void onFinished();
    }

    /**
     * Presenter contract for LumperRequest.
     */
    interface Presenter {

        void hideKeyboard();

        void setCurrencyHint(Optional<CurrencyCode> currencyCode);

        /**
         * In LumperRequestView this returns the text of the lumper code field.
         */
        String hideKeyboard2();

        Observable<Unit> navigationClicks();

        /**
         * In LumperRequestView this emits request-button clicks.
         */
        Observable<Unit> showUnchecked();

        Double getRate();

        String getTaxId();

        void setLumperCode(String lumperCode);

        /**
         * Emits clicks on the container that shows the code.
         */
        Observable<Unit> showChecked();

        void copyToClipboard(String code);

        void showErrorDialog(String title, String message);

        void disableSubmit();

        /**
         * The view toggles its containers and the button's text and enabled state to match.
         */
        void setState(State state);
    }
}
