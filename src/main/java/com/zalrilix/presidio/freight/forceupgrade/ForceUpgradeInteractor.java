/*
 * Drives the force-upgrade flow. Once active, it shows the modal presenter. For each primary click
 * the presenter reports, it asks the router to open the store URL held in resources. The router
 * launches that URL and calls showErrorSnackbar back here when no app can handle it.
 */
package com.zalrilix.presidio.freight.forceupgrade;

import kotlin.Unit;

import com.google.android.material.snackbar.Snackbar;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

class ForceUpgradeInteractor extends Interactor<ForceUpgradeModal, ForceUpgradeRouter> {

    private final RibActivity activity;

    protected ForceUpgradeInteractor(ForceUpgradeModal forceUpgradeModal, RibActivity activity) {
        super(forceUpgradeModal);
        this.activity = activity;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // Subscribed before show() because the relay behind getResults replays nothing. Results
        // move to the main thread for the launch and the snackbar, and AutoDispose ends the
        // subscription when the interactor deactivates.
        presenter
                .getResults()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onModalResult);

        presenter.show();
    }

    private void onModalResult(Unit unused) throws Exception {
        openPlayStore();
    }

    private void openPlayStore() {
        getRouter().launchUrl(
                activity,
                activity.getString(R.string.freight_play_store_url));
    }

    void showErrorSnackbar() {
        Snackbar.make(
                activity.findViewById(android.R.id.content),
                activity.getString(R.string.force_upgrade_handle_error),
                0).show();
    }
}
