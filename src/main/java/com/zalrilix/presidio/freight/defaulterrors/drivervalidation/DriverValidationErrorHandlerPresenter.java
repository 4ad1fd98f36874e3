/*
 * Interactor for the driver validation error screen that turns contact button clicks into a
 * support call. Each click asks DriverStateRelay for the current support contact once. A present
 * contact is dialed through PhoneDialer, and an absent one shows a short error toast. The view is
 * the Listener handed to the superclass, and didBecomeActive reads it back to subscribe to clicks.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import android.widget.Toast;

import permission.PermissionRequester;

import cyrivik.CyriVikFactory;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.ui.core.toast.Toaster;
import driver.state.DriverStateRelay;
import app.phone2.PhoneDialer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

class DriverValidationErrorHandlerPresenter extends Interactor<DriverValidationErrorHandlerPresenter.Listener, DriverValidationErrorHandlerRouter> {

    private final RibActivity activity;
    private final DriverStateRelay contactProvider;
    private final CyriVikFactory<MonitoringFeatureName> monitoringFeature;
    private final PermissionRequester freightComponent;

    /**
     * Implemented by the view; the click stream carries Unit because only the event itself
     * matters.
     */
    interface Listener {
        Observable<Unit> getContactClicks();
    }

    protected DriverValidationErrorHandlerPresenter(
        Listener listener,
        CyriVikFactory<MonitoringFeatureName> monitoringFeature,
        PermissionRequester freightComponent,
        DriverStateRelay contactProvider,
        RibActivity activity) {
        // The listener becomes the superclass presenter, which didBecomeActive casts back to
        // Listener.
        super(listener);
        this.activity = activity;
        this.contactProvider = contactProvider;
        this.monitoringFeature = monitoringFeature;
        this.freightComponent = freightComponent;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        // The click subscription is set up after super.didBecomeActive(bundle) and is disposed through
        // AutoDispose bound to this presenter. switchMap drops a pending lookup when a newer click
        // arrives, so only the latest click gets handled. Results switch to the main thread before
        // the toast or dialer touches the activity.
        super.didBecomeActive(bundle);
        ((Listener) presenter).getContactClicks()
            .switchMap(this::loadSupportContact)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::handleSupportContact);
    }

    /**
     * take(1) completes the lookup after the first contact, so each click yields at most one
     * result. Without it, later relay emissions would pass through switchMap as extra dial or
     * toast calls until the next click.
     */
    private ObservableSource<Optional<SupportContactRes>> loadSupportContact(Unit ignored) throws Exception {
        return contactProvider.getContact().take(1);
    }

    private void handleSupportContact(Optional<SupportContactRes> supportContact) throws Exception {
        // An absent Optional means no contact is known, and that case shows the error toast
        // instead of dialing.
        if (supportContact.isPresent()) {
            PhoneDialer.dialContactSupport(activity, monitoringFeature, ((SupportContactRes) supportContact.get()).phoneNumber(), freightComponent);
        } else {
            Toaster.show(activity, activity.getString(R.string.contact_support_error_message),
                Toast.LENGTH_SHORT);
        }
    }
}
