/*
 * Presents the job search screen: it positions the hot pocket from the visibility and match count
 * streams, tracks hot pocket clicks, formats the filter summary and radius labels, shows a sort
 * picker, and shows confirmation modals. Sort choices made in the bottom sheet reach callers
 * through a publish relay exposed by getSortTypeStream. Every subscription is disposed with the
 * presenter's lifecycle, and the view subscriptions start in didLoad.
 */
package com.zalrilix.freight.jobsearch;

import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.Unit;
import kotlin.Pair;

import choice.ChoiceSelectionModel;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.choice_selection_card.SingleChoiceSelectionCollectionView;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.ui.core.BottomSheetController;

import app.freight.config.FeatureFlagReader;

import confirmation.cards.ConfirmationModalMapper;

import app.freight.filter.FilterLabels;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import freight.parameters.FreightParameters;

import com.zalrilix.presidio.freight.R;

import events.HomeMode;

import app.booking.BookingLoadSortUtils;

import strings.StringResolver;

public class JobSearchPresenter extends ViewPresenter<JobSearchView> {
    private final Observable<Boolean> visibleStream;
    private final Observable<Optional<Integer>> matchesCountStream;
    private final AnalyticsTracker analytics;
    private final FreightParameters featureFlags;
    private final HomeMode screen;
    /**
     * A snapshot of whether the feature flag reader had loaded at construction; it is not updated
     * later.
     */
    private final boolean homeTab;
    /**
     * Set while a sort sheet is open and cleared when it is dismissed.
     */
    private BottomSheetController sortDialog;

    /**
     * A publish relay, so a sort choice reaches only the subscribers present when it is made.
     */
    private PublishRelay<BookingLoadFeedSortType> sortTypeRelay = PublishRelay.create();

    public JobSearchPresenter(FeatureFlagReader featureFlagReader,
                              FreightParameters featureFlags,
                              JobSearchView view,
                              Observable<Boolean> visibleStream,
                              Observable<Optional<Integer>> matchesCountStream,
                              AnalyticsTracker analytics,
                              HomeMode screen
    ) {
        super(view);
        this.visibleStream = visibleStream;
        this.matchesCountStream = matchesCountStream;
        this.analytics = analytics;
        this.featureFlags = featureFlags;
        this.screen = screen;
        this.homeTab = featureFlagReader.isLoaded();
        // The search bar is highlighted only in HOME mode.
        if (this.screen.equals(HomeMode.HOME)) {
            view.setSearchBarHighlighted(true);
        } else {
            view.setSearchBarHighlighted(false);
        }
        view.setupHotPocketTooltip(3000L, analytics);
    }

    boolean isHomeTab() {
        return homeTab;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
        this.observeVisibility();
        this.observeTabSelection();
    }

    private void observeVisibility() {
        // combineLatest emits only after both streams have emitted once, and then again on every
        // change to either stream.
        Observable.combineLatest(visibleStream, matchesCountStream, Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::applyPadding);
    }

    /**
     * A present match count wins whatever the visibility and is passed directly as the offset, so
     * a count of 12 gives an offset of 12. With no count, a visible screen uses the 9x spacing
     * dimension truncated to an int, and a hidden screen uses 0.
     */
    private void applyPadding(Pair<Boolean, Optional<Integer>> p) throws Exception {
        Boolean visible = p.getFirst();
        Optional<Integer> matchesCount = p.getSecond();
        if (matchesCount.isPresent()) {
            getView().setHotPocketBottomOffset(matchesCount.get());
        } else if (visible) {
            getView().setHotPocketBottomOffset((int) getViewContext().getResources().getDimension(R.dimen.ui__spacing_unit_9x));
        } else {
            getView().setHotPocketBottomOffset(0);
        }
    }

    private void observeTabSelection() {
        getView().hotPocketClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFilterToggle);
    }

    /**
     * An absent value tracks nothing; true and false each track their own event.
     */
    private void onFilterToggle(Optional<Boolean> filterDefaultStateMaybe) throws Exception {
        if (filterDefaultStateMaybe.isPresent()) {
            if (filterDefaultStateMaybe.get()) {
                this.analytics.trackCustom("a38a30da-0204");
            } else {
                this.analytics.trackCustom("ef1601e3-7bde");
            }
        }
    }

    Context getViewContext() {
        return getView().getContext();
    }

    Observable<Unit> getFilterTapStream() {
        return getView().searchClicks();
    }

    Observable<Unit> getDismissStream() {
        return getView().filterClicks();
    }

    Observable<BookingLoadFeedSortType> getSortTypeStream() {
        return sortTypeRelay.hide();
    }

    /**
     * Both radius labels may be null when a filter has no positive radius.
     */
    void showFilterSummary(SearchJobFilter filter, FreightOperatingMarket market) {
        String sourceLabel = FilterLabels.describeSourceLocation(filter.sourceFilter(), getViewContext());
        String sourceRadius = getSourceRadiusLabel(filter.sourceFilter());
        String destinationLabel = FilterLabels.describeDestinationLocation(filter.destinationFilter(), getViewContext());
        String destinationRadius = getDestinationSummary(filter.destinationFilter(), market);

        getView().setSearchSummary(sourceLabel, sourceRadius, destinationLabel, destinationRadius);
    }

    /**
     * With no destination filter or no trip distance filter, the radius label is used. Otherwise
     * the flag's cached value, read on each call, picks the short or the full trip distance
     * description.
     */
    String getDestinationSummary(DestinationLocationFilter destinationFilter, FreightOperatingMarket market) {
        return destinationFilter == null || destinationFilter.jobTripDistanceFilter() == null
                ? getDestinationRadiusLabel(destinationFilter)
                : featureFlags.getMiniInnovationLohWeightFilter().getCachedValue()
                ? FilterLabels.describeTripDistanceShort(destinationFilter, market, getViewContext())
                : FilterLabels.describeTripDistance(destinationFilter, market, getViewContext());
    }

    /**
     * A null radius counts as 0. A positive radius in KILOMETERS uses the km string, any other
     * unit (including null) uses the miles string, and zero or a negative radius gives null; for
     * example, 50 in KILOMETERS resolves radius_km with 50.
     */
    String getSourceRadiusLabel(SourceLocationFilter sourceLocationFilter) {
        int sourceRadius = FilterLabels.getSourceRadius(sourceLocationFilter) == null ? 0 : FilterLabels.getSourceRadius(sourceLocationFilter);
        DistanceUnit sourceUnit = FilterLabels.getSourceRadiusUnit(sourceLocationFilter);
        if (sourceRadius > 0 && sourceUnit == DistanceUnit.KILOMETERS) {
            return StringResolver.resolve(getViewContext(), null, R.string.radius_km, new Object[]{sourceRadius});
        } else if (sourceRadius > 0) {
            return StringResolver.resolve(getViewContext(), null, R.string.radius_mi, new Object[]{sourceRadius});
        } else {
            return null;
        }
    }

    /**
     * Follows the same rules as getSourceRadiusLabel, applied to the destination radius and unit.
     */
    String getDestinationRadiusLabel(DestinationLocationFilter destinationLocationFilter) {
        int destinationRadius = FilterLabels.getDestinationRadius(destinationLocationFilter) == null ? 0 : FilterLabels.getDestinationRadius(destinationLocationFilter);
        DistanceUnit destinationUnit = FilterLabels.getDestinationRadiusUnit(destinationLocationFilter);
        if (destinationRadius > 0 && destinationUnit == DistanceUnit.KILOMETERS) {
            return StringResolver.resolve(getViewContext(), null, R.string.radius_km, new Object[]{destinationRadius});
        } else if (destinationRadius > 0) {
            return StringResolver.resolve(getViewContext(), null, R.string.radius_mi, new Object[]{destinationRadius});
        } else {
            return null;
        }
    }

    void setLoading(boolean loading) {
        getView().setHotPocketButtonVisible(loading);
    }

    void setTopInset(int top, Integer headerHeight) {
        getView().updateHotPocketTooltip(top, headerHeight);
    }

    /**
     * The layout is inflated with the view as parent but not attached, so the sheet can size it
     * without adding it to the screen. The choices follow the order of getSupportedSortTypes, so a
     * selected index maps back through that same list, and the current sort is marked by an
     * identity comparison. Each call builds a new sheet with new subscriptions, and sortDialog
     * points to the newest one.
     */
    void showSortPicker(BookingLoadFeedSortType currentSortType, FreightOperatingMarket market) {
        SingleChoiceSelectionCollectionView choiceSelectionCollectionView
                = (SingleChoiceSelectionCollectionView) LayoutInflater.from(getView().getContext()).inflate(R.layout.filter_type_select_view, getView(), false);
        choiceSelectionCollectionView.setTitle(getView().getResources().getString(R.string.sort_loads_by));

        List<BookingLoadFeedSortType> sortTypes = BookingLoadSortUtils.getSupportedSortTypes();
        List<ChoiceSelectionModel> choices = new ArrayList<>();
        for (BookingLoadFeedSortType sortType : sortTypes) {
            choices.add(ChoiceSelectionModel
                    .builder()
                    .title(BookingLoadSortUtils.getSortLabel(sortType, getView().getContext(), market))
                    .setSelected(sortType == currentSortType)
                    .build());
        }
        choiceSelectionCollectionView.setChoices(choices);
        this.sortDialog = new BottomSheetController(choiceSelectionCollectionView);
        sortDialog.setSwipeEnabled(true);
        // Clearing the reference on dismissal means a later selection does not try to dismiss a
        // sheet that is already closed.
        this.sortDialog.dismissed()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::dismissSortPicker);

        this.sortDialog.show();
        choiceSelectionCollectionView.observeSelection()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(selected -> selectSortType(sortTypes, selected));
    }

    private void dismissSortPicker(Unit ac) throws Exception {
        this.sortDialog = null;
    }

    /**
     * selected is an index into sortTypes; the choice is published before the sheet is dismissed.
     */
    private void selectSortType(List<BookingLoadFeedSortType> sortTypes, Integer selected) throws Exception {
        this.sortTypeRelay.accept(sortTypes.get(selected));
        if (this.sortDialog != null) {
            sortDialog.dismiss();
        }
    }

    /**
     * Maps every hot pocket click to Unit, whatever the Optional holds; this is the same view
     * stream that observeTabSelection tracks.
     */
    Observable<Unit> getEmptyStateStream() {
        return getView().hotPocketClicks().map(JobSearchPresenter::toVoid);
    }

    private static Unit toVoid(Optional optional) throws Exception {
        return Unit.INSTANCE;
    }

    /**
     * The modal is built full screen from the modal's info cards and shown at once, and the event
     * is tracked after it is shown. Primary clicks and navigation clicks both only dismiss it.
     */
    void showConfirmationModal(ConfirmationModal modal) {
        ConfirmationModal2 confirmationModal = new ConfirmationModal2.Builder(getViewContext())
                .setFullScreen(true)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setContentItems(ConfirmationModalMapper.toItems(modal.infoCards()))
                .setPrimaryButtonText(modal.primaryButtonText())
                .show();
        this.analytics.trackCustom("ec83a169-d7e1");

        confirmationModal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ac -> onModalCancel(confirmationModal, ac));

        confirmationModal.navigationClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ac -> onModalConfirm(confirmationModal, ac));
    }

    private static void onModalCancel(ConfirmationModal2 confirmationModal, Unit ac) throws Exception {
        confirmationModal.dismiss();
    }

    private static void onModalConfirm(ConfirmationModal2 confirmationModal, Unit ac) throws Exception {
        confirmationModal.dismiss();
    }

    void addTabListener(TabLayout.OnTabSelectedListener listener) {
        getView().addOnTabSelectedListener(listener);
    }

    /**
     * Enables or disables paging in the view.
     */
    void setRefreshEnabled(Boolean enabled) {
        getView().setPagerEnabled(enabled);
    }
}
