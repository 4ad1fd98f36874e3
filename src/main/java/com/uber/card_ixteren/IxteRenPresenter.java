/*
 * Drives one saved-search card: once active it logs an impression, then reacts to the card's click
 * streams by opening the lane's results, the search filter with its save modal, the filter menu,
 * or a delete confirmation that calls the repository. A mutable filter starts as the saved
 * search's filters and is replaced as the search filter, save modal and filter menu report back
 * through the listener callbacks this class implements. Successful deletes, saves and filter
 * applies are reported upward through Listener.onSavedSearchChanged. All subscriptions are bound
 * to this interactor and run their handlers on the main thread.
 */
package com.uber.card_ixteren;

import realtime.ApiResult;

import app.experiment2.CachedExperiments;
import app.freight.filter.FilterLabels;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchFilterMapper;
import app.freight.filter.SearchJobFilters;

import android.content.Context;
import android.view.ViewGroup;

import app.navigation.events.ScreenCallbacks;

import com.zalrilix.ui.core.toast.Toaster;

import androidx.core.util.Pair;
import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.filtermenu.FilterMenu;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.DeleteSavedSearchReq;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesDateUtils;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.searchmenu.SearchMenuInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class IxteRenPresenter extends
        Interactor<IxteRenBuilder, IxteRenRouter> implements FilterMenu.FilterMenuListener,
        SavedLanesModalInteractor.SavedLanesModalListener, SearchMenuInteractor.Listener {

    private final SavedSearchCard savedSearchCard;
    private final AnalyticsTracker analytics;
    private final Context context;
    private final Observable<Optional<UUID>> uuidStream;
    private final CachedExperiments navigator;
    private final ViewGroup parentView;
    private final SavedSearchRepository deleteRepository;
    private final ScreenCallbacks searchMenuFactory;
    /**
     * Working copy of the lane's filter, handed to the filter menu and search filter;
     * onSearchSubmitted resets it to the stored filters, while edits, selections and applies
     * overwrite it.
     */
    private SearchJobFilter filter;

    IxteRenPresenter(IxteRenBuilder builder, SavedSearchCard savedSearchCard,
                      AnalyticsTracker analytics,
                      Observable<Optional<UUID>> uuidStream, Context context,
                      CachedExperiments navigator,
                      Listener listener, ViewGroup parentView,
                      SavedSearchRepository deleteRepository,
                      ScreenCallbacks searchMenuFactory) {
        super(builder);
        this.savedSearchCard = savedSearchCard;
        this.analytics = analytics;
        this.context = context;
        this.uuidStream = uuidStream;
        this.navigator = navigator;
        this.parentView = parentView;
        this.deleteRepository = deleteRepository;
        this.searchMenuFactory = searchMenuFactory;
        this.listener = listener;
        filter = savedSearchCard.savedSearch().savedSearchData().filters();
    }

    private final Listener listener;

    @Override
    protected void didBecomeActive(Bundle savedState) {
        super.didBecomeActive(savedState);
        // The impression is sent on every activation, with metadata built from the card item,
        // including the rank from its last bind.
        analytics.trackCustom("07f06cf6-3bc7", presenter.buildSavedSearchMetadata(context));
        // The card item's edit stream opens the search filter through onFilterSaved.
        presenter.editEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFilterSaved);
        presenter.deleteEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFilterMenuRequested);
        // One modal per activation, shared by the show, confirm and cancel subscriptions below, so
        // it must exist before they subscribe.
        final ConfirmationModal2 modal = presenter.buildRemoveConfirmationModal(context);
        // Each delete-button click logs an event and shows the modal.
        presenter.dismissEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(o -> onDeleteDialogDismissed(modal, o));
        // Loading starts before the request. flatMapSingle runs one delete per primary click, so
        // repeated taps can send several requests. Results return to the main thread before the
        // modal is touched.
        // Each dismissal ends the buttons' click streams (their views leave the window): they are listened to again.
        modal.primaryClicks()
                .repeat()
                .doOnNext(o -> onDeleteDialogShown(modal, o))
                .flatMapSingle(this::deleteSavedSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(r -> onDeleteResult(modal, r));
        // Cancel only closes the modal; no request is sent.
        modal.secondaryClicks()
                .repeat()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(o -> dismissDeleteModal(modal, o));
        // Tapping the card body opens this lane's results, and the tap is logged afterwards.
        presenter.clickEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onResultsRequested);
        // open this card's results when its saved search UUID is emitted
        uuidStream
                .compose(Transformers.filterAndUnwrapOptional())
                .filter(this::isCurrentSavedSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSavedSearchUuidChanged);

    }

    private void onFilterSaved(Unit aVoid) throws Exception {
        analytics.trackCustom("92febd03-efb7", presenter.buildSavedSearchMetadata(context));
        showSaveLaneModal();
    }

    private void onFilterMenuRequested(Unit aVoid) throws Exception {
        analytics.trackCustom("002f60f5-7aa7", presenter.buildSavedSearchMetadata(context));
        // The filter menu opens on the working filter, not the stored one, so criteria applied
        // earlier while this card is active are shown again.
        getRouter().attachFilterMenu(PageContextV2.SAVED_SEARCH_HOME,
                new FilterMenu.FilterMenuData.SavedSearchFilterEntry(savedSearchCard.savedSearch()),
                this.filter);
    }

    private void onDeleteDialogDismissed(ConfirmationModal2 modal, Unit o) throws Exception {
        analytics.trackCustom("87605fc1-3fca", presenter.buildSavedSearchMetadata(context));
        modal.show();
    }

    private void onDeleteDialogShown(ConfirmationModal2 modal, Unit o) throws Exception {
        analytics.trackCustom("401b4be9-804f", presenter.buildSavedSearchMetadata(context));
        modal.showLoading();
    }

    /**
     * Builds a request for this card's saved search only; the click value itself is ignored.
     */
    private SingleSource<? extends ApiResult> deleteSavedSearch(Unit o) throws Exception {
        DeleteSavedSearchReq req = DeleteSavedSearchReq.builder()
                .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID())
                .build();
        return deleteRepository.deleteSavedSearch(req);
    }

    private void onDeleteResult(ConfirmationModal2 modal, ApiResult result) throws Exception {
        modal.hideLoading();
        // Loading is hidden in both cases. A non-null data payload counts as success: the modal
        // closes and the owner is told the saved searches changed. Otherwise the modal stays open,
        // an error toast shows, and the failure event is sent without metadata.
        if (result.data() != null) {
            analytics.trackCustom("b110e54d-76c9", presenter.buildSavedSearchMetadata(context));
            modal.dismiss();
            listener.onSavedSearchChanged();
        } else {
            analytics.trackCustom("b3e70d89-76d5");
            Toaster.show(context, R.string.remove_search_error);
        }
    }

    private static void dismissDeleteModal(ConfirmationModal2 modal, Unit o) throws Exception {
        modal.dismiss();
    }

    private void onResultsRequested(Unit aVoid) throws Exception {
        getRouter().attachSavedSearchCard(savedSearchCard);
        analytics.trackCustom("d553d1df-395d", presenter.buildSavedSearchMetadata(context));
    }

    private boolean isCurrentSavedSearch(UUID uuid) throws Exception {
        // Compares by equals against the card's saved search UUID, so only emissions naming this
        // card pass.
        return uuid.equals(savedSearchCard.savedSearch().savedSearchUUID());
    }

    private void onSavedSearchUuidChanged(UUID uuid) throws Exception {
        getRouter().attachSavedSearchCard(savedSearchCard);
    }

    private void showSaveLaneModal() {
        // The lane name is split on its arrow into a first and second part, which
        // SearchJobFilters.withLocationText writes into the working filter as the two location
        // texts before the search filter opens with it.
        Pair<String, String> locationText =
                SavedLanesDateUtils.splitOnArrow(savedSearchCard.savedSearch().savedSearchData().name());
        filter = SearchJobFilters.withLocationText(filter, locationText.first, locationText.second);
        getRouter().attachSearchFilter(PageContextV2.SAVED_SEARCH_HOME, filter);
    }

    @Override
    public void onSaveStateChanged(boolean newState) {
        // The save modal is always closed; the owner hears of it only when the new state is true.
        getRouter().detachSavedLanesModal();
        if (newState) {
            listener.onSavedSearchChanged();
        }
    }

    @Override
    public void onFilterSelected(SearchJobFilter filterCriteria) {
        // dismiss search filter modal
        filter = filterCriteria;
        getRouter().detachSearchFilter();
        getRouter().attachSavedLanesModal(SaveLaneMode.SAVE_LANE_EXISTING_FILTERS,
                savedSearchCard,
                filterCriteria,
                FilterLabels.describeSearchJobFilter(filterCriteria, context),
                savedSearchCard.savedSearch().savedSearchData().isRecurring(),
                SearchFilterMapper.toSearchFilterMetadata(null, filterCriteria));
    }

    @Override
    public void onSearchSubmitted() {
        // Drops any unsaved edits by restoring the stored filters.
        filter = savedSearchCard.savedSearch().savedSearchData().filters();
        getRouter().detachSearchFilter();
    }

    @Override
    protected void willResignActive() {
        // No cleanup is needed here: every subscription from didBecomeActive is bound to this
        // interactor through AutoDispose.
        super.willResignActive();
    }

    @Override
    public void onFilterChanged(SearchJobFilter filterCriteria) {
        // Going back from the save modal reopens the search filter with the criteria it reported,
        // so editing continues from there.
        getRouter().detachSavedLanesModal();
        getRouter().attachSearchFilter(PageContextV2.SAVED_SEARCH_HOME, filterCriteria);
    }

    @Override
    public void onApply(SearchJobFilter search,
                              BookingLoadFeedSortType sortType) {
        // The applied search replaces the working filter before the owner is notified.
        this.filter = search;
        getRouter().detachFilterMenu();
        listener.onSavedSearchChanged();
    }

    @Override
    public void onClose() {
        // Closing without applying leaves the working filter as it was.
        getRouter().detachFilterMenu();
    }

    /**
     * Callback for the owner of this card, invoked after a successful delete, a save reporting
     * true, and a filter apply.
     */
    public interface Listener {
        void onSavedSearchChanged();
    }


}
