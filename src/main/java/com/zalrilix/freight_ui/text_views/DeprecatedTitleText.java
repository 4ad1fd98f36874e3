package com.zalrilix.freight_ui.text_views;

import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.concurrent.TimeUnit;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class DeprecatedTitleText extends SimpleTextItem {

    /**
     * Receives a value once the 3 second timer has elapsed. Only ticks when
     * dismissAfterDelay is set.
     */
    private final PublishRelay<Unit> timerRelay;

    private boolean dismissAfterDelay;

    public DeprecatedTitleText(CharSequence text) {
        this(text, false);
    }

    public DeprecatedTitleText(CharSequence text, boolean dismissAfterDelay) {
        // Always hidden when empty and never selectable.
        super(text, true, false);
        this.timerRelay = PublishRelay.create();
        this.dismissAfterDelay = dismissAfterDelay;
    }

    @Override
    public int layoutRes() {
        return R.layout.recycler_item_text_title;
    }

    @Override
    public void bindView(UTextView view, ViewHolderScope viewHolderScope) {
        // Binds the text first, so the view is shown or hidden before the timer starts.
        super.bindView(view, viewHolderScope);

        // Tick the timer relay after a brief period
        if (dismissAfterDelay) {
            // A new three-second timer starts on every bind. If the view is unbound first, the
            // timer is disposed and the relay gets no value.
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .as(AutoDispose.autoDisposable(viewHolderScope))
                    .subscribe(this::onTimerElapsed);
        }
    }

    private void onTimerElapsed(Long timer) throws Exception {
        timerRelay.accept(Unit.INSTANCE);
    }

    /**
     * Emits once the 3 second timer has elapsed. Only emits when dismissAfterDelay is set.
     */
    public Observable<Unit> timerTicks() {
        return timerRelay.hide();
    }
}
