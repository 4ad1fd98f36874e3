/*
 * Shows a two-button alert asking the user to rate the app and turns each tap into an event on one
 * of two streams. The interactor subscribes to both streams and persists the outcome.
 */
package com.uber.app_store_rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import kotlin.Unit;

import launcher.IntentLauncher;

import com.uber.rib.core.Presenter;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

/**
 * This presenter shows the rating dialog. If the user chooses to rate, it opens the Play Store listing.
 * Both choices are reported through observables.
 */
public class AppStoreRatingDialog extends Presenter {

    private final Context context;
    /**
     * PublishRelay keeps no past value, so an event emitted while nobody is subscribed is lost.
     */
    private final PublishRelay<Unit> finishedRelay = PublishRelay.create();
    private final PublishRelay<Unit> dismissedRelay = PublishRelay.create();

    public AppStoreRatingDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds and shows a new alert on every call. Pressing back or tapping outside closes it
     * without emitting on either stream, because no cancel listener is set and the dialog stays
     * cancelable by default. That outcome is neither recorded as rated nor as dismissed.
     */
    void show() {
        Resources resources = context.getResources();
        new AlertDialog.Builder(context, R.style.Platform_Dialog)
                .setTitle(resources.getString(R.string.app_rating_title))
                .setMessage(resources.getString(R.string.app_rating_message))
                .setPositiveButton(resources.getString(R.string.uf_rate_now), this::onRateNowClicked)
                .setNegativeButton(resources.getString(R.string.uf_no_thanks), this::onNoThanksClicked)
                .show();
    }

    private void onRateNowClicked(DialogInterface dialog, int i) {
        openPlayStore();
    }

    private void onNoThanksClicked(DialogInterface dialog, int i) {
        notifyDismissed();
    }

    private void openPlayStore() {
        // The finished event goes out before the store page is launched. The rating therefore
        // counts as done even when no app can open the link.
        finishedRelay.accept(Unit.INSTANCE);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                context.getString(R.string.freight_play_store_url)));
        // If no activity can handle the store link, the exception is caught and nothing else
        // happens.
        try {
            IntentLauncher.startActivity(context, intent);
        } catch (IntentLauncher.NoActivityException e) {
        }

    }

    private void notifyDismissed() {
        dismissedRelay.accept(Unit.INSTANCE);
    }

    /**
     * hide() exposes a read-only Observable so subscribers cannot push events into the relay.
     */
    Observable<Unit> observeFinished() {
        return finishedRelay.hide();
    }

    Observable<Unit> observeDismissed() {
        return dismissedRelay.hide();
    }
}
