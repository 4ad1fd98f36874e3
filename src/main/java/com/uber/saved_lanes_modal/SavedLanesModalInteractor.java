/*
 * Saves the current job search filter as a lane through a modal, either by creating a new saved
 * search or by updating an existing one, and offers deletion through a second confirmation modal.
 * On activation it logs an opening event for the mode, has the view build the grid items, wires
 * their change streams and shows the modal. A primary click builds ModalData from the top bar
 * subtitle, the filter with the dates selected at that moment, the repeat flag and the saved
 * search id, then sends it through the repository; the mode decides whether a create or an update
 * request goes out. Both repository calls receive this interactor as their LoadingStateListener,
 * so progress comes back through onLoadingStateChanged, which drives loading indicators, snackbars
 * and the parent listener. isRepeating is the one mutable value shared by the checkbox stream and
 * the save paths.
 */
package com.uber.saved_lanes_modal;

import realtime.ApiResult;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SavedSearchMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.CreateSavedSearchErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.CreateSavedSearchReq;
import com.uber.model.core.generated.edge.services.freight.carrier.UpdateSavedSearchErrors;
import com.uber.model.core.generated.freight.ufc.presentation.CreateSavedSearchRes;
import com.uber.model.core.generated.freight.ufc.presentation.DeleteSavedSearchReq;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.UpdateSavedSearchReq;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionItem;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.confirmation_modal.ModalTopBarItem;
import com.zalrilix.freight_ui.date_selector.MultiDateSelection;
import com.zalrilix.freight_ui.text_views.TextViewItem;

import app.freight.filter.LoadingState;
import app.freight.filter.LoadingStateListener;
import app.freight.filter.SavedSearchRepository;
import com.zalrilix.presidio.freight.R;
import app.snackbar.SnackbarPresenter;
import com.zalrilix.ui.core.toast.Toaster;
import divider.DividerItemBinder;
import divider.DividerType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.ImmutableList;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

/**
 * Implements LoadingStateListener so create and update calls can report progress here, and
 * ModalTopBarItem.Listener so the top bar icons route to onLeftClick and onRightClick.
 */
public class SavedLanesModalInteractor
        extends Interactor<SavedLanesModalView, SavedLanesModalRouter>
        implements LoadingStateListener, ModalTopBarItem.Listener {

    private final SnackbarPresenter snackbarClient;
    private final SavedSearchRepository savedSearchClient;

    private final SearchFilterMetadata searchFilterMetadata;
    private final PageContextV2 pageContext;

    /**
     * Derived once in the constructor from savedSearchCard; absent when no card was passed, in
     * which case every metadata event logs a null id.
     */
    private final Optional<UUID> savedSearchUuid;
    private final Optional<SavedSearchCard> savedSearchCard;
    private final SaveLaneMode mode;
    private final String subtitle;

    private final SearchJobFilter searchJobFilter;

    /**
     * Assigned only in bindStreams, so it is null until the interactor becomes active, which is
     * what the null checks in callbacks guard against; onRightClick declares a local of the same
     * name, so the remove modal never replaces this reference.
     */
    private ConfirmationModal2 confirmationModal;
    private final AnalyticsTracker analytics;
    private final SavedLanesModalListener listener;

    /**
     * Starts from the constructor argument and is overwritten on each checkbox change, so save
     * requests and success metadata use the latest choice.
     */
    private boolean isRepeating;

    SavedLanesModalInteractor(
            SavedLanesModalView presenter,
            SaveLaneMode saveLaneMode,
            SavedLanesModalListener listener,
            Optional<SavedSearchCard> savedSearchCard,
            SearchJobFilter searchJobFilter,
            SavedSearchRepository savedSearchClient,
            SnackbarPresenter snackbarClient,
            String subtitle,
            boolean isRepeating,
            AnalyticsTracker client,
            PageContextV2 pageContext,
            SearchFilterMetadata searchFilterMetadata) {

        super(presenter);
        this.mode = saveLaneMode;
        this.listener = listener;
        this.savedSearchCard = savedSearchCard;
        this.searchJobFilter = searchJobFilter;
        this.savedSearchClient = savedSearchClient;
        this.snackbarClient = snackbarClient;
        this.subtitle = subtitle;
        this.isRepeating = isRepeating;
        analytics = client;
        this.pageContext = pageContext;
        this.searchFilterMetadata = searchFilterMetadata;

        // Pulls the id out of the card's saved search up front, so later code only has to test
        // this Optional.
        this.savedSearchUuid =
                savedSearchCard.isPresent() ? Optional.of(savedSearchCard.get().savedSearch()
                        .savedSearchUUID()) : Optional.absent();
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Only the two known modes log an opening event; streams are bound whatever the mode.
        if (mode == SaveLaneMode.SAVE_LANE_NEW_FILTERS) {
            analytics.trackCustom("f73266dc-f168");
        } else if (mode == SaveLaneMode.SAVE_LANE_EXISTING_FILTERS) {
            SavedSearchMetadata metadata = SavedSearchMetadata.builder()
                    .savedSearchUUID(savedSearchUuid.isPresent() ? savedSearchUuid.get().get() : null)
                    .build();
            analytics.trackCustom("bdda376d-3546", metadata);
        }
        bindStreams();
    }

    private void bindStreams() {

        ModalTopBarItem topBarItem = presenter.buildConfirmationModal(mode, subtitle, this);
        ChoiceSelectionItem choiceItem = presenter.buildChoiceCard(isRepeating);

        MultiDateSelection multiDateSelection =
                presenter.buildDateSelector(searchJobFilter.multiDateRangeFilter());
        // Two or more selected dates count as multiple, and the label builders receive the
        // negation, e.g. three dates give moreOneSelected true and pass false, while one date or
        // none passes true.
        boolean moreOneSelected = multiDateSelection.getSelectedDates().size() >= 2;

        TextViewItem repeatTextItem = presenter.buildRepeatText(isRepeating, !moreOneSelected);
        DividerItemBinder dividerItemBinder =
                new DividerItemBinder(DividerType.cell());

        // Only this divider, between the choice card and the repeat text, gets extra padding (2X
        // on one edge); the two section dividers keep their defaults.
        dividerItemBinder.setPadding(Padding.ofEdges(
                Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X));

        // The list order is the order of the content items handed to the save modal.
        confirmationModal = presenter.buildSaveModal(
                ImmutableList.of(
                        topBarItem,
                        new DividerItemBinder(DividerType.section()),
                        multiDateSelection,
                        choiceItem,
                        dividerItemBinder,
                        repeatTextItem,
                        new DividerItemBinder(DividerType.section())
                )
        );

        // Each toggle stores the new value and rebuilds the label against the current date count,
        // so the text reflects both controls.
        choiceItem.checkedChanges().as(AutoDispose.autoDisposable(this))
                .subscribe(b -> {
                    isRepeating = b;
                    boolean morethanone = multiDateSelection.getSelectedDates().size() >= 2;
                    repeatTextItem.setText(
                            presenter.repeatLabel(b, !morethanone));
                });

        // Count changes are moved to the main thread before the label is touched; the repeat state
        // is read from the checkbox itself, which the stream above keeps equal to isRepeating.
        multiDateSelection.countChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(n -> {
                    boolean morethanone = n >= 2;
                    repeatTextItem.setText(
                            presenter.repeatLabel(choiceItem.isSelected(), !morethanone));
                });

        // Both primary click streams subscribe to the same modal clicks; because mode is final,
        // the mode filters let exactly one of them act on any click.
        confirmationModal.primaryClicks()
                .filter(__ -> mode == SaveLaneMode.SAVE_LANE_NEW_FILTERS)
                .filter(__ -> {
                    // A filter whose source location type is UNKNOWN is not saved: the click is
                    // logged and dropped, no loading is shown and the modal stays open.
                    boolean isUnknownSource = searchJobFilter.sourceFilter().type() == SourceLocationFilterUnionType.UNKNOWN;
                    if (isUnknownSource) {
                        analytics.trackCustom("8b781255-3639");
                    }
                    return !isUnknownSource;
                })
                .map(__ -> {
                    analytics.trackCustom("2a8c7118-520a");
                    // Dates are read from the selector at click time and replace the multi-date
                    // filter passed in; every other part of the filter is kept as given.
                    return ModalData.create(
                            topBarItem.getSubtitle(),
                            searchJobFilter.toBuilder()
                                    .multiDateRangeFilter(SavedLanesDateUtils.buildDateFilter(multiDateSelection.getSelectedDates()))
                                    .build(),
                            isRepeating,
                            savedSearchUuid);
                })
                .doOnNext(__ -> {
                    // Loading is shown before the request starts; it is hidden from
                    // handleNewEvent, not from this stream.
                    if (confirmationModal != null) {
                        confirmationModal.showLoading();
                    }
                })
                .flatMapSingle(this::createSavedSearch)
                .map(saveLaneApiResponse -> saveLaneApiResponse.data() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(aBoolean -> {
                    analytics.trackCustom(
                            aBoolean ? "ea3e686b-e3df"
                                    : "b19c7cef-c6fd");
                    if (aBoolean) {
                        // Success metadata records the dates as UTC midnight strings from
                        // getSelectedDates, along with the page context, filter metadata and
                        // repeat flag.
                        SavedSearchMetadata metadata = SavedSearchMetadata.builder()
                                .savedSearchUUID(savedSearchUuid.isPresent() ? savedSearchUuid.get().get() : null)
                                .searchFilterMetadata(searchFilterMetadata)
                                .pageContext(pageContext)
                                .isRepeating(isRepeating)
                                .selectedDates(getSelectedDates(multiDateSelection))
                                .build();
                        analytics.trackCustom("371f48d4-e97c", metadata);
                    } else {
                        analytics.trackCustom("19f134da-74a8");
                    }
                });


        // Update path: unlike the create path it has no UNKNOWN-source check, and it hands the
        // ModalData to the parent through onLoadingStateChanged before the request is sent.
        confirmationModal.primaryClicks()
                .filter(__ -> mode == SaveLaneMode.SAVE_LANE_EXISTING_FILTERS)
                .map(__ -> {
                    analytics.trackCustom("4d5fef6e-4aed");
                    return ModalData.create(
                            topBarItem.getSubtitle(),
                            searchJobFilter.toBuilder()
                                    .multiDateRangeFilter(SavedLanesDateUtils.buildDateFilter(multiDateSelection.getSelectedDates()))
                                    .build(),
                            isRepeating,
                            savedSearchUuid);
                })
                .doOnNext(__ -> {
                    if (confirmationModal != null) {
                        confirmationModal.showLoading();
                        listener.onLoadingStateChanged(__);
                    }
                })
                .flatMapSingle(this::updateSavedSearch)
                .map(saveLaneUpdateApiResponse -> saveLaneUpdateApiResponse.data() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(aBoolean -> {
                    analytics.trackCustom(
                            aBoolean ? "ea3e686b-e3df"
                                    : "b19c7cef-c6fd");
                    // mode is always SAVE_LANE_EXISTING_FILTERS here because of the filter above,
                    // so isCreate is false and the edit snackbar or the error toast is shown.
                    showResultSnackbar(mode == SaveLaneMode.SAVE_LANE_NEW_FILTERS, aBoolean);
                    if (aBoolean) {
                        SavedSearchMetadata metadata = SavedSearchMetadata.builder()
                                .savedSearchUUID(savedSearchUuid.isPresent() ? savedSearchUuid.get().get() : null)
                                .searchFilterMetadata(searchFilterMetadata)
                                .pageContext(pageContext)
                                .isRepeating(isRepeating)
                                .selectedDates(getSelectedDates(multiDateSelection))
                                .build();
                        analytics.trackCustom("201526c6-9e26", metadata);
                    } else {
                        analytics.trackCustom("f30114ef-d5c5");
                    }
                });

        // Only dismisses the save modal; the parent hears about it from sheetEvents, not from this
        // click.
        confirmationModal.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(__ -> {
                    if (confirmationModal != null) {
                        confirmationModal.dismiss();
                    }
                });

        // Each sheet event, whatever its kind, tells the parent nothing was saved and returns the
        // filter this interactor was built with, without the dates picked in the selector.
        confirmationModal.sheetEvents().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(__ -> {
            listener.onSaveStateChanged(false);
            listener.onFilterChanged(searchJobFilter);
        });

        // Shown only after every subscription exists, so no click or sheet event goes unobserved.
        confirmationModal.show();
    }

    /**
     * get selectedDates in String format from multiDateSelection
     */
    private List<String> getSelectedDates(MultiDateSelection multiDateSelection) {
        List<String> selectedDates = new ArrayList<>();
        for (LocalDate date : multiDateSelection.getSelectedDates()) {
            // Each date becomes midnight at UTC as an offset date-time string of the form
            // yyyy-MM-ddT00:00Z; an empty selection yields an empty list.
            selectedDates.add(date.atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        }
        return selectedDates;
    }

    /**
     * On success isCreate only picks one of two snackbar ids, both showing the same text; any
     * failure shows a toast instead, whatever isCreate is.
     */
    void showResultSnackbar(boolean isCreate, boolean isSuccess) {
        if (isSuccess && isCreate) {
            snackbarClient.showPositive("CREATE_LANE_SUCCESS_SNACKBAR_ID", R.string.search_saved_label);
        } else if (isSuccess) {
            snackbarClient.showPositive("EDIT_LANE_SUCCESS_SNACKBAR_ID", R.string.search_saved_label);
        } else {
            Toaster.show(presenter.getContext(), R.string.error_saving_search);
        }
    }

    /**
     * Receives progress from the create and update calls made with this interactor as listener;
     * modes other than the two known ones ignore it.
     */
    @Override
    public void onLoadingStateChanged(LoadingState loadingState) {
        if (mode == SaveLaneMode.SAVE_LANE_NEW_FILTERS) {
            handleNewEvent(loadingState);
        } else if (mode == SaveLaneMode.SAVE_LANE_EXISTING_FILTERS) {
            handleExistingEvent(loadingState);
        }
    }

    private void handleExistingEvent(LoadingState loadingState) {
        // Idle shows loading; LOADED hides it, shows the edit success snackbar and tells the
        // parent it saved; ERROR shows the generic failure toast. Each branch is skipped while the
        // save modal does not exist.
        if (loadingState instanceof LoadingState.Idle && confirmationModal != null) {
            confirmationModal.showLoading();
        }

        if (loadingState instanceof LoadingState.LOADED && confirmationModal != null) {
            confirmationModal.hideLoading();
            showResultSnackbar(false, true);
            listener.onSaveStateChanged(true);
        }

        if (loadingState instanceof LoadingState.ERROR && confirmationModal != null) {
            showResultSnackbar(false, false);
        }
    }

    /**
     * Same steps as handleExistingEvent, except that success uses the create snackbar id and
     * errors go through showSaveError.
     */
    private void handleNewEvent(LoadingState loadingState) {
            if (loadingState instanceof LoadingState.Idle && confirmationModal != null) {
            confirmationModal.showLoading();
        }

        if (loadingState instanceof LoadingState.LOADED && confirmationModal != null) {
            confirmationModal.hideLoading();
            showResultSnackbar(true, true);
            listener.onSaveStateChanged(true);
        }

        if (loadingState instanceof LoadingState.ERROR && confirmationModal != null) {
            LoadingState.ERROR err = (LoadingState.ERROR) loadingState;
            showSaveError(err);
        }
    }

    private void showSaveError(LoadingState.ERROR error) {
        // RESOURCE_EXHAUSTED_ERROR gets the limit-reached toast; any other error type falls back
        // to the generic failure toast through showResultSnackbar.
        if (error.getErrorType() == LoadingState.ErrorType.RESOURCE_EXHAUSTED_ERROR) {
            Toaster.show(presenter.getContext(), R.string.saved_search_max_limit_reached_error_message);
        } else {
            showResultSnackbar(true, false);
        }
    }


    /**
     * Copies name, filters and recurrence from ModalData; no saved search id is sent when
     * creating.
     */
    Single<ApiResult<CreateSavedSearchRes, CreateSavedSearchErrors>> createSavedSearch(ModalData data) {

        SavedSearchData savedSearchData = SavedSearchData.builder()
                .name(data.getName())
                .filters(data.getFilters())
                .isRecurring(data.isRecurring())
                .build();

        CreateSavedSearchReq request = CreateSavedSearchReq.builder()
                .savedSearch(savedSearchData)
                .build();

        return savedSearchClient.createSavedSearch(request, this);
    }

    Single<ApiResult<Unit, UpdateSavedSearchErrors>> updateSavedSearch(ModalData data) {

        SavedSearchData savedSearchData = SavedSearchData.builder()
                .name(data.getName())
                .filters(data.getFilters())
                .isRecurring(data.isRecurring())
                .build();

        // The id comes from ModalData, which carries the constructor's savedSearchUuid unchanged.
        SavedSearch savedSearch = SavedSearch.builder()
                .savedSearchData(savedSearchData)
                .savedSearchUUID(data.getSavedSearchUuid().isPresent() ?
                        data.getSavedSearchUuid().get() : UUID.wrap(""))
                .build();

        UpdateSavedSearchReq request = UpdateSavedSearchReq.builder()
                .savedSearch(savedSearch)
                .build();

        return savedSearchClient.updateSavedSearch(request, this);
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
        // Closes the save modal when the interactor deactivates; the null check covers
        // deactivation before bindStreams ran.
        if (confirmationModal != null) {
            confirmationModal.dismiss();
        }
    }

    @Override
    public void onLeftClick() {
        listener.onSaveStateChanged(false);
        listener.onFilterChanged(searchJobFilter);
    }

    @Override
    public void onRightClick() {
        // One metadata object holding only the id is reused for the open, confirm and success
        // events of the remove flow.
        SavedSearchMetadata metadata = SavedSearchMetadata.builder()
                .savedSearchUUID(savedSearchUuid.isPresent() ? savedSearchUuid.get().get() : null)
                .build();
        analytics.trackCustom("2894294e-628b", metadata);

        // Shadows the field, so the save modal reference is left as it was.
        final ConfirmationModal2 confirmationModal = presenter.buildRemoveModal();

        confirmationModal.primaryClicks()
                .doOnNext(modalClickUnit -> {
                    confirmationModal.showLoading();
                    analytics.trackCustom("401b4be9-804f", metadata);
                })
                .flatMapSingle(modalClickUnit -> {
                    DeleteSavedSearchReq request = DeleteSavedSearchReq.builder()
                            .savedSearchUUID(savedSearchUuid.isPresent() ? savedSearchUuid.get() : UUID.wrap(""))
                            .build();
                    return savedSearchClient.deleteSavedSearch(request);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(deleteSavedSearchRes -> {
                    // Loading is hidden on both outcomes; the modal is dismissed only on success,
                    // so after an error it stays open for another click.
                    confirmationModal.hideLoading();
                    if (deleteSavedSearchRes.data() != null) {
                        analytics.trackCustom("b110e54d-76c9", metadata);

                        snackbarClient.showPositive("DELETE_LANE_SUCCESS_SNACKBAR_ID", R.string.remove_search_success);
                        confirmationModal.dismiss();
                        listener.onSaveStateChanged(true);
                    } else {
                        analytics.trackCustom("b3e70d89-76d5");
                        Toaster.show(presenter.getContext(), R.string.remove_search_error);
                    }
                });

        confirmationModal.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(modalClickUnit -> {
                    confirmationModal.dismiss();
                });

        confirmationModal.show();
        // The open event is logged after the modal is shown.
        analytics.trackCustom("87605fc1-3fca", metadata);
    }

    /**
     * The first two callbacks have empty defaults, so an implementer must supply only
     * onSaveStateChanged; onLoadingStateChanged here receives the ModalData of an update just
     * before it is sent.
     */
    public interface SavedLanesModalListener {
        default void onFilterChanged(SearchJobFilter filter) {
        }

        default void onLoadingStateChanged(ModalData loadingState) {

        }

        void onSaveStateChanged(boolean state);
    }
}
