/*
 * Drives the pending-offers tab. On activation it shows a loading row, binds the GridAdapter to
 * the view and loads the first page of pending offers. Four triggers repeat that same fetchFeed
 * request: the refresh relay merged with pull-to-refresh gestures, a JOB_STATES_CHANGE pipeline
 * event, a pending-feed emission while pendingRefreshFlag is set, and each save-state change; the
 * last two go through requestRefresh into the relay. Every response reaches handleFeedResponse on
 * the main thread, which replaces the list with cards, an empty state or, outside a refresh, an
 * error state. AutoDispose ties every subscription to this interactor's active lifecycle, and the
 * class also serves as listener for cards, job details and router events.
 */
package com.uber.pending_offers;

import app.events5.EventSource;
import app.events5.PipelineEvent;
import app.feed.group.FeedCardGroupMerger;
import app.navigation.events.ViewResetListener;
import app.product2.ProductSaveManager;
import app.productcard.ProductCardItem;
import app.router.plugin.ScopedPluginWrapper;
import app.stream.Workflow2;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetPendingOfferFeedErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.GetPendingOfferFeedReq;
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.GetPendingOfferFeedRes;
import com.uber.rib.core.Router;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import events.FeedStreamProvider;
import events.FeedType;

import feedcard.plugins.PageCardFactory;

import freight.deeplink.ProductSearchScope;
import freight.parameters.FreightParameters;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class PendingOffersInteractor extends
        com.uber.rib.core.Interactor<PendingOffersInteractor.PendingOffersPresenter, PendingOffersRouter>
        implements ProductCardItem.ProductCardListener, JobDetailsTracker, ViewResetListener, ProductSearchScope, ScopedPluginWrapper.RouterListener,
        JobCardInteractor.Listener,
        OfferCardInteractor.LoadingListener {

    /**
     * Source of pending-offer feed pages; each fetch asks for up to 20 items.
     */
    private final JobFeedEdgeClient<CarrierEarningsData> jobFeedClient;
    private final EventSource jobStatesStream;
    /**
     * Adapter behind the offers list; it is cleared and refilled on each response that carries
     * data.
     */
    private final GridAdapter listPresenter;
    /**
     * Each save-state emission from this manager triggers a refresh.
     */
    private final ProductSaveManager refreshStream;
    private final PageCardFactory cardFactory;
    /**
     * PENDING-feed emissions cause a refresh only while pendingRefreshFlag is set.
     */
    private final FeedStreamProvider pendingFeedStream;

    /**
     * requestRefresh pushes into this relay, and it is merged with pull-to-refresh gestures. As a
     * PublishRelay it drops values pushed before didBecomeActive subscribes.
     */
    private final PublishRelay<Unit> refreshRelay = PublishRelay.create();
    private final AnalyticsTracker analytics;
    private final FreightParameters pendingOfferCache;
    private final SupportEventListener supportNavigator;
    /**
     * Set by onSaveStateUpdated and hideLoading, and cleared when a pending-feed emission consumes
     * it, so each setting causes at most one refresh from that stream.
     */
    private boolean pendingRefreshFlag = false;

    /**
     * Implemented by PendingOffersView. There, showUnchecked returns pull-to-refresh gestures,
     * while showChecked and hideKeyboard2 only change the list background colour.
     */
    interface PendingOffersPresenter {
        void showPendingLabel();
        void showOffers(GridAdapter adapter);
        void setRefreshing(boolean refreshing);

        Observable<Unit> getTopBarClicks();
        Observable<Unit> showUnchecked();
        void showChecked();

        void hideKeyboard2();
    }

    PendingOffersInteractor(PendingOffersPresenter presenter,
            JobFeedEdgeClient<CarrierEarningsData> jobFeedClient,
            EventSource jobStatesStream,
            GridAdapter listPresenter,
            PageCardFactory cardFactory,
            AnalyticsTracker analytics,
            FreightParameters pendingOfferCache,
            SupportEventListener supportNavigator,
            FeedStreamProvider pendingFeedStream,
            ProductSaveManager refreshStream) {
        super(presenter);
        this.jobFeedClient = jobFeedClient;
        this.jobStatesStream = jobStatesStream;
        this.listPresenter = listPresenter;
        this.cardFactory = cardFactory;
        this.analytics = analytics;
        this.pendingOfferCache = pendingOfferCache;
        this.supportNavigator = supportNavigator;
        this.pendingFeedStream = pendingFeedStream;
        this.refreshStream = refreshStream;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        getRouter().bindStackListener();

        // Handle UI
        showLoadingIndicator();
        presenter.showOffers(listPresenter);

        // Logs a custom analytics event once per activation.
        analytics.trackCustom("148e8aaf-2add");
        presenter.showPendingLabel();

        // Clicks on the top-bar menu icon open support with the pending-offer nav bar entry point
        // and a null second argument.
        presenter
                .getTopBarClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(val -> {
                    supportNavigator.onSupportRequested(SupportEntry.EntryPoint.PENDING_OFFER_NAV_BAR_TAB, null);
                });

        // Initial requests
        fetchFeed()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(val -> {
                    handleFeedResponse(val, false);
                });

        // flatMapSingle runs a fetch for each trigger without cancelling earlier ones, so
        // overlapping fetches may finish in any order and the last response to arrive decides the
        // list. Passing fromRefresh true keeps the current list when a refresh returns no data.
        Observable.merge(refreshRelay, presenter.showUnchecked())
                .flatMapSingle(val -> {
                    return fetchFeed();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(val -> {
                    presenter.setRefreshing(true);
                })
                .as(AutoDispose.autoDisposable(this))
                .subscribe(val -> {
                    handleFeedResponse(val, true);
                });

        // Job-state changes refetch as a non-refresh, so a failure here does replace the list with
        // the error state.
        jobStatesStream
                .events()
                .filter(p -> p.equals(PipelineEvent.JOB_STATES_CHANGE))
                .flatMapSingle(val -> {
                    return fetchFeed();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(val -> {
                    handleFeedResponse(val, false);
                });

        // Pending Feed changes
        pendingFeedStream
                .streamFor(FeedType.PENDING)
                .filter(val -> pendingRefreshFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> {
                    pendingRefreshFlag = false;
                    requestRefresh();
                });

        refreshStream.observeSaveStates()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ignored -> requestRefresh());
    }

    private void showLoadingIndicator() {
        listPresenter.addItem(new FullScreenLoadingIndicatorBinder());
    }

    /**
     * Builds a new request on every call, fixed at 20 items per page, and returns the client's
     * Single for the caller to subscribe to.
     */
    private Single<ApiResult<GetPendingOfferFeedRes, GetPendingOfferFeedErrors>> fetchFeed() {
        GetPendingOfferFeedReq req = GetPendingOfferFeedReq.builder()
                .pageSize(20)
                .build();

        return jobFeedClient.getPendingOfferFeed(req);
    }

    /**
     * When data is present the list is cleared first. A null groups value then leaves it empty, an
     * empty groups list shows the empty-state row, and any other groups become cards. Without
     * data, the error path runs only for non-refresh calls; for example, a response with three
     * groups turns them into card items, which are merged into adapter rows.
     */
    private void handleFeedResponse(ApiResult<GetPendingOfferFeedRes,GetPendingOfferFeedErrors > apiResult,
                                    boolean fromRefresh) {

        // The spinner is turned off for every response, including failures.
        presenter.setRefreshing(false);

        if(apiResult.data()!=null) {
            listPresenter.clear();
            if(apiResult.data().groups()!=null) {
                if(apiResult.data().groups().isEmpty()) {
                    listPresenter.addItem(new ImageInfoViewFactory(
                            R.string.empty_pending_offers_title,
                            R.string.empty_navbartab_pending_offers_message,
                            "https://content.example/freight/empty_states/empty.png"
                    ));
                    // Switches the list to the background colour used for the empty state, then
                    // logs a custom analytics event.
                    presenter.showChecked();
                    analytics.trackCustom("e795a1d2-049a");
                } else {
                    // Groups are first turned into card items and then merged through cardFactory
                    // into the adapter's row list.
                    List cardList = FeedCardGroupMerger.createItems(FeedCardGroupMerger.toCardItems(apiResult.data().groups()), cardFactory);
                    listPresenter.addAll(cardList);
                    // Switches the list to the background colour used while cards are shown.
                    presenter.hideKeyboard2();
                }
            }
        } else if(!fromRefresh) {
            handleFeedError(apiResult);
        }
    }

    /**
     * Request a refresh of the list of job items
     */
    public void requestRefresh() {
        // Emits into the merged refresh pipeline that was subscribed in didBecomeActive.
        refreshRelay.accept(Unit.INSTANCE);
    }

    private void handleFeedError(ApiResult<GetPendingOfferFeedRes, GetPendingOfferFeedErrors> feedResponse) {
        // Only a server or a network error produces the error row; a result carrying neither
        // leaves the list untouched.
        if(feedResponse.serverError() != null || feedResponse.networkError() != null) {
            listPresenter.clear();
            // The boolean selects the network variant of the error state, and the context comes
            // from the router's view.
            listPresenter.addItem(ErrorStateFactory.createErrorState(
                    feedResponse.networkError() != null,
                    analytics,
                    getRouter().getView().getContext(),
                    PageContextV2.PENDING_OFFERS));
        }
    }

    @Override
    public void onExpandableCardClicked(int position) {
        // Rebinds only the clicked row so that its expanded state is redrawn.
        listPresenter.notifyItemChanged(position);
    }

    @Override
    public void onSaveStateUpdated() {
        // Does not refresh at once; the refresh waits for the next PENDING-feed emission.
        pendingRefreshFlag = true;
    }

    @Override
    public void onRouterAttached(Router router) {
        // Handles these events inversely: a router reported as attached is detached from this
        // router.
        getRouter().detachChild(router);
    }

    @Override
    public void onRouterDetached(Router router) {
        // A router reported as detached is attached back as a child of this router.
        getRouter().attachChild(router);
    }

    /**
     * The document and facility callbacks from job cards are accepted here but do nothing.
     */
    @Override
    public void onUploadDocument(UUID id) {
    }

    @Override
    public void onSubmitDocs(UUID id, ConfirmationModal submitConfirmationModal) {
    }

    @Override
    public void onRateFacility(UUID id) {
    }

    @Override
    public void trackJobDetailsOpened(JobDetails2 jobDetails, PageContextV2 pageContext, BookingChannel bookingChannel) {
        // Opening job details pushes a job details screen onto this tab's screen stack.
        getRouter().attachJobDetails(jobDetails, pageContext, bookingChannel);
    }

    @Override
    public void hideLoading() {
        // An offer card finishing its loading arms the same one-shot refresh flag as a save-state
        // update.
        pendingRefreshFlag = true;
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, ProductSearchScope> searchByProduct(UUID id,
                                                                                    String savedParentJobUuid) {

        // Both arguments are ignored; the workflow's single step yields this interactor as the
        // ProductSearchScope.
        Workflow2<Workflow2.WorkflowContext, ProductSearchScope> workflow = Workflow2.create(Single.just(Workflow2.Step.from(this)));
        return workflow;
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onReset() {
    }
}
