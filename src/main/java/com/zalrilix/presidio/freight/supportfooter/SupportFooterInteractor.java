/*
 * Runs the support-contact confirmation. On activation it asks the presenter to show the modal.
 * Each confirm tap then triggers a one-shot fetch of the support contact, and the contact's phone
 * number is dialled on the main thread. A dismissal of the modal sheet is reported to
 * SupportFooterListener, which in the web view flow hides this footer. Both subscriptions are
 * disposed when the interactor deactivates.
 */
package com.zalrilix.presidio.freight.supportfooter;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufo.SupportContactRes;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;

import kotlin.Unit;

import driver.state.DriverStateStreams;

import cyrivik.CyriVikFactory;

import app.phone2.PhoneDialer;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import permission.PermissionRequester;

public class SupportFooterInteractor extends Interactor<SupportFooterPresenter, SupportFooterRouter> {

    /**
     * The fields are package-private and assigned only in the constructor.
     */
    CyriVikFactory<MonitoringFeatureName> monitoringClient;
    PermissionRequester permissionsManager;
    RibActivity activity;
    DriverStateStreams supportEntry;
    SupportFooterPresenter presenter;
    SupportFooterInteractor.SupportFooterListener listener;

    SupportFooterInteractor(CyriVikFactory<MonitoringFeatureName> monitoringClient,
                            PermissionRequester permissionsManager,
                            RibActivity activity,
                            DriverStateStreams supportEntry,
                            SupportFooterListener listener,
                            SupportFooterPresenter presenter) {
        super(presenter);
        this.monitoringClient = monitoringClient;
        this.permissionsManager = permissionsManager;
        this.activity = activity;
        this.supportEntry = supportEntry;
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        presenter.showConfirmationModal();

        // switchMap drops a contact lookup that is still pending when a newer confirm tap arrives.
        // take(1) in fetchSupportContact ends each lookup after its first value, so one tap dials
        // at most once.
        presenter.confirmTapStream()
                .switchMap(this::fetchSupportContact)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::dialSupportPhone);

        presenter.dismissTapStream()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSupportTapped);
    }

    private ObservableSource<SupportContactRes> fetchSupportContact(Unit unit) throws Exception {
        return supportEntry.getContact().take(1L);
    }

    /**
     * Dialling, the permission request and monitoring are all handed to PhoneDialer, together with
     * the contact's phone number.
     */
    private void dialSupportPhone(SupportContactRes supportContact) throws Exception {
        PhoneDialer.dialContactSupport(activity, monitoringClient, supportContact.phoneNumber(), permissionsManager);
    }

    /**
     * Fired by the first sheet event of the modal, not by the secondary button, which only logs
     * and dismisses.
     */
    private void onSupportTapped(Unit unit) throws Exception {
        listener.onSupportDismissed();

    }

    public interface SupportFooterListener {

        void onSupportDismissed();
    }
}
