/*
 * Counter row layout with decrease and increase buttons plus value, title and subtitle texts.
 * After inflation it finds its children and exposes button events as Observables that the
 * presenter subscribes to. Taps come from each button's clicks. A long press starts a repeating
 * ticker that ends on touch release or cancel, or once the button is disabled. The setter methods
 * are the sinks the presenter's relays call on the main thread.
 */
package com.zalrilix.freight_ui.counter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.CircleButton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

public class BaseCounterView extends UConstraintLayout implements View.OnTouchListener {

    private CircleButton decreaseButton;
    private CircleButton increaseButton;
    private UTextView valueText;
    private UTextView titleText;
    private UTextView subtitleText;
    /**
     * Emits on every ACTION_UP or ACTION_CANCEL from either button. Both repeat streams stop on it.
     */
    private PublishRelay<Unit> touchRelay = PublishRelay.create();

    public BaseCounterView(Context context) {
        super(context);
    }

    public BaseCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        decreaseButton = findViewById(R.id.decrease_button);
        increaseButton = findViewById(R.id.increase_button);
        valueText = findViewById(R.id.value_text);
        titleText = findViewById(R.id.title_text);
        subtitleText = findViewById(R.id.subtitle_text);

        // Touch listeners can only be attached once the buttons have been found above.
        bindTouchListeners();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Both buttons share one relay, so releasing either button ends any active repeat.
            touchRelay.accept(Unit.INSTANCE);
        }
        // Returning false leaves the event unconsumed, so the button still handles its own clicks
        // and long clicks.
        return false;
    }

    private void bindTouchListeners() {
        increaseButton.setOnTouchListener(this);
        decreaseButton.setOnTouchListener(this);
    }

    /**
     * Emits each tap on the decrease button.
     */
    Observable<Unit> showUnchecked() {
        return decreaseButton.clicks();
    }

    // While the button is held, emits every 100 ms until it is released or disabled.
    Observable<Unit> showChecked() {
        // switchMap replaces any earlier ticker when a new long press starts. Example: min 0,
        // value 3, step 1: ticks bring the value to 0, refresh disables the button, and the next
        // tick fails takeWhile and completes.
        return decreaseButton.getLongClicks()
                .switchMap((Function<Unit, ObservableSource<Long>>) unit ->
                        Observable.interval(100, TimeUnit.MILLISECONDS)
                                .takeUntil(touchRelay.hide())
                                .takeWhile(l -> decreaseButton.isEnabled()))
                .map(BaseCounterView::decreaseTickToUnit);
    }

    /**
     * Emits each tap on the increase button.
     */
    Observable<Unit> hideKeyboard2() {
        return increaseButton.clicks();
    }

    // While the button is held, emits every 100 ms until it is released or disabled.
    Observable<Unit> increaseRepeats() {
        return increaseButton.getLongClicks()
                .switchMap((Function<Unit, ObservableSource<Long>>) unit ->
                        Observable.interval(100, TimeUnit.MILLISECONDS)
                                .takeUntil(touchRelay.hide())
                                .takeWhile(l -> increaseButton.isEnabled()))
                .map(BaseCounterView::increaseTickToUnit);
    }

    /**
     * The interval's tick count is discarded; the presenter only needs a signal per tick.
     */
    private static Unit increaseTickToUnit(Long l) throws Exception {
        return Unit.INSTANCE;
    }

    private static Unit decreaseTickToUnit(Long l) throws Exception {
        return Unit.INSTANCE;
    }

    void setIncreaseEnabled(boolean enabled) {
        increaseButton.setEnabled(enabled);
    }

    void setDecreaseEnabled(boolean enabled) {
        decreaseButton.setEnabled(enabled);
    }

    void setValueText(CharSequence text) {
        valueText.setText(text);
    }

    void setTitleText(CharSequence text) {
        titleText.setText(text);
    }
    void setSubtitleText(CharSequence text) {
        subtitleText.setText(text);
    }

    /**
     * GONE also frees the subtitle's layout space, unlike INVISIBLE.
     */
    public void setSubtitleVisible(Boolean visible) {
        if(visible) {
            subtitleText.setVisibility(View.VISIBLE);
        } else {
            subtitleText.setVisibility(View.GONE);
        }
    }
}
