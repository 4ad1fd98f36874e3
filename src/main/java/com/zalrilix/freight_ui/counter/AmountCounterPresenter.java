/*
 * Presents a stepper for a currency amount held as whole units. The constructor reads min, max,
 * step and start value from amounts with five implied decimals and builds a currency formatter.
 * Taps arrive from the base class as onDecrease and onIncrease, which call decrement and
 * increment. Each change is clamped to the range, pushed as formatted text through setValue and
 * reported to the listener. Every call then requests a refresh, so the base class re-evaluates
 * which buttons are enabled.
 */
package com.zalrilix.freight_ui.counter;

import ui.grid.ViewHolderScope;
import money.CurrencyFormatter;

import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;

import java.math.BigDecimal;

public class AmountCounterPresenter extends BaseCounterPresenter {

    private final CurrencyFormatter amountFormatter;
    private final AmountCounterListener listener;
    private final long minValue;
    private final long maxValue;
    private final long step;
    private final CurrencyCode currencyCode;
    private long value;

    public AmountCounterPresenter(String title,
                                  CurrencyAmount min,
                                  CurrencyAmount value,
                                  CurrencyAmount max,
                                  CurrencyAmount step,
                                  AmountCounterListener listener) {
        super(title);
        CurrencyFormatter builder = new CurrencyFormatter();
        // A missing amountE5 counts as zero, so an absent min, max, step or value becomes 0 units.
        this.minValue = fromAmountE5(min.amountE5() != null ? min.amountE5().get() : 0);
        this.maxValue = fromAmountE5(max.amountE5() != null ? max.amountE5().get() : 0);
        this.step = fromAmountE5(step.amountE5() != null ? step.amountE5().get() : 0);
        this.value = fromAmountE5(value.amountE5() != null ? value.amountE5().get() : 0);
        // Only the value's currency code is read, and USD is used when it is absent; the codes on
        // min, max and step are ignored.
        this.currencyCode = value.currencyCode() != null ? value.currencyCode() : CurrencyCode.wrap("USD");
        this.amountFormatter = builder.setCurrencyCode(currencyCode.get());
        this.listener = listener;
    }

    // Converts an amount stored with five implied decimals into whole units.
    private long fromAmountE5(long l) {
        // Example: 1,250,000 becomes 12.5, and the cast truncates it to 12, so fractions of a unit
        // are dropped.
        return (long)((double)l / Math.pow(10, 5));
    }

    @Override
    public void bindView(BaseCounterView counterView, ViewHolderScope viewHolderScope) {
        super.bindView(counterView, viewHolderScope);
        // Pushes the current formatted value to the new view, then refreshes so both buttons match
        // the value.
        showValue(value);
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
        counterView.setDecreaseEnabled(value > minValue);
    }

    @Override
    protected void updateIncrease(BaseCounterView counterView) {
        counterView.setIncreaseEnabled(value < maxValue);
    }

    void showValue(long value) {
        setValue(amountFormatter.format(BigDecimal.valueOf(value)));
    }

    public void increment() {
        if (value < maxValue) {
            // Example: value 8, step 5, max 10 gives min(13, 10) = 10. A further increment is
            // skipped because value equals max.
            value = Math.min(value + step, maxValue);
            showValue(value);
            if (listener != null) {
                listener.onIncremented(value, minValue, maxValue, step, currencyCode);
            }
        }
        // The refresh runs even when nothing changed, which keeps the buttons correct after a tap
        // at a limit.
        requestRefresh();
    }

    public void decrement() {
        if (value > minValue) {
            value = Math.max(value - step, minValue);
            showValue(value);
            if (listener != null) {
                listener.onDecremented(value, minValue, maxValue, step, currencyCode);
            }
        }
        requestRefresh();
    }

    public interface AmountCounterListener {
        default void onIncremented(long currentValue, long min, long max, long step, CurrencyCode currencyCode) {}

        default void onDecremented(long currentValue, long min, long max, long step, CurrencyCode currencyCode) {}
    }
}
