/*
 * Shows a job's earnings as a grid of cards fetched from the payment-status client, and opens
 * child flows (payment education, document upload, wallet upsell, feedback) through the router
 * when cards or children ask for them. On activation it binds the adapter to the presenter and
 * adds a loading item. It then subscribes to close, refresh, details, scroll, navigation-target
 * and lifecycle streams, each observed on the main thread and disposed with the interactor. Each
 * successful fetch replaces the adapter contents with the items the plugin factory builds per card
 * and stores the returned handoff banner, which the details click later reads. Opening a URL sets
 * a flag, and the next foreground event uses it to republish the navigation targets.
 */
package com.zalrilix.freight.payment_status.earnings;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.OfferDetailsCardMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.GetMiviTraErrors;
import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.GetMiviTraRequest;
import com.uber.model.core.generated.freight.ufc.presentation.GetMiviTraResponse;
import com.uber.model.core.generated.freight.ufc.presentation.HandoffBanner;
import com.uber.model.core.generated.freight.ufc.presentation.MiviTraCard;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;

import app.navigation.events.DetailsNavigator;

import app.freight.lannera.DocsCenterCardPlugin;
import app.freight.lannera.FreightMessageCardPlugin;
import app.freight.lannera.PaymentLearnMorePlugin;

import kotlin.Unit;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.List;

import app.mivitra.MiviTraPluginFactory;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import app.router.plugin.ScopedPluginWrapper;

import app.feedback.prompts.FeedbackRepository;

import com.zalrilix.presidio.freight.R;

import freight.accessibility.ScrollStateObserver;

/**
 * Implements the card plugins' action interfaces and the child flows' listener interfaces, so card
 * taps and child-flow callbacks all come back to this interactor.
 */
public class MiviTraInteractor extends Interactor<MiviTraInteractor.MiviTraPresenter, MiviTraRouter> implements DocsCenterCardPlugin.DocsCenterActions, FreightMessageCardPlugin.MessageCardActions, PaymentLearnMorePlugin.PaymentLearnMoreActions, ScopedPluginWrapper.RouterListener, WalletUpsellInteractor.ScreenTransactionListener, FeedbackPresenter.LoadingListener, PaymentEducationInteractor.PaymentEducationListener, DocumentUploadInteractor.UploadFlowListener {
    /**
     * Banner from the last successful fetch. It is null before any data arrives, after a
     * non-refresh failure, or when the response carried none, and while it is null
     * onDetailsClicked does nothing.
     */
    private HandoffBanner handoffBanner;
    /**
     * When true, feedback prompts for jobUuid are fetched once during activation.
     */
    private final boolean isOfferCard;
    private final MiviTraPluginFactory miviTraPluginFactory;
    private final NavigationTargetSource navigationTargetSource;
    private final PaymentStatusClient<CarrierEarningsData> paymentStatusClient;
    private final FeedbackRepository feedbackRepository;
    private final AnalyticsTracker miviTraAnalytics;
    private final GridAdapter miviTraAdapter;
    private final UUID jobUuid;
    private final ScrollStateObserver miviTraClients;
    private final MiviTraListener miviTraListener;
    private final DetailsNavigator miviTraNoTitleDetailsNavigator;
    private final AppLifecycleProvider lifecycleProvider;
    private final NavigationTargetSink navigationTargetSink;
    /**
     * Set by openUrl and cleared by the first foreground event after it.
     */
    private boolean offersTabNavigatingBack = false;

    /**
     * Lets the parent hide its wallet upsell when feedback reports loading, and show it again
     * after an upload flow completes with a refresh.
     */
    public interface MiviTraListener {
        void hideWalletUpsell();

        void showWalletUpsell();
    }

    /**
     * View contract: each stream emits one Unit per user action, and showCards binds the adapter
     * this interactor fills.
     */
    interface MiviTraPresenter {
        void clearCards();

        Observable<Unit> detailsClicks();

        Observable<Unit> closeClicks();

        void setLoading(boolean loading);

        void showBanner(HandoffBanner handoffBanner);

        void showCards(GridAdapter gridAdapter);

        Observable<Unit> refreshes();
    }

    /**
     * Only stores collaborators; no subscription or fetch happens until didBecomeActive.
     */
    MiviTraInteractor(MiviTraPresenter miviTraPresenter, boolean offerCard, MiviTraPluginFactory miviTraPluginFactory, NavigationTargetSource navigationTargetSource, PaymentStatusClient<CarrierEarningsData> paymentStatusClient, FeedbackRepository feedbackRepository, AnalyticsTracker miviTraAnalytics, GridAdapter miviTraAdapter, UUID jobUuid, ScrollStateObserver miviTraClients, MiviTraListener miviTraListener, DetailsNavigator miviTraNoTitleDetailsNavigator, AppLifecycleProvider lifecycleProvider, NavigationTargetSink navigationTargetSink) {
        super(miviTraPresenter);
        this.isOfferCard = offerCard;
        this.navigationTargetSource = navigationTargetSource;
        this.miviTraPluginFactory = miviTraPluginFactory;
        this.paymentStatusClient = paymentStatusClient;
        this.feedbackRepository = feedbackRepository;
        this.miviTraAnalytics = miviTraAnalytics;
        this.miviTraAdapter = miviTraAdapter;
        this.jobUuid = jobUuid;
        this.miviTraClients = miviTraClients;
        this.miviTraListener = miviTraListener;
        this.miviTraNoTitleDetailsNavigator = miviTraNoTitleDetailsNavigator;
        this.lifecycleProvider = lifecycleProvider;
        this.navigationTargetSink = navigationTargetSink;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The adapter is bound first so the loading item added next appears in the list while the
        // first fetch is in flight.
        this.presenter.showCards(this.miviTraAdapter);
        showLoadingIndicator();
        this.presenter.closeClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onCloseClicked(unit));
        // The first fetch passes false, so if it fails the list is replaced by an error state
        // instead of being left empty.
        fetchEarnings(false);
        this.presenter.refreshes().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onRefresh(unit));
        this.presenter.detailsClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onDetailsClicked(unit));
        this.miviTraClients.getScrollStateEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onScrolled(unit));
        // Selecting the earnings target fetches again as a non-refresh call, so a failure there
        // also shows an error state.
        this.navigationTargetSource.targets().filter(target -> isEarningsTarget(target)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(target -> onEarningsTargetSelected(target));
        // Only FOREGROUND events pass the filter; see onLifecycleResumed.
        this.lifecycleProvider.lifecycleEvents().filter(event -> isResumeEvent(event)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(event -> onLifecycleResumed(event));
        if (this.isOfferCard) {
            fetchFeedbackPrompts(this.jobUuid);
        }
    }

    private void onCloseClicked(Unit unit) throws Exception {
        getRouter().clearScreens();
    }

    /**
     * Shows the refresh spinner and fetches with the refresh flag. onEarningsResult turns the
     * spinner off, and if the fetch fails the current cards and banner stay as they were.
     */
    private void onRefresh(Unit unit) throws Exception {
        this.presenter.setLoading(true);
        fetchEarnings(true);
    }

    /**
     * Does nothing until a fetch has stored a banner. A missing offerUUID is logged as an empty
     * string, a missing offerType is left out, and a missing detailsType falls back to
     * DetailsType.JOB. The banner's job UUID is rewrapped into the UUID type the navigator takes.
     */
    private void onDetailsClicked(Unit trackingEvent) throws Exception {
        if (this.handoffBanner != null) {
            OfferDetailsCardMetadata.Builder metadataBuilder = OfferDetailsCardMetadata.builder().jobUUID(this.handoffBanner.jobUUID().toString()).offerUUID(this.handoffBanner.offerUUID() != null ? this.handoffBanner.offerUUID().toString() : "");
            if (this.handoffBanner.offerType() != null) {
                metadataBuilder.offerType(this.handoffBanner.offerType().toString());
            }
            this.miviTraAnalytics.trackCustom("a7fe200f-0fa8", metadataBuilder.build());
            this.miviTraNoTitleDetailsNavigator.openDetails(UUID.wrap(this.handoffBanner.jobUUID().get()), this.handoffBanner.detailsType() != null ? this.handoffBanner.detailsType() : DetailsType.JOB);
        }
    }

    /**
     * Logs a custom scroll event tagged with this screen's job UUID.
     */
    private void onScrolled(Unit trackingEvent) throws Exception {
        this.miviTraAnalytics.trackCustom("d1c16daa-7942", JobUUIDMetadata.builder().jobUUID(this.jobUuid.get()).build());
    }

    private static boolean isEarningsTarget(NavigationTarget navigationTarget) throws Exception {
        return navigationTarget == NavigationTarget.EARNINGS;
    }

    private void onEarningsTargetSelected(NavigationTarget navigationTarget) throws Exception {
        fetchEarnings(false);
    }

    private static boolean isResumeEvent(AppLifecycleState2 event) throws Exception {
        return event == AppLifecycleState2.FOREGROUND;
    }

    // After a link was opened from a message card, the tabs are published again on resume.
    private void onLifecycleResumed(AppLifecycleState2 event) throws Exception {
        // The flag is cleared after the three targets are published, so later foreground events
        // publish nothing until openUrl sets it again.
        if (this.offersTabNavigatingBack) {
            this.navigationTargetSink.publish(NavigationTarget.SEARCH);
            this.navigationTargetSink.publish(NavigationTarget.EARNINGS);
            this.navigationTargetSink.publish(NavigationTarget.CARRIER_MANAGEMENT);
            this.offersTabNavigatingBack = false;
        }
    }

    /**
     * Called on activation for offer cards and after a completed upload flow. The UUID is passed
     * on so the feedback child is attached for the same job the prompts were fetched for.
     */
    private void fetchFeedbackPrompts(UUID uuid) {
        this.feedbackRepository.fetchPrompts(uuid).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(apiResult -> onFeedbackPrompts(uuid, apiResult));
    }

    private void onFeedbackPrompts(UUID uuid, ApiResult apiResult) throws Exception {
        // A failed or empty result is dropped and no feedback child is attached.
        if (apiResult.isSuccessful() && apiResult.data() != null) {
            getRouter().attachFeedback((GetFeedbackPromptsRes) apiResult.data(), uuid, this);
        }
    }

    /**
     * The item is appended, and the clear in onEarningsResult or handleCardEvent removes it.
     */
    private void showLoadingIndicator() {
        this.miviTraAdapter.addItem(new FullScreenLoadingIndicatorBinder());
    }

    /**
     * The job UUID's raw value is rewrapped into the edge-model UUID the request builder takes.
     * The flag is carried only to onEarningsResult, where it decides how a failure is shown.
     */
    private void fetchEarnings(boolean fromRefreshEvent) {
        GetMiviTraRequest request = GetMiviTraRequest.builder().jobUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(this.jobUuid.get())).build();
        this.paymentStatusClient.getMiviTra(request).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(apiResult -> onEarningsResult(fromRefreshEvent, apiResult));
    }

    private void onEarningsResult(boolean fromRefreshEvent, ApiResult apiResult) throws Exception {
        // Loading is turned off on both success and failure.
        this.presenter.setLoading(false);
        // Any non-null data counts as success, whatever the error fields hold.
        if (apiResult.data() != null) {
            // Clearing first removes the loading item and the previous cards, so repeated fetches
            // never stack duplicate cards.
            this.miviTraAdapter.clear();
            Iterator<MiviTraCard> it = ((GetMiviTraResponse) apiResult.data()).miviTra().cards().iterator();
            while (it.hasNext()) {
                MiviTraCard next = it.next();
                List<GridAdapter.GridItem<?>> gridItems = this.miviTraPluginFactory.createPlugin(next);
                // Cards the factory maps to null are skipped. For example, three cards where one
                // maps to null yield only the other two cards' items.
                if (gridItems != null) {
                    this.miviTraAdapter.addAll(gridItems);
                }
            }
            // The banner is overwritten even when the response has none, in which case a later
            // details click does nothing.
            this.handoffBanner = ((GetMiviTraResponse) apiResult.data()).handoffBanner();
            this.presenter.showBanner(this.handoffBanner);
            return;
        }
        handleEarningsError(apiResult, fromRefreshEvent);
    }

    /**
     * After a refresh failure nothing changes. Otherwise the banner is cleared and an error item
     * replaces the list: a network error gives a generic state, and a server error uses the
     * authorization error's message, then the not-found error's message, else a generic state. If
     * both errors are set, the server branch runs last and its item replaces the network one,
     * because handleCardEvent clears the adapter.
     */
    private void handleEarningsError(ApiResult<GetMiviTraResponse, GetMiviTraErrors> result, boolean fromSwipeToRefreshEvent) {
        if (!fromSwipeToRefreshEvent) {
            this.handoffBanner = null;
            this.presenter.showBanner(this.handoffBanner);
            if (result.networkError() != null) {
                handleCardEvent(ErrorStateFactory.createErrorState(result.networkError() != null, this.miviTraAnalytics, getRouter().getView().getContext(), PageContextV2.JOB_EARNINGS));
            }
            if (result.serverError() != null) {
                handleCardEvent(result.serverError().authorizationError() != null ? ErrorStateFactory.createErrorStateWithMessage(this.miviTraAnalytics, PageContextV2.JOB_EARNINGS, R.string.error_state_server_error_title, result.serverError().authorizationError().message()) : result.serverError().notFoundError() != null ? ErrorStateFactory.createErrorStateWithMessage(this.miviTraAnalytics, PageContextV2.JOB_EARNINGS, R.string.error_state_server_error_title, result.serverError().notFoundError().message()) : ErrorStateFactory.createErrorState(result.networkError() != null, this.miviTraAnalytics, getRouter().getView().getContext(), PageContextV2.JOB_EARNINGS));
            }
        }
    }

    /**
     * Leaves exactly one item, the error state, in the adapter, then tells the presenter to clear
     * its cards.
     */
    private void handleCardEvent(GridAdapter.GridItem viewType) {
        this.miviTraAdapter.clear();
        this.miviTraAdapter.addItem(viewType);
        this.presenter.clearCards();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onLearnMore() {
        this.miviTraAnalytics.trackCustom("77dc6a7f-14f4", JobUUIDMetadata.builder().jobUUID(this.jobUuid.get()).build());
        getRouter().attachPaymentEducation();
    }

    @Override
    public void dismiss() {
        getRouter().detachPaymentEducation();
    }

    @Override
    public void openDocument(DocumentType documentType) {
        getRouter().attachDocumentUpload(documentType, this.jobUuid, this);
    }

    @Override
    public void openUrl(String url, PageContextV2 pageContextV2) {
        this.offersTabNavigatingBack = true;
        getRouter().attachWalletUpsell(url, pageContextV2);
    }

    @Override
    public void setLoading(boolean loading) {
        getRouter().detachFeedback();
        if (loading) {
            this.miviTraListener.hideWalletUpsell();
        }
    }

    @Override
    public void onFlowClosed(boolean flowCompleted, boolean shouldRefresh, UUID uuid) {
        if (flowCompleted && shouldRefresh) {
            fetchEarnings(false);
            this.miviTraListener.showWalletUpsell();
            fetchFeedbackPrompts(uuid);
        }
    }

    @Override
    public void onTransactionFinished() {
        getRouter().detachWalletUpsell();
    }

    @Override
    public void reset() {
        getRouter().detachDocumentUpload();
    }

    @Override
    public void onRouterAttached(Router routerParent) {
        getRouter().onDetachRouter(routerParent);
    }

    @Override
    public void onRouterDetached(Router routerParent) {
        getRouter().onAttachRouter(routerParent);
    }
}
