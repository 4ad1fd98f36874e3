/*
 * Drives a paged job feed screen. It subscribes to the feed loader's result stream, turns each
 * load state into grid rows, a loading view or an error view through the presenter, and forwards
 * scroll, refresh, date and card events to a JobsListListener. Card plugins call back into it
 * through the listener interfaces it implements, and most of those calls are passed on to the
 * listener or to the router, which shows or dismisses trailer-pool education and the wallet
 * upsell. All subscriptions are made in didBecomeActive and last as long as the interactor is
 * active. Between events it keeps two pieces of state: the loading indicator row, which is reused
 * across load states, and a flag that makes the next return to the foreground publish navigation
 * targets.
 */
package com.zalrilix.freight.joblist;


import androidx.core.util.Pair;

import kotlin.Unit;

import app.feed.card.FeedCardMapper;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.dedicatedlanecard.DedicatedIxteRenInteractor;
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.TrailerPoolClient;
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.EmptySearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.EndOfFeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.HideTrailerPoolSignUpCardReq;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedLanesCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.rib.core.Bundle;
import com.uber.trailer_pool_education.TrailerPoolEducationInteractor;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.rx2.java.Transformers;

import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.FixedHeightLoadingIndicatorBinder;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.zalrilix.freight_ui.trailer_pool_sign_up_card.TrailerPoolSignUpCardBinder;

import freight.deeplink.TrailerPoolDetailsScope;
import freight.deeplink.TrailerPoolScope;

import app.feed.load.FeedLoader;
import app.feed.load.FeedLoader.LoadState;

import app.freight.feedcards.DedicatedLanesUpsellCardPlugin;
import app.freight.feedcards.DriverProfileCardPlugin;
import app.freight.feedcards.ListHeaderWithButtonPlugin;
import app.freight.feedcards.SavedSearchCardPlugin;
import app.freight.feedcards.TrailerPoolSignUpCardPlugin;
import app.freight.feedcards.UpsellCardPlugin;

import app.freight.feed.FeedCardModel;

import feed.FeedPluginFactory;
import freight.plugin.MessageCardPluginFactory;

import ui.grid.GridAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;

import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSink;
import app.navigation.targets.NavigationTargetSource;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import org.threeten.bp.LocalDate;

import app.productcard.ProductCardItem;

import com.zalrilix.presidio.freight.R;

import app.router.plugin.ScopedPluginWrapper;

import strings.StringResolver;

import ftue.tooltip.TooltipKey2;
import ftue.tooltip.TooltipManager;

import app.stream.Workflow2;

/**
 * Most callbacks below only pass the call on. The ones with real logic are the sign-up card hide
 * flow, the wallet upsell flag and the impression analytics.
 */
public class JobsListInteractor extends com.uber.rib.core.Interactor<JobsListPresenter, JobsListRouter> implements ProductCardItem.ProductCardListener, SavedSearchCardPlugin.SavedSearchCardListener, DedicatedLanesUpsellCardPlugin.UpsellListener, DriverProfileCardPlugin.DriverPermissionsListener, ListHeaderWithButtonPlugin.ButtonListener, TrailerPoolSignUpCardPlugin.TrailerPoolSignUpListener, UpsellCardPlugin.UpsellActionHandler, TrailerPoolScope, ScopedPluginWrapper.RouterListener, DedicatedIxteRenInteractor.Listener, ActionableBannerFeedCardPluginFactory.Listener, EmptySearchCardPluginFactory.Listener, EndOfFeedCardPluginFactory.Listener, TrailerPoolEducationInteractor.InteractorListener, WalletUpsellInteractor.ScreenTransactionListener, JobCardInteractor.Listener, OfferCardInteractor.Listener, MessageCardPluginFactory.ActionListener {
    /**
     * Footer row added after the cards. It is kept so that LOADING_MORE and load-more error states
     * can change its state in place without rebuilding the list. It is null until showFeedCards
     * gets one from the card mapper, and it may stay null.
     */
    private LoadingIndicatorBinder loadingIndicator;
    private final FeedCardMapper cardFactory;
    private final FeedPluginFactory feedCardPlugins;
    private final FeedLoader feedStream;
    /**
     * Set when the wallet upsell opens. The next FOREGROUND event publishes three navigation
     * targets and clears the flag, so the publish happens once per upsell.
     */
    private boolean resetOnResume = false;
    private final NavigationTargetSource searchEvents;
    private final NavigationTargetSink searchFilterStore;
    private final AppLifecycleProvider lifecycleEvents;
    private final AnalyticsTracker analytics;
    private final JobsListListener listener;
    private final TrailerPoolClient<CarrierEarningsData> trailerPoolClient;
    private final Observable<LocalDate> dateSelections;
    private final TooltipManager keyValueStore;
    private final PageContextV2 pageContext;
    /**
     * Built on the first drag and reused for every later drag event.
     */
    private PageContextV2Metadata pageContextMetadata;

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs, and the interactor can call any of them without checks.
     */
    public interface JobsListListener {
        default void onScrollPositionChanged(int dy, Integer offset) {
        }

        default void onDateOptionalChanged(Optional<LocalDate> optional) {
        }

        default void onBannerActionClicked(ActionableBannerCardAction actionableBannerCardAction) {
        }

        default void onJobCardClicked(JobCard jobCard) {
        }

        default void onProductCardClicked(ProductCard card) {
        }

        default void onUpsellClicked(UpsellCardV2 upsellCard) {
        }

        default void onEmailSent() {
        }

        default void onAlternativeRefresh() {
        }

        default void onDriverPermissionsChanged(DriverPermissions frequentlyMovedRequested, String url, boolean refresh) {
        }

        default void setTitle(String term) {
        }

        default void onPageShown() {
        }

        default void onFeedLoaded() {
        }

        default void onLoadMore() {
        }

        default void onRefreshChanged(boolean refreshing) {
        }

        default void onFiltersReset() {
        }

        default void onJobFilterChanged(SearchJobFilter savedSearchFilters) {
        }

        default void onPrimaryAction() {
        }

        default void onScrollEnd() {
        }
    }

    /**
     * Used as a stream filter, so only the FOREGROUND state reaches onLifecycleEvent.
     */
    private static boolean isResume(AppLifecycleState2 lifecycleEvent) throws Exception {
        return lifecycleEvent == AppLifecycleState2.FOREGROUND;
    }

    /**
     * Only SEARCH targets pass; other targets from the same source are ignored here.
     */
    private static boolean isSearchFilter(NavigationTarget target) throws Exception {
        return target == NavigationTarget.SEARCH;
    }

    @Override
    public void onExpandableCardClicked(int position) {
        // Tells the adapter to rebind the row at this position so its new expanded or collapsed
        // layout is drawn.
        presenter.setColumnSpan(position);
    }

    /**
     * loadingIndicator and pageContextMetadata are not injected. They start null and are filled
     * while the feed is in use.
     */
    JobsListInteractor(JobsListPresenter presenter, TooltipManager keyValueStore, FeedLoader feedStream, FeedCardMapper cardFactory, FeedPluginFactory feedCardPlugins, NavigationTargetSource searchEvents, JobsListListener listener, Observable<LocalDate> dateSelections, PageContextV2 pageContext, AnalyticsTracker analytics, TrailerPoolClient<CarrierEarningsData> trailerPoolClient, AppLifecycleProvider lifecycleEvents, NavigationTargetSink searchFilterStore) {
        super(presenter);
        this.keyValueStore = keyValueStore;
        this.feedStream = feedStream;
        this.cardFactory = cardFactory;
        this.feedCardPlugins = feedCardPlugins;
        this.searchEvents = searchEvents;
        this.listener = listener;
        this.dateSelections = dateSelections;
        this.pageContext = pageContext;
        this.analytics = analytics;
        this.trailerPoolClient = trailerPoolClient;
        this.lifecycleEvents = lifecycleEvents;
        this.searchFilterStore = searchFilterStore;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // The stored dismissal flag for the trailer-pool sign-up card decides whether card plugins
        // are enabled. Unlike the streams below, this one is not moved to the main thread.
        this.keyValueStore.fetchDismissed(TooltipKey2.KEY_PL_SIGN_UP_CARD).as(AutoDispose.autoDisposable(this)).subscribe(isFeedHidden -> onSignUpCardDismissed(isFeedHidden));
        // Each result pairs the card groups with a load state. This is the only path by which feed
        // content reaches renderFeed.
        this.feedStream.observeResults().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onFeedResult(result));
        this.dateSelections.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(selectedDate -> onDateSelected(selectedDate));
        // Scroll-state events from the presenter are handled as follows. An idle scroll calls
        // onScrollEnd. The start of a drag calls onPageShown and records an analytics event. Every
        // state change reports whether the list can still scroll up.
        presenter.refreshEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onScrollIdle(unit));
        presenter.loadMoreEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onScrollDragged(unit));
        presenter.scrollStateEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(canScrollUp -> onCanScrollUpChanged(canScrollUp));
        presenter.scrollPositionEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onScrolled(result));
        // The endless-scroll listener's request for the next page arrives here as a layout event.
        presenter.layoutEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onLoadMoreRequested(unit));
        // Retry events come from the swipe-to-refresh gesture.
        presenter.retryEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onRetry(unit));
        presenter.dateEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(dateOptional -> onHeaderDateChanged(dateOptional));
        this.searchEvents.targets().filter(target -> isSearchFilter(target)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(target -> onSearchTarget(target));
        this.lifecycleEvents.lifecycleEvents().filter(lifecycleEvent -> isResume(lifecycleEvent)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(lifecycleEvent -> onLifecycleEvent(lifecycleEvent));
    }

    private void onSignUpCardDismissed(Boolean isFeedHidden) throws Exception {
        // A true flag means the card was dismissed, so plugins are switched off; false switches
        // them on.
        this.feedCardPlugins.setEnabled(!isFeedHidden.booleanValue());
    }

    private void onFeedResult(Pair result) throws Exception {
        // During the initial load the swipe spinner is left as it is. Every other state, errors
        // included, stops it.
        if (result.second != LoadState.LOADING_INITIAL) {
            presenter.setLoading(false);
        }
        // The pair is raw, so both halves are cast to the types renderFeed expects.
        renderFeed((List) result.first, (LoadState) result.second);
    }

    /**
     * Scrolls to the section for the chosen date; scrollToDate decides how the day count maps to a
     * row.
     */
    private void onDateSelected(LocalDate selectedDate) throws Exception {
        presenter.scrollToDate(selectedDate);
    }

    private void onScrollIdle(Unit unit) throws Exception {
        this.listener.onScrollEnd();
    }

    private void onScrollDragged(Unit unit) throws Exception {
        this.listener.onPageShown();
        if (this.pageContextMetadata == null) {
            this.pageContextMetadata = PageContextV2Metadata.builder().pageContext(this.pageContext).build();
        }
        // Recorded on every drag start, always with the same metadata object.
        this.analytics.trackCustom("8f7bde84-6595", this.pageContextMetadata);
    }

    private void onCanScrollUpChanged(Boolean canScrollUp) throws Exception {
        this.listener.onRefreshChanged(canScrollUp);
    }

    private void onScrolled(Pair result) throws Exception {
        this.listener.onScrollPositionChanged(((Integer) result.first).intValue(), (Integer) result.second);
    }

    private void onLoadMoreRequested(Unit unit) throws Exception {
        // The endless-scroll listener asks for the next page, which the listener loads in onScrollEnd.
        this.listener.onScrollEnd();
    }

    private void onRetry(Unit unit) throws Exception {
        // Turns the swipe spinner on before the listener resets filters. onFeedResult turns it off
        // again when any state other than LOADING_INITIAL arrives.
        presenter.setLoading(true);
        this.listener.onFiltersReset();
    }

    private void onHeaderDateChanged(Optional dateOptional) throws Exception {
        this.listener.onDateOptionalChanged(dateOptional);
    }

    private void onSearchTarget(NavigationTarget target) throws Exception {
        // A SEARCH navigation target resets filters the same way a retry does, but without turning
        // the spinner on.
        this.listener.onFiltersReset();
    }

    private void onLifecycleEvent(AppLifecycleState2 lifecycleEvent) throws Exception {
        // Acts only after onActionClicked has set the flag; other returns to the foreground do
        // nothing.
        if (this.resetOnResume) {
            this.searchFilterStore.publish(NavigationTarget.SEARCH);
            this.searchFilterStore.publish(NavigationTarget.EARNINGS);
            this.searchFilterStore.publish(NavigationTarget.CARRIER_MANAGEMENT);
            this.resetOnResume = false;
        }
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public void onRouterDetached(com.uber.rib.core.Router parent) {
        getRouter().attachChild(parent);
    }

    @Override
    public void onRouterAttached(com.uber.rib.core.Router parent) {
        getRouter().detachChild(parent);
    }

    @Override
    public void onClick() {
        this.listener.onFeedLoaded();
    }

    @Override
    public void onPermissionsChanged(DriverPermissions frequentlyMovedRequested, String url, boolean refresh) {
        this.listener.onDriverPermissionsChanged(frequentlyMovedRequested, url, refresh);
    }

    @Override
    public void onAlternativeJobClicked(JobCard card) {
        this.listener.onJobCardClicked(card);
    }

    @Override
    public void onAlternativeJobsProductCardClicked(ProductCard card) {
        this.listener.onProductCardClicked(card);
    }

    @Override
    public void onSignUpClicked(TrailerPoolType trailerPoolType) {
        // Opens the education screen for the tapped pool type. onClose and onDismiss close it
        // again.
        getRouter().showTrailerPoolEducation(trailerPoolType);
    }

    @Override
    public void onSignUpSuccess(TrailerPoolSignUpCardBinder callback, TrailerPoolType trailerPoolType) {
        callback.setDismissEnabled(false);
        // Dismissal is blocked while the hide request is in flight. onSignUpCardHidden re-enables
        // it when a result arrives.
        this.trailerPoolClient.hideTrailerPoolSignUpCard(HideTrailerPoolSignUpCardReq.builder().trailerPoolType(trailerPoolType).build()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> onSignUpCardHidden(callback, result));
    }

    private void onSignUpCardHidden(TrailerPoolSignUpCardBinder callback, ApiResult result) throws Exception {
        callback.setDismissEnabled(true);
        // There are three outcomes. If data is present, the card is removed, the dismissal is
        // stored and card plugins are disabled. If the result is unsuccessful, an error message is
        // shown. If it succeeded without data, the only effect is that dismissal is re-enabled.
        if (result.data() != null) {
            presenter.removeItem(callback);
            // Storing the flag means the fetchDismissed read in didBecomeActive will find it set.
            this.keyValueStore.setDismissed(TooltipKey2.KEY_PL_SIGN_UP_CARD, true);
            this.feedCardPlugins.setEnabled(false);
        } else if (!result.isSuccessful()) {
            presenter.trackLoadMoreImpression(R.string.error_hiding_card_message);
        }
    }

    @Override
    public void onDismiss() {
        // Resets filters, closes the education screen, then shows a positive message with the
        // email-sent text.
        this.listener.onFiltersReset();
        getRouter().dismissTrailerPoolEducation();
        presenter.trackLoadMoreClick(R.string.uf_email_sent);
    }

    @Override
    public void onEmptySearchCardSaveLaneClick() {
        this.listener.onEmailSent();
    }

    @Override
    public void onActionClicked(String url, PageContextV2 pageContext) {
        // Sets up the reset that onLifecycleEvent performs when the app comes back to the
        // foreground after the upsell.
        this.resetOnResume = true;
        getRouter().showWalletUpsell(url, pageContext);
    }

    @Override
    public void onEndOfFeedCardSaveLaneClick(SavedLanesCardAction savedLanesCardAction) {
        this.listener.onJobFilterChanged(savedLanesCardAction.savedSearchFilters());
    }

    @Override
    public void onClose() {
        getRouter().dismissTrailerPoolEducation();
    }

    /**
     * Called on the main thread for each feed result. First, in every state, the endless-scroll
     * listener is enabled or disabled according to whether the loader can fetch more pages. Then
     * the load state picks exactly one rendering path. For example, both LOADING_MORE error states
     * go to showLoadingMoreError, while the two initial errors choose the network or server error
     * view.
     */
    void renderFeed(List<FeedCardGroup> srvCards, LoadState loadState) {
        presenter.setRefreshing(this.feedStream.canLoadMore());
        switch (loadState) {
            case LOADING_INITIAL:
                showInitialLoading();
                return;
            case NOT_LOADING:
            case LOADING_DONE:
                showFeedCards(srvCards, loadState);
                // Once the cards are set, the scroll listener may need prompting if the list is at
                // its top with more pages left.
                updateLoadingState();
                return;
            case LOADING_INITIAL_NETWORK_ERROR:
                showErrorState(true);
                return;
            case LOADING_INITIAL_SERVER_ERROR:
                showErrorState(false);
                return;
            case LOADING_MORE:
                showLoadingMore();
                return;
            case LOADING_MORE_SERVER_ERROR:
            case LOADING_MORE_NETWORK_ERROR:
                showLoadingMoreError();
                return;
            default:
                return;
        }
    }

    private void showInitialLoading() {
        presenter.hideLoadMoreError();
        // If the user pulled to refresh, the current rows stay under the spinner. Otherwise the
        // whole list is replaced by one loading row as tall as the view's measured height.
        if (!presenter.isSwipeRefreshing()) {
            presenter.setSingleItem(new FixedHeightLoadingIndicatorBinder(presenter.getViewHeight()));
        }
    }

    @Override
    public void onEmptySearchCardImpressions(EmptySearchCard card, boolean isSavedSearchSet) {
        // Metadata is built fresh for each impression, and the saved-search flag chooses between
        // two event IDs.
        PageContextV2Metadata pageContextMetadata = PageContextV2Metadata.builder().pageContext(this.pageContext).build();
        if (isSavedSearchSet) {
            this.analytics.trackCustom("c5270d54-7950", pageContextMetadata);
        } else {
            this.analytics.trackCustom("c15697c3-5067", pageContextMetadata);
        }
    }

    @Override
    public void onEndOfFeedCardImpressions(EndOfFeedCard card, boolean isSavedSearchSet) {
        // Same pattern as the empty-search impressions, with its own pair of event IDs.
        PageContextV2Metadata pageContextMetadata = PageContextV2Metadata.builder().pageContext(this.pageContext).build();
        if (isSavedSearchSet) {
            this.analytics.trackCustom("0ab2fdbb-fa77", pageContextMetadata);
        } else {
            this.analytics.trackCustom("b7a072b6-fd1f", pageContextMetadata);
        }
    }

    private void showFeedCards(List<FeedCardGroup> srvCards, LoadState loadState) {
        presenter.hideLoadMoreError();
        List<GridAdapter.GridItem> items = new ArrayList<>();
        List<FeedCardModel> legacyCardModels;
        // A non-empty result becomes card models and then grid rows. An empty result shows only
        // the mapper's placeholder, if it has one.
        if (srvCards.size() > 0) {
            legacyCardModels = new ArrayList<>();
            // While the loader reports that it is refreshing, a similar-search upsell card built
            // from string resources is placed ahead of the server cards.
            if (this.feedStream.getRefreshing()) {
                legacyCardModels.add(new FeedCardModel.UpsellCardModel(UpsellCardV2.builder().title(StringResolver.resolve(presenter.getView().getContext(), null, R.string.show_similar_search_card_title, new Object[0])).subtitle(StringResolver.resolve(presenter.getView().getContext(), null, R.string.show_similar_search_card_subtitle, new Object[0])).imageURL("https://mobile-content.example/freight/upsell/search_similar_loads@3x.png").build()));
            }
            // Server groups are mapped in the loader's current sort order.
            legacyCardModels.addAll(this.cardFactory.toCards(srvCards, this.feedStream.getSortType()));
            for (FeedCardModel card : legacyCardModels) {
                // Each model becomes zero or more grid rows; models the plugin factory returns
                // null for are skipped.
                if (this.feedCardPlugins.createPlugin(card) != null) {
                    items.addAll(this.feedCardPlugins.createPlugin(card));
                }
            }
        } else {
            GridAdapter.GridItem placeholder = this.cardFactory.getPlaceholder();
            if (placeholder != null) {
                items.add(placeholder);
            }
        }
        // The mapper receives the previous indicator and the load state and returns the one to
        // use, which may be null. The returned value replaces the field.
        this.loadingIndicator = this.cardFactory.getLoadingIndicator(this.loadingIndicator, loadState);
        if (this.loadingIndicator != null) {
            // The indicator is always the last row, after the cards or the placeholder.
            items.add(this.loadingIndicator);
        }
        // The presenter replaces every row and rebuilds its date section offsets from this list.
        presenter.setItems(items);
    }

    void updateLoadingState() {
        // The endless-scroll listener is asked to check the recycler view only when more pages
        // exist and the list cannot scroll up.
        if (this.feedStream.canLoadMore() && !presenter.canScrollUp()) {
            presenter.attachScrollTracking();
        }
    }

    private void showErrorState(boolean hasNetworkError) {
        // Replaces the list with one error view; true selects the network-error variant.
        presenter.setSingleItem(ErrorStateFactory.createErrorState(hasNetworkError, this.analytics, getRouter().getView().getContext(), this.pageContext));
    }

    private void showLoadingMore() {
        if (this.loadingIndicator != null) {
            // The indicator is updated in place; nothing happens if showFeedCards left it null.
            this.loadingIndicator.setState(1);
        }
    }

    private void showLoadingMoreError() {
        if (this.loadingIndicator != null) {
            this.loadingIndicator.setState(0);
        }
        // As well as updating the indicator, this shows an error message and tells the
        // endless-scroll listener that the load has finished.
        presenter.showLoadMoreError();
        presenter.hideEmptyState();
    }

    @Override
    public void onAction() {
        this.listener.onPrimaryAction();
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, TrailerPoolDetailsScope> openTrailerPool(TrailerPoolType trailerPoolType) {
        getRouter().showTrailerPoolEducation(trailerPoolType);
        // Opens the education screen, then returns a workflow whose single step is the first
        // TrailerPoolDetailsScope that the router stream yields. The step fails if the stream ends
        // without one.
        return Workflow2.create(getRouter().trailerPoolRouterStream().compose(Transformers.<TrailerPoolDetailsScope>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    @Override
    public void handleUpsell(UpsellCardV2 upsellCardV2) {
        this.listener.onUpsellClicked(upsellCardV2);
    }

    @Override
    public void onUpsellAction() {
        this.listener.onAlternativeRefresh();
    }

    @Override
    public void onProductSelected(String title) {
        this.listener.setTitle(title);
    }

    @Override
    public void onPrimaryActionButtonClicks(ActionableBannerCardAction actionableBannerCardAction) {
        this.listener.onBannerActionClicked(actionableBannerCardAction);
    }

    @Override
    public void onTransactionFinished() {
        // Closes the wallet upsell once its transaction finishes; the resetOnResume flag set when
        // it opened is left for the next foreground event.
        getRouter().dismissWalletUpsell();
    }

    @Override
    public void onUploadDocument(UUID entityUuid) {
    }

    @Override
    public void onSubmitDocs(UUID entityUuid, ConfirmationModal confirmationModal) {
    }

    @Override
    public void trackEvent(String eventUUID, DedicatedLaneMetadata metadata) {
    }

    @Override
    public void onDetailsRequested() {
    }

    @Override
    public void onRateFacility(UUID eventUuid) {
    }

    @Override
    public void onDismissButtonClicks(ActionableBannerCardAction hideTrailerPoolSignUpCardAction) {
    }
}
