/*
 * On activation, reads the stored finished flag and the last dismissal time together. It shows the
 * dialog on the main thread only when the user has not rated and the cooldown has run out. It also
 * subscribes to the dialog's two streams to save the user's choice and send an analytics event.
 * Every subscription is disposed through AutoDispose when the interactor ends.
 */
package com.uber.app_store_rating;

import androidx.core.util.Pair;

import kotlin.Unit;

import time.Clock;

import com.uber.autodispose.AutoDispose;
import com.uber.keyvaluestore.core.StoreKeyPrefix;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

/**
 * RIB Interactor for App Store Rating.
 *
 * <p>This interactor decides whether the app should show the App Store rating dialog.
 * If the user chooses to rate the app, no further requests are made. If the user dismisses
 * the dialog, no further requests for 90 days.
 */
class AppStoreRatingInteractor extends Interactor<AppStoreRatingDialog, AppStoreRatingRouter> {

    private final Clock clock;
    private final LegacyKeyValueStore keyValueStore;
    private final AnalyticsTracker analytics;


    /**
     * Constructs an AppStoreRatingInteractor.
     *
     * @param clock         A clock for checking device time from the interactor.
     * @param keyValueStore A storage service
     * @param analytics     An analytics tracker
     */
    AppStoreRatingInteractor(AppStoreRatingDialog dialog, Clock clock, LegacyKeyValueStore keyValueStore, AnalyticsTracker analytics) {
        super(dialog);
        this.clock = clock;
        this.keyValueStore = keyValueStore;
        this.analytics = analytics;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        // The store read is asynchronous. show() runs only after both values have been delivered.
        checkShouldShowRating();

        presenter.observeFinished()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRatingFinished);

        presenter.observeDismissed()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onDismissed);
    }

    private void onRatingFinished(Unit unit) throws Exception {
        // Once this flag is true, onRatingStateLoaded never shows the dialog again.
        keyValueStore.put(RatingStoreKey.FREIGHT_APP_RATING_FINISHED, true);
        analytics.trackCustom("dadc68e9-5578");
    }

    private void onDismissed(Unit unit) throws Exception {
        // Stores the dismissal time in whole seconds, which is the unit isWithinCooldown compares
        // against. For example, 1,700,000,123,456 ms is stored as 1,700,000,123.
        keyValueStore.put(RatingStoreKey.FREIGHT_APP_RATING_DISMISSED_TIME_IN_SECONDS, TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()));
        analytics.trackCustom("8307e951-d288");
    }

    private void checkShouldShowRating() {
        // Combines both reads into one Pair. When nothing has been stored, the defaults are false
        // and 0L. A 0 dismissal time puts the current time far past the cooldown, so a first run
        // shows the dialog.
        Single.zip(
                keyValueStore.getBooleanAsync(RatingStoreKey.FREIGHT_APP_RATING_FINISHED, false),
                keyValueStore.getLongAsync(RatingStoreKey.FREIGHT_APP_RATING_DISMISSED_TIME_IN_SECONDS, 0L),
                Pair::create
                )
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRatingStateLoaded);
    }

    private void onRatingStateLoaded(Pair value) throws Exception {
        // Pair is raw here, so each side is cast back to the type that checkShouldShowRating put
        // into it.
        boolean hasRated = (Boolean) value.first;
        long lastDismissedTimeInSeconds = (Long) value.second;

        if (!hasRated && !isWithinCooldown(lastDismissedTimeInSeconds)) {
            presenter.show();
        }
    }

    /**
     * The limit is 90 × 86,400 = 7,776,000 seconds. If the dismissal was at 1,000,000 s and now is
     * 5,000,000 s, the difference is 4,000,000, so the dialog stays hidden. At exactly 8,776,000 s
     * the difference equals the limit, which is not below it, so the dialog shows. A clock set
     * back before the dismissal time gives a negative difference, which also counts as within the
     * cooldown.
     */
    private boolean isWithinCooldown(Long dismissedAt) {
        // 90 days in seconds
        return TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()) - dismissedAt < 7776000L;
    }

    /**
     * Key-value store keys for the rating state, each paired with the Java type of the value
     * stored under it.
     */
    @StoreKeyPrefix(prefix = "FREIGHT_APP_RATING")
    public enum RatingStoreKey implements StoreKey {
        FREIGHT_APP_RATING_FINISHED(Boolean.class),
        FREIGHT_APP_RATING_DISMISSED_TIME_IN_SECONDS(Long.class);

        /**
         * type() returns this value, so the store can tell which type to read and write for each
         * key.
         */
        private final Class valueType;

        <T> RatingStoreKey(Class<T> valueType) {
            this.valueType = valueType;
        }

        @Override
        public Type type() {
            return valueType;
        }
    }
}
