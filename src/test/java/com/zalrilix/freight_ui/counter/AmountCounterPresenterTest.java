/*
 * Drives AmountCounterPresenter with dollar amounts built by usd and records each listener
 * callback, increments as positive values and decrements as negated ones. As the assertions read
 * it, the constructor takes a label, then the minimum, starting value, maximum and step, plus a
 * listener that may be null. Both tests expect a step to stop at a bound rather than pass it, and
 * a step taken at a bound to bring no callback.
 */
package com.zalrilix.freight_ui.counter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The recycler sample's amount counter: E5 amounts count in whole units, a step never passes the
 * bounds, and the shown value is the amount in the value's currency.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountCounterPresenterTest {

    /**
     * Amounts are E5, so one unit is 100000; usd(10) carries amountE5 1000000.
     */
    private static CurrencyAmount usd(long units) {
        return CurrencyAmount.Companion.builder().amountE5(RtLong.wrap(units * 100000L))
                .currencyCode(CurrencyCode.wrap("USD")).build();
    }

    @Test
    public void stepsStopAtTheBounds() {
        // Pinned to the US locale so the shown value formats as $30.00.
        Locale.setDefault(Locale.US);
        List<Long> seen = new ArrayList<>();
        AmountCounterPresenter counter = new AmountCounterPresenter("Rate", usd(10), usd(20), usd(30),
                usd(10), new AmountCounterPresenter.AmountCounterListener() {
                    @Override
                    public void onIncremented(long value, long min, long max, long step, CurrencyCode code) {
                        seen.add(value);
                    }

                    @Override
                    public void onDecremented(long value, long min, long max, long step, CurrencyCode code) {
                        seen.add(-value);
                    }
                });

        counter.increment();
        counter.increment();
        // Start 20 plus step 10 reaches the maximum 30; the second increment, at 30, brings no
        // callback, so only 30 is seen.
        assertEquals(Arrays.asList(30L), seen);
        assertEquals("$30.00", ((BaseCounterPresenter) counter).value.toString());

        counter.decrement();
        counter.decrement();
        counter.decrement();
        // Decrements go 30 to 20 to 10; the third, at the minimum 10, adds nothing.
        assertEquals(Arrays.asList(30L, -20L, -10L), seen);
        assertEquals("$10.00", ((BaseCounterPresenter) counter).value.toString());
    }

    @Test
    public void aStepShorterThanTheRestStopsAtTheBound() {
        Locale.setDefault(Locale.US);
        // A null listener is passed, so these steps run with no one to notify.
        AmountCounterPresenter counter = new AmountCounterPresenter("Rate", usd(0), usd(90), usd(100),
                usd(30), null);

        counter.increment();
        // From 90 a step of 30 would give 120, so the value is expected to stop at the maximum
        // 100.
        assertEquals("$100.00", ((BaseCounterPresenter) counter).value.toString());

        counter.decrement();
        counter.decrement();
        counter.decrement();
        counter.decrement();
        // Four decrements from 100 give 70, 40, 10 and then 0 rather than -20, the last step
        // stopping at the minimum.
        assertEquals("$0.00", ((BaseCounterPresenter) counter).value.toString());
    }
}
