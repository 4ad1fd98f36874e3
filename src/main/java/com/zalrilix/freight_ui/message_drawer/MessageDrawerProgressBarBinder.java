/*
 * Supplies a grid item that shows a title and a countdown bar for an expiry timer, refreshing it
 * while the view is bound. bindView starts a five-second poll whose ticks are replaced by the
 * seconds left until the timer's expiry. Each value is pushed to the view on the main thread, and
 * the poll stops after the first value below one second. The subscription is tied to the holder
 * scope, so it ends when the view is unbound.
 */
package com.zalrilix.freight_ui.message_drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.ExpiryTimer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import com.zalrilix.presidio.freight.R;
import com.jakewharton.rxrelay2.BehaviorRelay;

import ui.grid.GridAdapter;

/**
 * Progress with remaining time binder
 */
public class MessageDrawerProgressBarBinder implements GridAdapter.GridItem<MessageDrawerProgressBar> {

    private ExpiryTimer expiryTimer;

    private final String title;
    private final int pluralResId;

    /**
     * Receives a Unit each time an update carries less than one second remaining.
     */
    private BehaviorRelay<Unit> completionRelay = BehaviorRelay.create();

    public MessageDrawerProgressBarBinder(String title, int pluralResId, ExpiryTimer expiryTimer) {
        this.expiryTimer = expiryTimer;
        this.title = title;
        this.pluralResId = pluralResId;
    }

    @Override
    public MessageDrawerProgressBar createView(ViewGroup parent) {
        return (MessageDrawerProgressBar) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_drawer_progress_bar, parent, false);
    }

    @Override
    public void bindView(MessageDrawerProgressBar view, ViewHolderScope scope) {
        view.setTitle(title);
        // Polls the remaining time every five seconds until it runs out
        Observable.interval(0, 5, TimeUnit.SECONDS)
                .map(tick -> remainingTime(tick))
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil((io.reactivex.functions.Predicate<Long>) tick -> isExpired(tick))
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(tick -> updateProgress(view, tick));
    }

    private Long remainingTime(Long tick) throws Exception {
        // The tick count is ignored and the clock is re-read on each tick, so the value is seconds
        // left rather than ticks elapsed, and it turns negative once the expiry has passed.
        return secondsUntil(expiryTimer.expiryTime());
    }

    private static boolean isExpired(Long tick) throws Exception {
        return tick < 1;
    }

    private void updateProgress(MessageDrawerProgressBar view, Long tick) throws Exception {
        if (tick < 1) {
            completionRelay.accept(Unit.INSTANCE);
        }
        // Rounds to the nearest minute: 89 seconds gives about 1.48, which rounds to 1, and 90
        // seconds gives 1.5, which rounds to 2. Dividing by the timer's maximum period gives the
        // bar fill, so 2 of 10 minutes gives 0.2.
        int remainingMinutes = Math.round(tick * 1.0f / 60);
        float progressValue = remainingMinutes * 1f / expiryTimer.timerMaxPeriodInMinutes();
        view.setProgress(progressValue);
        view.setMessage(formatMinutesLabel(view.getContext(), remainingMinutes));
    }

    /**
     * Seconds left until the given instant
     */
    private long secondsUntil(Instant dateTime) {
        Duration duration = Duration.between(Instant.now(), dateTime);
        return duration.getSeconds();
    }

    /**
     * Creates "X minutes" label
     */
    private String formatMinutesLabel(Context context, int minutes) {
        // Negative minutes after expiry are clamped to 0, so the plural lookup and the formatted
        // count never use a negative value.
        int correctedMinutes = Math.max(0, minutes);
        return context.getResources().getQuantityString(pluralResId, correctedMinutes, correctedMinutes);
    }
}
