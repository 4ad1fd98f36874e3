/*
 * Binds the driver-picker view to event streams that the interactor subscribes to, and renders
 * what the interactor sends back. Taps become relay emissions. The footer CTA emits the driver at
 * selectedIndex, and toolbar navigation emits a dismiss. List taps emit row indexes, and modal
 * buttons emit assign, reassign or dismiss confirmations. showDrivers rebuilds the adapter as
 * message, available header, available drivers, unavailable header, unavailable drivers, and
 * selectedIndex tracks the checked row in that list. All subscriptions end with the presenter.
 */
package com.zalrilix.freight.job.offer;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverAssignmentMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverAssignmentType;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.driver.DriverListAdapter;
import com.zalrilix.freight.driver.DriverViewModelMapper;
import com.zalrilix.freight.driver.model.DriverViewModel;
import com.zalrilix.freight.driver.model.HeaderViewModel;
import com.zalrilix.freight.driver.model.ListViewModel;
import com.zalrilix.freight.driver.model.MessageViewModel;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import strings.StringResolver;

import confirmation.cards.ConfirmationModalMapper;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OfferJobPresenter extends ViewPresenter<OfferJobView> implements DriverListAdapter.OnItemClickListener {
    /**
     * Only this class pushes into the relays; the getters expose them through hide(), so
     * subscribers cannot emit.
     */
    private PublishRelay<DriverViewModel> assignConfirms = PublishRelay.create();
    private PublishRelay<DriverViewModel> driverClicks = PublishRelay.create();
    private final DriverListAdapter driverListAdapter = new DriverListAdapter(this);
    private final DriverViewModelMapper driverViewModelMapper;
    private PublishRelay<Unit> dismissClicks = PublishRelay.create();
    private final AnalyticsTracker analytics;
    private PublishRelay<Unit> reassignDismissClicks = PublishRelay.create();
    private PublishRelay<DriverViewModel> reassignConfirms = PublishRelay.create();
    /**
     * Adapter index of the checked row, -1 when none; every showDrivers call resets it.
     */
    private int selectedIndex = -1;
    private PublishRelay<Integer> selectedIndexes = PublishRelay.create();

    OfferJobPresenter(OfferJobView view, DriverViewModelMapper driverViewModelMapper,
            AnalyticsTracker analytics) {
        super(view);
        this.driverViewModelMapper = driverViewModelMapper;
        this.analytics = analytics;
    }

    /**
     * The footer starts disabled; the interactor enables it once a row index other than -1 is
     * selected.
     */
    @Override
    protected void didLoad() {
        super.didLoad();
        getView().stickyFooter.ctaClicks().as(AutoDispose.autoDisposable(this))
                .subscribe(u -> onDriverClicked(u));
        getView().topbar.navigationClicks().as(AutoDispose.autoDisposable(this))
                .subscribe(u -> onDismissClicked(u));
        getView().driversList.setAdapter(this.driverListAdapter);
        setButtonEnabled(false);
    }

    /**
     * Emits the driver at the checked row; the footer is enabled only while the interactor's
     * selection is not -1.
     */
    private void onDriverClicked(Unit u) throws Exception {
        driverClicks.accept((DriverViewModel) driverListAdapter.getItem(selectedIndex));
    }

    private void onDismissClicked(Unit u) throws Exception {
        dismissClicks.accept(Unit.INSTANCE);
    }

    Observable<DriverViewModel> getDriverClicks() {
        return driverClicks.hide();
    }

    Observable<DriverViewModel> getAssignConfirms() {
        return assignConfirms.hide();
    }

    Observable<DriverViewModel> getReassignConfirms() {
        return reassignConfirms.hide();
    }

    Observable<Integer> getSelectedIndexes() {
        return selectedIndexes.hide();
    }

    Observable<Unit> getDismissClicks() {
        return dismissClicks.hide();
    }

    Observable<Unit> getReassignDismissClicks() {
        return reassignDismissClicks.hide();
    }

    /**
     * The primary button records an ASSIGN or REASSIGN event, chosen by assignMode, and emits the
     * driver to the offer flow; the secondary button only emits a reassign confirmation. Both
     * subscriptions are bound to the presenter rather than to the modal.
     */
    void showAssignConfirmation(ConfirmationModal foundation, final DriverViewModel driver,
            final String jobUuid, final AssignMode assignMode) {
        ConfirmationModal2 confirmationModal = ConfirmationModalMapper.createModal(getView().getContext(), foundation).build();
        confirmationModal.primaryClicks().as(AutoDispose.autoDisposable(this))
                .subscribe(u -> onAssignConfirmed(assignMode, jobUuid, driver, u));
        confirmationModal.secondaryClicks().as(AutoDispose.autoDisposable(this))
                .subscribe(u -> onReassignConfirmed(driver, u));
        confirmationModal.show();
    }

    private void onAssignConfirmed(AssignMode assignMode, String jobUuid, DriverViewModel driver,
            Unit u) throws Exception {
        DriverAssignmentType assignmentType = assignMode == AssignMode.REASSIGN
                ? DriverAssignmentType.REASSIGN : DriverAssignmentType.ASSIGN;
        analytics.trackCustom("8ab3eeb8-bb52",
                DriverAssignmentMetadata.builder().jobUUID(jobUuid).driverUUID(driver.uuid())
                        .driverAssignmentType(assignmentType).build());
        assignConfirms.accept(driver);
    }

    private void onReassignConfirmed(DriverViewModel driver, Unit u) throws Exception {
        reassignConfirms.accept(driver);
    }

    /**
     * Only the primary button is wired; its event makes the interactor close the screen and
     * request a driver reload.
     */
    void showDismissConfirmation(ConfirmationModal foundation) {
        ConfirmationModal2 confirmationModal = ConfirmationModalMapper.createModal(getView().getContext(), foundation).build();
        confirmationModal.primaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(u -> onDismissConfirmed(u));
        confirmationModal.show();
    }

    private void onDismissConfirmed(Unit u) throws Exception {
        reassignDismissClicks.accept(Unit.INSTANCE);
    }

    /**
     * Checks the new row before unchecking the old one, then stores it, e.g. going from 5 to 3
     * checks row 3, unchecks row 5 and sets selectedIndex to 3.
     */
    void setSelectedIndex(int index) {
        setDriverSelected(index, true);
        setDriverSelected(selectedIndex, false);
        selectedIndex = index;
    }

    void setButtonEnabled(boolean enabled) {
        getView().stickyFooter.setEnabled(enabled);
    }

    /**
     * Skips -1, indexes past the adapter's end and rows whose itemViewType is not 1; otherwise it
     * replaces the row with a copy whose isSelected flag is set.
     */
    private void setDriverSelected(int index, boolean checked) {
        if (index != -1 && index < driverListAdapter.getItemCount()
                && driverListAdapter.getItem(index).itemViewType() == 1) {
            DriverViewModel driver = ((DriverViewModel) driverListAdapter.getItem(index)).toBuilder()
                    .isSelected(checked).build();
            driverListAdapter.setItem(index, driver);
        }
    }

    private List<DriverViewModel> filterByQuery(List<DriverViewModel> assets, String query) {
        // "no_search" shows the whole list unfiltered
        if ("no_search".equals(query)) {
            return assets;
        }
        // Any other query keeps, in order, the drivers whose matchesQuery returns true.
        List<DriverViewModel> filteredAssets = new ArrayList();
        for (DriverViewModel asset : assets) {
            if (asset.matchesQuery(query)) {
                filteredAssets.add(asset);
            }
        }
        return filteredAssets;
    }

    /**
     * With 2 available and 1 unavailable driver and no search, the rows are 0 message, 1 available
     * header, 2–3 available, 4 unavailable header and 5 unavailable. Headers stay even when a
     * search empties a section, and a null list leaves its section empty.
     */
    public void showDrivers(List<DriverAvailabilityInfo> available, List<DriverAvailabilityInfo> unavailable,
            String query) {
        // Reset because row positions change with the new list.
        selectedIndex = -1;
        List<ListViewModel> allItems = new ArrayList();
        allItems.add(MessageViewModel.builder()
                .message(StringResolver.resolve(getView().getContext(), null, R.string.app_usage_instruction, new Object[0]))
                .build());

        allItems.add(HeaderViewModel.builder().title(getView().getResources().getString(R.string.uf_available)).build());

        if (available != null) {
            allItems.addAll(filterByQuery(toViewModels(available, true), query));
        }

        allItems.add(HeaderViewModel.builder().title(getView().getResources().getString(R.string.uf_unavailable)).build());

        if (unavailable != null) {
            allItems.addAll(filterByQuery(toViewModels(unavailable, false), query));
        }
        driverListAdapter.setItems(allItems);
    }

    /**
     * Drivers the mapper turns into null are dropped, and unavailable drivers are tinted grey and
     * made unclickable. One analytics event is sent per mapped driver on every call, so each
     * search refresh sends them again.
     */
    private List<DriverViewModel> toViewModels(List<DriverAvailabilityInfo> availableDrivers,
            boolean available) {
        List<DriverViewModel> driverViewModels = new ArrayList();
        for (DriverAvailabilityInfo driverAvailabilityInfo : availableDrivers) {
            DriverViewModel driverViewModel = driverViewModelMapper.toViewModel(driverAvailabilityInfo);
            if (driverViewModel != null) {
                driverViewModels.add(driverViewModel.toBuilder()
                    .isTintedGrey(!available).isClickable(available).build());
                trackDriverAssignment(driverAvailabilityInfo);
            }
        }
        return driverViewModels;
    }

    /**
     * A missing bio or location gives "" for the driver UUID or the city/state text.
     */
    private void trackDriverAssignment(DriverAvailabilityInfo driverAvailabilityInfo) {
        String driverUUID = "";
        if (!(driverAvailabilityInfo.driverBioInfo() == null || driverAvailabilityInfo.driverBioInfo().uuid() == null)) {
            driverUUID = driverAvailabilityInfo.driverBioInfo().uuid();
        }
        String cityStateString = "";
        if (!(driverAvailabilityInfo.latestLocation() == null || driverAvailabilityInfo.latestLocation().cityStateString() == null)) {
            cityStateString = driverAvailabilityInfo.latestLocation().cityStateString();
        }
        analytics.trackCustom("a9ed2de5-175e",
                DriverAssignmentMetadata.builder().driverUUID(driverUUID).currentLocation(cityStateString)
                        .deadhead(driverAvailabilityInfo.deadheadText()).pageContext(PageContextV2.ASSIGN_DRIVER)
                        .build());
    }

    /**
     * Hands back the view's text-change stream directly, without a relay.
     */
    Observable<CharSequence> getSearchQueries() {
        return getView().getDriverTextChanges();
    }

    void setLoading(boolean loading) {
        getView().setDriverTextInputVisible(loading);
    }

    void hideProgress() {
        getView().dismissKeyboard();
    }

    void showSelectDriverHint() {
        getView().stickyFooter.setCtaText(getView().getContext().getString(R.string.select_driver));
    }

    public void showLoading() {
        getView().setLoadingVisible(true);
    }

    public void hideLoading() {
        getView().setLoadingVisible(false);
    }

    /**
     * Adapter row tap; the interactor decides the selection through its relay before anything is
     * checked.
     */
    @Override
    public void onItemClicked(int position) {
        selectedIndexes.accept(position);
    }
}
