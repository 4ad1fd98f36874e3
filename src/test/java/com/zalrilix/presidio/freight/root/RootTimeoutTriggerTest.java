/*
 * Drives RootTimeoutTrigger with a fake clock and a TestScheduler. setUp routes RxJava's
 * computation scheduler to the TestScheduler, so the timeout fires only when the test advances
 * virtual time; tearDown resets RxJavaPlugins so later tests get real schedulers. The clock is the
 * AtomicLong now, read through now::get, so each test sets the time a signal reports. One test
 * ends the wait by drawing and checks the elapsed time; the other lets the timeout fire at exactly
 * ten seconds.
 */
package com.zalrilix.presidio.freight.root;

import static org.junit.Assert.assertEquals;

import app.render2.CompletionSignal;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The root start-up wait: ended by the first drawing of the root view, or by the 10 s timeout. */
public class RootTimeoutTriggerTest {

    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Starts at 1000 so that setting 1450 later gives an elapsed time of 1450 - 1000 = 450 in the
     * drawing signal.
     */
    private final AtomicLong now = new AtomicLong(1000);

    @Before
    public void setUp() {
        // Installed before any trigger is built or subscribed, so timers on the computation
        // scheduler land on the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void drawingEndsTheWaitWithTheElapsedTime() {
        RootTimeoutTrigger trigger = new RootTimeoutTrigger(now::get);
        TestObserver<CompletionSignal> signal = trigger.getTimeout().test();
        // The plugin is subscribed before drawing is reported, so the assertion can see its
        // completion.
        TestObserver<Void> plugin = new RootTimeoutPlugin(trigger).initialize().test();

        now.set(1450);
        new RootDrawingNotifier(trigger.getListener()).notifyDrawingCompleted();

        plugin.assertComplete();
        signal.assertValueCount(1);
        assertEquals(CompletionSignal.SignalKind.DRAWING_COMPLETED, signal.values().get(0).getTarget());
        // The 450 here is 1450 minus the 1000 the clock held when the trigger was built.
        assertEquals("DRAWING_COMPLETED completed signal at time: 450", signal.values().get(0).toString());
    }

    @Test
    public void withoutDrawingTheWaitEndsAfterTenSeconds() {
        RootTimeoutTrigger trigger = new RootTimeoutTrigger(now::get);
        TestObserver<CompletionSignal> signal = trigger.getTimeout().test();

        // At 9 s no signal is expected; the next second brings the total to 10 s, where the
        // timeout must fire once.
        scheduler.advanceTimeBy(9, TimeUnit.SECONDS);
        signal.assertNoValues();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);

        signal.assertValueCount(1);
        assertEquals(CompletionSignal.SignalKind.TIMEOUT_TRIGGERED, signal.values().get(0).getTarget());
    }
}
