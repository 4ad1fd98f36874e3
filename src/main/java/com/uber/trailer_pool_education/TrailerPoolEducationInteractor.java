/*
 * Drives the trailer pool education screen. On activation it puts a loading indicator into the
 * GridAdapter it shares with the presenter and requests education content for the configured pool
 * type. It then replaces the indicator with the content cards or with an error state. Depending on
 * the action type in the response, it sets the sticky footer either to open the trailer use
 * agreement through the router or to share the agreement. The share section button and the share
 * footer both send their request through shareTua: success calls listener.onDismiss, and failure
 * restores the controls and shows an error. It also acts as the agreement screen's listener, and
 * every analytics event carries the same metadata.
 */
package com.uber.trailer_pool_education;

import realtime.ApiResult;
import realtime.CarrierEarningsData;
import freight.deeplink.TrailerPoolDetailsScope;
import ui.grid.GridAdapter;
import kotlin.Unit;
import com.zalrilix.presidio.freight.R;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.TrailerPoolMetadata;
import com.uber.model.core.generated.edge.services.freight.carrier.ShareTuaWithCarrierOwnerErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetTrailerPoolEducationRes;
import com.uber.model.core.generated.freight.ufc.presentation.ShareTUAWithCarrierOwnerReq;
import com.uber.model.core.generated.freight.ufc.presentation.ShareTrailerAgreementAction;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolEducation;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolEducationAction;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.model.core.generated.freight.ufc.presentation.ViewTrailerAgreementAction;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.trailer_use_agreement.TrailerUseAgreementInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TrailerPoolEducationInteractor
        extends Interactor<TrailerPoolEducationPresenter, TrailerPoolEducationRouter>
        implements TrailerPoolDetailsScope, TrailerUseAgreementInteractor.Listener {

    /**
     * The scope passes this same GridAdapter instance to the presenter, so clear() here also
     * removes the cards and buttons the presenter added.
     */
    private final GridAdapter loadingRelay;
    private final TrailerPoolClient<CarrierEarningsData> client;
    private final TrailerPoolType trailerPoolType;
    private final InteractorListener listener;
    private final AnalyticsTracker analytics;
    private final TrailerPoolMetadata metadata;

    TrailerPoolEducationInteractor(TrailerPoolEducationPresenter presenter,
                                   TrailerPoolClient<CarrierEarningsData> client,
                                   TrailerPoolType trailerPoolType,
                                   InteractorListener listener,
                                   AnalyticsTracker analytics,
                                   GridAdapter loadingRelay,
                                   TrailerPoolMetadata metadata) {
        super(presenter);
        this.loadingRelay = loadingRelay;
        this.client = client;
        this.trailerPoolType = trailerPoolType;
        this.listener = listener;
        this.analytics = analytics;
        this.metadata = metadata;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The adapter is attached to the list before any item is added, and the footer stays
        // hidden until handleAction decides what it should do.
        presenter.showCards(loadingRelay);
        presenter.setShadowVisible(false);
        // This indicator is removed by the clear() call in either handleEducationResponse or
        // showError.
        showLoading();

        logEvent("e136bef3-5658");

        // The response is observed on the main thread because the handler touches views, and
        // AutoDispose ties the subscription to this interactor's active lifetime.
        client.getTrailerPoolEducation(GetTrailerPoolEducationReq.builder()
                .trailerPoolType(trailerPoolType)
                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> handleEducationResponse(result));

        presenter.topBarClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(click -> onCloseClicked(click));

        presenter.urlClicks().observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(url -> onUrlClicked(url));

        // The share relay is subscribed once here, before showShareSection creates the button.
        // Each tap first disables the button, then flatMapSingle starts one shareTua request for
        // that tap, and each result is handled on the main thread.
        presenter.shareClicks()
                .doOnNext(click -> hideFooter(click))
                .flatMapSingle(click -> onShareTapped(click))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> handleTuaViewResult(result));
    }

    /**
     * Success is judged only by data() being non-null. The order matters: clear() drops the
     * loading indicator, the education cards go in next, and the share section is appended after
     * them so it appears below.
     */
    private void handleEducationResponse(ApiResult<GetTrailerPoolEducationRes, ?> result) throws Exception {
        if (result.data() != null) {
            loadingRelay.clear();
            TrailerPoolEducation education = result.data().trailerPoolEducation();

            presenter.showEducation(education);

            presenter.showShareSection(education);

            // This runs last because it only configures the footer, which sits outside the card
            // list.
            handleAction(education.trailerPoolEducationAction());
        } else {
            showError(result);
        }
    }

    private void onCloseClicked(Unit click) throws Exception {
        listener.onClose();
    }

    private void onUrlClicked(String url) throws Exception {
        logEvent("ad68e340-9c54");
        getRouter().openUrl(url);
    }

    /**
     * This only disables the share section button. On failure, handleTuaViewResult turns it back
     * on; on success the button stays disabled while the parent dismisses the flow.
     */
    private void hideFooter(Unit click) throws Exception {
        // Disable the share button while the request is in flight
        presenter.setShareEnabled(false);
    }

    private SingleSource<ApiResult<Unit, ShareTuaWithCarrierOwnerErrors>> onShareTapped(Unit click) throws Exception {
        logEvent("4b83bfa3-0bfb");
        return shareTua();
    }

    private void handleTuaViewResult(ApiResult<Unit, ShareTuaWithCarrierOwnerErrors> result) throws Exception {
        if (result.data() != null) {
            listener.onDismiss();
        } else {
            presenter.setShareEnabled(true);
            presenter.showShareError();
        }
    }

    private void showLoading() {
        loadingRelay.addItem(new FullScreenLoadingIndicatorBinder());
    }

    /**
     * The loading indicator is replaced by a single error item. The boolean is true only when the
     * result carries a networkError, which lets the factory tell network failures apart from other
     * failures.
     */
    private void showError(ApiResult<GetTrailerPoolEducationRes, ?> result) {
        loadingRelay.clear();
        loadingRelay.addItem(
                ErrorStateFactory.createErrorState(
                        result.networkError() != null,
                        analytics,
                        getRouter().getView().getContext(),
                        PageContextV2.TRAILER_POOL_EDUCATION));
    }

    /**
     * This is called once per successful education load, and each branch subscribes to
     * footerClicks itself. Any action type other than the two handled here leaves the footer
     * hidden. A missing payload for the declared type throws IllegalStateException.
     */
    private void handleAction(TrailerPoolEducationAction action) {
        switch (action.type()) {
            case VIEW_AGREEMENT_ACTION:
                ViewTrailerAgreementAction viewAgreementAction = action.viewAgreementAction();
                if (viewAgreementAction == null) {
                    throw new IllegalStateException("ViewTrailerAgreementAction should not be null");
                }
                // On the view, setShadowVisible(true) also makes the footer visible.
                presenter.setShadowVisible(true);
                presenter.setFooterText(viewAgreementAction.primaryButtonText());
                logEvent("98001940-e418");
                presenter.footerClicks().observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(click -> onViewAgreementTapped(click));
                break;
            case SHARE_AGREEMENT_ACTION:
                ShareTrailerAgreementAction shareAgreementAction = action.shareAgreementAction();
                if (shareAgreementAction == null) {
                    throw new IllegalStateException("ShareTrailerAgreementAction should not be null");
                }
                presenter.setShadowVisible(true);
                presenter.setFooterText(shareAgreementAction.shareAgreementButtonText());
                // While the request is in flight, the footer shows the sharing text and is
                // disabled. handleShareResult needs the captured shareAgreementAction to put the
                // original button text back after a failure.
                presenter.footerClicks()
                        .doOnNext(click -> showShareButton(click))
                        .flatMapSingle(click -> shareTuaAfterTap(click))
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(this))
                        .subscribe(result -> handleShareResult(shareAgreementAction, result));
                break;
            default:
                break;
        }
    }

    private void onViewAgreementTapped(Unit click) throws Exception {
        logEvent("653a1299-a000");
        getRouter().showTrailerUseAgreement(trailerPoolType);
    }

    private void showShareButton(Unit click) throws Exception {
        presenter.setFooterTextRes(R.string.sharing);
        presenter.setFooterEnabled(false);
    }

    private SingleSource<ApiResult<Unit, ShareTuaWithCarrierOwnerErrors>> shareTuaAfterTap(Unit click) throws Exception {
        logEvent("78912f1e-aea7");
        return shareTua();
    }

    /**
     * On success the parent dismisses the whole flow. On failure the footer text and enabled state
     * are restored and a snackbar error is shown.
     */
    private void handleShareResult(ShareTrailerAgreementAction action, ApiResult<Unit, ShareTuaWithCarrierOwnerErrors> result) throws Exception {
        if (result.data() != null) {
            listener.onDismiss();
        } else {
            presenter.setFooterText(action.shareAgreementButtonText());
            presenter.setFooterEnabled(true);
            presenter.showShareError();
        }
    }

    /**
     * Both share paths send this same request, built only from the configured pool type.
     */
    private Single<ApiResult<Unit, ShareTuaWithCarrierOwnerErrors>> shareTua() {
        return client.shareTuaWithCarrierOwner(ShareTUAWithCarrierOwnerReq.builder()
                .trailerPoolType(trailerPoolType)
                .build());
    }

    /**
     * Every event uses the metadata built from the pool type, so all events from this screen can
     * be grouped by pool type.
     */
    private void logEvent(String eventId) {
        analytics.trackCustom(eventId, metadata);
    }

    /**
     * The agreement screen was closed without agreeing, so only that screen is detached and this
     * education screen stays open.
     */
    @Override
    public void onDismissed() {
        getRouter().hideTrailerUseAgreement();
    }

    /**
     * The agreement screen is detached first, and then the parent is asked to dismiss the whole
     * flow.
     */
    @Override
    public void onAgreed() {
        getRouter().hideTrailerUseAgreement();
        listener.onDismiss();
    }

    /**
     * The parent implements this. onDismiss follows a successful share or an agreement, and
     * onClose follows a tap on the top-bar navigation icon.
     */
    public interface InteractorListener {
        void onDismiss();

        void onClose();
    }
}
