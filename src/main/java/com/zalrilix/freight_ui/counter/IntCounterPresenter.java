/*
 * Integer counter with a title and subtitle, inflated from the counter_with_title layout. It keeps
 * an int value clamped between min and max, moving by step, and shows it as decimal text. The
 * listener is notified only when the value actually changes. bindView pushes title, subtitle and
 * value, then requests a refresh so the buttons' enablement matches the value.
 */
package com.zalrilix.freight_ui.counter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.zalrilix.presidio.freight.R;

public class IntCounterPresenter extends BaseCounterPresenter {

    private final IntCounterListener listener;
    private final int min;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final int max;
    private final int step;
    private int value;


    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    public IntCounterPresenter(CharSequence title,
                               CharSequence subtitle,
                               int min,
                               int value,
                               int max,
                               int step,
                               IntCounterListener listener) {
        // The start value as text becomes the base class's initial display.
        super(String.valueOf(value));
        this.listener = listener;
        this.min = min;
        this.title = title;
        this.subtitle = subtitle;
        this.max = max;
        this.step = step;
        this.value = value;
    }

    @Override
    public BaseCounterView inflateView(ViewGroup parentViewGroup) {
        // Uses the layout that includes the title and subtitle views.
        return (BaseCounterView) LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.counter_with_title, parentViewGroup, false);
    }

    @Override
    public void bindView(BaseCounterView counterView, ViewHolderScope viewHolderScope) {
        super.bindView(counterView, viewHolderScope);
        // Title and subtitle are resent on every bind; the BehaviorRelays keep the latest values.
        setTitle(title);
        setSubtitle(subtitle);
        setValue(String.valueOf(value));
        requestRefresh();
    }

    @Override
    protected void onDecrease() {
        decrement();
    }

    @Override
    protected void onIncrease() {
        increment();
    }

    @Override
    protected void updateDecrease(BaseCounterView counterView) {
        counterView.setDecreaseEnabled(value > min);
    }

    @Override
    protected void updateIncrease(BaseCounterView counterView) {
        counterView.setIncreaseEnabled(value < max);
    }

    public void increment() {
        if (value < max) {
            // Example: min 0, max 10, step 3, value 9 gives min(12, 10) = 10.
            value = Math.min(value + step, max);
            setValue(String.valueOf(value));
            if (listener != null) {
                listener.onIncremented(value);
            }
        }
        requestRefresh();
    }

    public void decrement() {
        if (value > min) {
            // Example: min 0, step 3, value 2 gives max(-1, 0) = 0.
            value = Math.max(value - step, min);
            setValue(String.valueOf(value));
            if (listener != null) {
                listener.onDecremented(value);
            }
        }
        // Refreshes even when the value was already at min, so the button states stay correct.
        requestRefresh();
    }

    public interface IntCounterListener {
        default void onIncremented(int value) {}

        default void onDecremented(int value) {}
    }
}
