package com.zalrilix.freight_ui.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import ui.grid.ViewHolderScope;
import ui.grid.GridAdapter;

import kotlin.Unit;
import com.jakewharton.rxrelay2.BehaviorRelay;

import com.google.common.base.Function;
import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;

/**
 * GridItem that shows a progress bar and counts down to an end time
 */
public class CountdownProgressItem implements GridAdapter.GridItem {
    private final int layoutRes;
    private final Function<Integer, String> formatter;
    private final long period;
    private final TimeUnit unit;
    /**
     * Shared across binds. Each finished or already-expired countdown pushes into it.
     */
    private BehaviorRelay<Unit> stateSubject = BehaviorRelay.create();
    private Instant endTime;
    private final long durationMs;

    @Override
    public View createView(ViewGroup viewGroup) {
        return inflateView(viewGroup);
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        bindView((TitleHorizontalProgressBar) view, viewHolderScope);
    }

    /**
     * @param durationMs  duration of the whole countdown, in the countdown unit
     * @param endTime     time until which the countdown continues
     * @param period      time between ticks
     * @param unit        unit of the countdown ticks (seconds/minutes)
     * @param layoutRes   resource id of the layout used to be inflated.
     * @param formatter   formats tick info into text messages. If null, message is not set
     */
    public CountdownProgressItem(long durationMs, Instant endTime, long period, TimeUnit unit, int layoutRes, @Nullable Function<Integer, String> formatter) {
        this.durationMs = durationMs;
        this.endTime = endTime;
        this.period = period;
        this.unit = unit;
        this.layoutRes = layoutRes;
        this.formatter = formatter;
    }

    /**
     * Defaults to one tick per minute.
     */
    public CountdownProgressItem(long durationMs, Instant endTime, int layoutRes, @Nullable Function<Integer, String> formatter) {
        this(durationMs, endTime, 1, TimeUnit.MINUTES, layoutRes, formatter);
    }

    public TitleHorizontalProgressBar inflateView(ViewGroup parent) {
        return (TitleHorizontalProgressBar) LayoutInflater.from(
                parent.getContext())
                .inflate(layoutRes, parent, false);
    }

    public void bindView(TitleHorizontalProgressBar titleHorizontalProgressBar, ViewHolderScope viewHolderScope) {
        bindView(titleHorizontalProgressBar, viewHolderScope, Schedulers.io());
    }

    /**
     * bindView allows for injection of the tick scheduler, for testing
     */
    @VisibleForTesting
    void bindView(TitleHorizontalProgressBar titleHorizontalProgressBar,
                  ViewHolderScope viewHolderScope,
                  Scheduler computationScheduler) {
        // Example: a difference of 320000 with MINUTES and period 1 gives 5 periods. If nothing is
        // left, state is emitted at once and the view is left untouched.
        long periods = remainingPeriods();
        if (periods <= 0) {
            stateSubject.accept(Unit.INSTANCE);
            return;
        }
        // Emits periods + 1 ticks, the first immediately. scaledTick turns 0..5 into 5, 4, ..., 0
        // times period.
        Observable.intervalRange(0, periods + 1, 0, period, unit, computationScheduler)
                .map(tick -> scaledTick(periods, tick))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(updateProgress(titleHorizontalProgressBar));
    }

    private Long scaledTick(long periods, Long tick) throws Exception {
        return (periods - tick) * period;
    }

    private Consumer<Long> updateProgress(TitleHorizontalProgressBar titleHorizontalProgressBar) {
        return tick -> {
            // Progress is the remaining count over durationMs, both in the countdown unit: 5 of 10
            // gives 0.5.
            titleHorizontalProgressBar.setProgress(tick * (float) 1 / durationMs);
            if (formatter != null) {
                // The formatter gets the remaining count truncated to int.
                titleHorizontalProgressBar.setMessage(formatter.apply(tick.intValue()));
            }
            // The final 0 tick signals state(), and rebinding can signal again.
            if (tick <= 0) stateSubject.accept(Unit.INSTANCE);
        };
    }

    private long remainingPeriods() {
        long timeInMillis = endTime.toEpochMilli() - Instant.now().toEpochMilli();
        // Units other than MINUTES and SECONDS leave the difference unscaled before it is divided
        // by period.
        if (unit == TimeUnit.MINUTES) {
            timeInMillis = Math.round(timeInMillis * 1.0 / 60000);
        } else if (unit == TimeUnit.SECONDS) {
            timeInMillis = Math.round(timeInMillis * 1.0 / 1000);
        }
        // Rounded to the nearest whole period, so a remainder under half a period is dropped.
        return Math.round(timeInMillis * 1.0 / period);
    }

    /**
     * Returns a stream that emits when the countdown reaches 0.
     */
    public Observable<Unit> state() {
        return stateSubject.hide();
    }
}
