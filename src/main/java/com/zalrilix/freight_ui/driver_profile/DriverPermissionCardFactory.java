/*
 * Builds and binds the grid card that summarises a driver's permissions and lets an editor open
 * the permission editor. createView inflates the card layout. bindView sets one of two summary
 * strings from describePermissions, then maps each UserRoleInfo emission through hasEditPermission
 * to drive setEditable on the main thread. Clicks are routed back into that same permission
 * stream, and only true results reach the PermissionEditListener. Both subscriptions are bound to
 * the ViewHolderScope through AutoDispose, so they stop when that scope ends.
 */
package com.zalrilix.freight_ui.driver_profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.DriverProfile;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;
import strings.StringResolver;

public class DriverPermissionCardFactory
        implements GridAdapter.GridItem<DriverPermissionCardView> {
    private final PermissionEditListener listener;
    private final DriverPermissions permissions;
    private final Observable<UserRoleInfo> roleInfo;
    private final DriverProfile profile;

    public DriverPermissionCardFactory(
            DriverPermissions permissions,
            DriverProfile profile,
            Observable<UserRoleInfo> roleInfo,
            PermissionEditListener permissionEditListener) {
        this.permissions = permissions;
        this.profile = profile;
        this.listener = permissionEditListener;
        this.roleInfo = roleInfo;
    }

    @Override
    public DriverPermissionCardView createView(ViewGroup parent) {
        return (DriverPermissionCardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.driver_permission, parent, false);
    }

    @Override
    public void bindView(DriverPermissionCardView view, ViewHolderScope scope) {
        view.setPermission(describePermissions(view.getContext(), permissions));
        // Both chains below subscribe to this mapped stream separately, so hasEditPermission runs
        // once per role emission for each subscriber.
        Observable<Boolean> hasPermissionObservable = roleInfo
                .map(role -> hasEditPermission(role, profile));
        hasPermissionObservable
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(view::setEditable);
        // Each click subscribes to the permission stream, and every true value it then emits calls
        // the listener once. False values are dropped by the filter, so clicks from viewers
        // without edit rights do nothing.
        view.clicks()
                .flatMap(click -> resolveRoleInfo(hasPermissionObservable, click))
                .filter(DriverPermissionCardFactory::isTrue)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onEditClicked);
    }

    private static boolean isTrue(Boolean t) throws Exception {
        return t;
    }

    private static ObservableSource<Boolean> resolveRoleInfo(Observable<Boolean> observable, Unit notUsed) throws Exception {
        return observable;
    }

    private void onEditClicked(Boolean valid) throws Exception {
        listener.onPermissionEditClicked(permissions);
    }

    /**
     * Editing is allowed only when the profile is flagged neither as dispatcher nor as fleet
     * owner, and the viewer is an admin or has a dispatcher role. For example, an admin viewing a
     * profile with isFleetOwner true gets false. A null isAdmin counts as not admin.
     */
    boolean hasEditPermission(UserRoleInfo roleInfo, DriverProfile profile) {
        boolean isAdmin = Boolean.TRUE.equals(roleInfo.isAdmin());
        boolean isDispatcher = roleInfo.userRole() == FreightUserRole.FREIGHT_DISPATCHER
                || roleInfo.userRole() == FreightUserRole.FREIGHT_DISPATCHER_DRIVER;
        // A null flag on the profile counts as false, the same as an explicit false.
        boolean isDispatcherDriver = profile.isDispatcher() != null
                ? Boolean.TRUE.equals(profile.isDispatcher())
                : false;
        boolean isLeasedCarrierFleetOwnerDriver = profile.isFleetOwner() != null
                ? Boolean.TRUE.equals(profile.isFleetOwner())
                : false;

        return !isDispatcherDriver && !isLeasedCarrierFleetOwnerDriver && (isDispatcher || isAdmin);
    }

    /**
     * Returns the no-restrictions string only when canSeePrice and canBookLoad are true and each
     * of the two optional flags is either null or true. For example, canSeeCarrierScores set to
     * false yields the limited-access string.
     */
    String describePermissions(Context context, DriverPermissions driverPermission) {
        if (driverPermission.canSeePrice() && driverPermission.canBookLoad() &&
                (driverPermission.canSeeBookLoads() == null ||
                        (driverPermission.canSeeBookLoads() != null &&
                                driverPermission.canSeeBookLoads())) &&
                (driverPermission.canSeeCarrierScores() == null ||
                        (driverPermission.canSeeCarrierScores() != null &&
                                driverPermission.canSeeCarrierScores()))) {
            return StringResolver.getString(context, null, R.string.uf_permissions_no_restrictions_state, new Object[0]);
        } else {
            return StringResolver.getString(context, null, R.string.uf_permissions_limited_access_state, new Object[0]);
        }
    }

    /**
     * Receives the same DriverPermissions object this card was constructed with.
     */
    public interface PermissionEditListener {

        void onPermissionEditClicked(DriverPermissions permissions);
    }
}
