/*
 * Builds a confirmation modal on the first show() and republishes its primary-button clicks
 * through a relay, which the interactor reads via getResults.
 */
package com.zalrilix.presidio.freight.forceupgrade;

import android.content.Context;

import kotlin.Unit;

import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Presenter;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

public class ForceUpgradeModal extends Presenter {

    private ConfirmationModal2 modal;
    private final Context context;
    private PublishRelay<Unit> resultRelay = PublishRelay.create();

    ForceUpgradeModal(Context context) {
        this.context = context;
    }

    void show() {
        // Built lazily and then kept, so repeated show() calls reuse one modal and one click
        // subscription instead of stacking duplicate results.
        if (modal == null) {
            // Neither cancelling nor clicking dismisses the modal, so it stays up after the user
            // is sent onward. Clicks are forwarded until the presenter is disposed.
            modal = ConfirmationModal2.builder(context)
                    .setCancelable(false)
                    .setHeaderTitle(context.getString(R.string.force_upgrade_title))
                    .setContentTextRes(R.string.force_upgrade_message)
                    .setPrimaryButtonText(context.getString(R.string.force_upgrade_primary_button))
                    .setDismissOnClick(false)
                    .build();

            modal.primaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(this::onModalResult);
        }

        modal.show();
    }

    private void onModalResult(Unit unused) throws Exception {
        resultRelay.accept(unused);
    }

    Observable<Unit> getResults() {
        // hide() exposes only the Observable side, so callers cannot push results into the relay.
        return resultRelay.hide();
    }
}
