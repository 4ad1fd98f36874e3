/*
 * Shows a driver's permissions as switch toggles inside a confirmation modal and publishes the
 * edited permissions when Apply is tapped. bindPermissions creates the price and booking toggles
 * once. It creates or clears the optional search and carrier-score toggles depending on whether
 * the incoming permissions carry those values. It then sets every toggle's state and shows a
 * freshly built modal. The toggles are linked: unchecking price or search unchecks booking, and
 * checking booking checks price and search. Apply turns the toggle states into a DriverPermissions
 * paired with the driver uuid and emits it on permissionsRelay, which callers read through
 * permissionsStream.
 */
package com.zalrilix.freight.driverprofile;

import android.content.Context;

import kotlin.Unit;
import core.model.Pair2;

import com.uber.autodispose.AutoDispose;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.switch_toggle.SwitchToggleItem;

import divider.DividerItemBinder;
import divider.DividerType;
import app.experiment2.CachedExperiments;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

public class DriverProfilePresenter2 extends ViewPresenter<DriverProfileView> {
    /**
     * Labels for the on and off states shared by every toggle, resolved once in the constructor.
     */
    private final String allowedText;
    private final Context context;
    private final CachedExperiments dependencies;
    private final String notAllowedText;
    private PublishRelay<Unit> cancelRelay = PublishRelay.create();
    /**
     * Emits one (permissions, driverUuid) pair per Apply tap; exposed only through
     * permissionsStream, which hides it so callers can subscribe but not push values.
     */
    private PublishRelay<Pair2<DriverPermissions, String>> permissionsRelay = PublishRelay.create();

    /**
     * Each toggle stays null until bindPermissions creates it; the search and carrier-score
     * toggles can return to null when a later bind no longer carries their value.
     */
    private SwitchToggleItem bookLoadToggle;

    private SwitchToggleItem carrierScoresToggle;

    private SwitchToggleItem priceToggle;

    private SwitchToggleItem searchLoadsToggle;

    @Override
    protected void didLoad() {
        super.didLoad();
    }

    /**
     * The context comes from the view, and both permission labels are read from resources here,
     * before any toggle is built.
     */
    public DriverProfilePresenter2(DriverProfileView view, CachedExperiments dependencies) {
        super(view);
        Context context = getView().getContext();
        this.context = context;
        this.dependencies = dependencies;
        this.allowedText = context.getString(R.string.uf_permission_allowed);
        this.notAllowedText = context.getString(R.string.uf_permission_not_allowed);
    }

    void showMessage(String message) {
        getView().setTitle(message);
    }

    void setBusy(boolean isBusy) {
        getView().setLoading(isBusy);
    }

    Observable<Pair2<DriverPermissions, String>> permissionsStream() {
        return this.permissionsRelay.hide();
    }

    /**
     * Forwards the view's back-click stream; the modal's Apply button is handled separately in
     * buildConfirmationModal through onApply.
     */
    Observable<Unit> applyClicks() {
        return getView().getBackClicks();
    }

    /**
     * Forwards the view's support-click stream; the modal's Cancel button is handled separately
     * through onCancel.
     */
    Observable<Unit> cancelClicks() {
        return getView().getSupportClicks();
    }

    /**
     * Example: a first call whose canSeeBookLoads is true and canSeeCarrierScores is null creates
     * the price, booking and search toggles and leaves carrier scores null. A later call where
     * canSeeBookLoads is null finds a search toggle without a value, so createSearchLoadsToggle
     * clears it and the next modal omits that row.
     */
    void bindPermissions(DriverPermissions permissions, String driverUuid, boolean isEsn) {
        if (this.priceToggle == null) {
            createPriceToggle(permissions);
        }
        if (this.bookLoadToggle == null) {
            createBookLoadToggle(permissions);
        }
        // Optional toggles are (re)created whenever their permission appears or disappears.
        if ((permissions.canSeeBookLoads() != null && this.searchLoadsToggle == null) || (permissions.canSeeBookLoads() == null && this.searchLoadsToggle != null)) {
            createSearchLoadsToggle(permissions);
        }
        if ((permissions.canSeeCarrierScores() != null && this.carrierScoresToggle == null) || (permissions.canSeeCarrierScores() == null && this.carrierScoresToggle != null)) {
            createCarrierScoresToggle(permissions, isEsn);
        }
        // The modal needs both mandatory toggles, so nothing is shown unless they exist.
        if (this.priceToggle == null || this.bookLoadToggle == null) {
            return;
        }
        // A new modal and new click subscriptions are built on every call, and each one captures
        // this driverUuid.
        ConfirmationModal2 modal = buildConfirmationModal(driverUuid);
        // The states are set in a fixed order: price, booking, search, then carrier scores.
        this.priceToggle.setChecked(permissions.canSeePrice());
        this.bookLoadToggle.setChecked(permissions.canBookLoad());
        if (this.searchLoadsToggle != null && permissions.canSeeBookLoads() != null) {
            this.searchLoadsToggle.setChecked(permissions.canSeeBookLoads().booleanValue());
        }
        if (this.carrierScoresToggle != null && permissions.canSeeCarrierScores() != null) {
            this.carrierScoresToggle.setChecked(permissions.canSeeCarrierScores().booleanValue());
        }
        modal.show();
    }

    Context context() {
        return this.context;
    }

    /**
     * The rows follow a fixed order with optional rows inserted: price, [divider, search],
     * divider, booking, [divider, carrier scores]. With all four toggles this gives 7 items, and
     * with neither optional toggle it gives 3. A single divider binder instance is reused for
     * every gap.
     */
    private ConfirmationModal2 buildConfirmationModal(final String driverUuid) {
        List contentItems = new ArrayList<>();
        DividerItemBinder dividerItemBinder = new DividerItemBinder(DividerType.cell());
        dividerItemBinder.setPadding(Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X));
        contentItems.add(this.priceToggle);
        if (this.searchLoadsToggle != null) {
            contentItems.add(dividerItemBinder);
            contentItems.add(this.searchLoadsToggle);
        }
        contentItems.add(dividerItemBinder);
        contentItems.add(this.bookLoadToggle);
        if (this.carrierScoresToggle != null) {
            contentItems.add(dividerItemBinder);
            contentItems.add(this.carrierScoresToggle);
        }
        ConfirmationModal2 modal = new ConfirmationModal2.Builder(this.context).setDismissOnClick(true).setPersistent(true).setItemTextRes(R.string.uf_permissions).setContentItems(contentItems).setPrimaryButtonText(this.context.getString(R.string.uf_apply)).setSecondaryButtonText(this.context.getString(R.string.uf_cancel)).build();
        // Both click subscriptions end with the presenter's lifecycle through AutoDispose.
        modal.primaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(click -> onApply(driverUuid, click));
        modal.secondaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(click -> onCancel(click));
        return modal;
    }

    /**
     * Builds a new DriverPermissions from the current toggle states rather than editing the bound
     * one. An optional field is set only when its toggle exists, so without a search toggle
     * canSeeBookLoads is left unset on the builder.
     */
    private void onApply(String driverUuid, Unit v) throws Exception {
        if (this.priceToggle == null || this.bookLoadToggle == null) {
            return;
        }
        DriverPermissions.Builder permissionsBuilder = DriverPermissions.builder().canSeePrice(this.priceToggle.isChecked()).canBookLoad(this.bookLoadToggle.isChecked());
        // Reads the field once into a local, so the null check and the isChecked call use the same
        // instance.
        SwitchToggleItem searchLoadsToggle = this.searchLoadsToggle;
        if (searchLoadsToggle != null) {
            permissionsBuilder.canSeeBookLoads(searchLoadsToggle.isChecked());
        }
        SwitchToggleItem carrierScoresToggle = this.carrierScoresToggle;
        if (carrierScoresToggle != null) {
            permissionsBuilder.canSeeCarrierScores(carrierScoresToggle.isChecked());
        }
        this.permissionsRelay.accept(new Pair2<>(permissionsBuilder.build(), driverUuid));
    }

    private void onCancel(Unit v) throws Exception {
        this.cancelRelay.accept(Unit.INSTANCE);
    }

    private void createPriceToggle(DriverPermissions permissions) {
        // The toggle's initial state comes from the bound permissions.
        this.priceToggle = SwitchToggleItem.create(this.context.getString(R.string.view_rates_permission_option_title), this.allowedText, this.notAllowedText, permissions.canSeePrice());
        // Hiding rates also revokes booking.
        this.priceToggle.checkedChanges().filter(isChecked -> !isChecked).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(isChecked -> onPriceToggled(isChecked));
    }

    /**
     * The filter in createPriceToggle means this only ever receives false, so it only unchecks
     * booking.
     */
    private void onPriceToggled(Boolean isChecked) throws Exception {
        SwitchToggleItem bookLoadToggle = this.bookLoadToggle;
        if (bookLoadToggle != null) {
            bookLoadToggle.setChecked(isChecked.booleanValue());
        }
    }

    private void createBookLoadToggle(DriverPermissions permissions) {
        this.bookLoadToggle = SwitchToggleItem.create(this.context.getString(R.string.book_loads_permission_option_title), this.allowedText, this.notAllowedText, permissions.canBookLoad());
        // Allowing booking also grants rates and load search.
        this.bookLoadToggle.checkedChanges().filter(isChecked -> isChecked).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(isChecked -> onBookLoadToggled(isChecked));
    }

    /**
     * The filter in createBookLoadToggle means this only ever receives true, so it checks both
     * price and search whenever booking is turned on.
     */
    private void onBookLoadToggled(Boolean isChecked) throws Exception {
        SwitchToggleItem priceToggle = this.priceToggle;
        if (priceToggle != null) {
            priceToggle.setChecked(isChecked.booleanValue());
        }
        SwitchToggleItem searchLoadsToggle = this.searchLoadsToggle;
        if (searchLoadsToggle != null) {
            searchLoadsToggle.setChecked(isChecked.booleanValue());
        }
    }

    /**
     * When the value is present, a new toggle and a new subscription are created; when it is
     * absent, the field is cleared.
     */
    private void createSearchLoadsToggle(DriverPermissions permissions) {
        if (permissions.canSeeBookLoads() != null) {
            this.searchLoadsToggle = SwitchToggleItem.create(this.context.getString(R.string.search_for_loads_permission_option_title), this.allowedText, this.notAllowedText, permissions.canSeeBookLoads().booleanValue());
            // Disabling load search also revokes booking.
            this.searchLoadsToggle.checkedChanges().filter(isChecked -> !isChecked).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(isChecked -> onSearchToggled(isChecked));
            return;
        }
        // With the field cleared, bindPermissions, buildConfirmationModal and onApply all skip the
        // search row.
        this.searchLoadsToggle = null;
    }

    private void onSearchToggled(Boolean isChecked) throws Exception {
        SwitchToggleItem bookLoadToggle = this.bookLoadToggle;
        if (bookLoadToggle != null) {
            bookLoadToggle.setChecked(isChecked.booleanValue());
        }
    }

    /**
     * This toggle gets no change listener, so the other toggles never affect it and it never
     * affects them; !isEsn is passed as the extra create argument.
     */
    private void createCarrierScoresToggle(DriverPermissions permissions, boolean isEsn) {
        if (permissions.canSeeCarrierScores() != null) {
            this.carrierScoresToggle = SwitchToggleItem.create(this.context.getString(R.string.carrier_scores_permission_option_title), this.allowedText, this.notAllowedText, permissions.canSeeCarrierScores().booleanValue(), !isEsn);
        } else {
            this.carrierScoresToggle = null;
        }
    }
}
