/*
 * Builds a ViewScreenStack over a FrameLayout with animations enabled, then pushes two
 * CountingScreen entries, goes back and pops twice. CountingScreen counts createView and
 * detachRouter calls. The test reads those counts to see that only the top screen keeps a view:
 * pushing the second screen releases the first, and going back rebuilds the first's view and
 * releases the second. The main looper is idled after the pushes and after back so transition work
 * finishes before the checks.
 */
package com.uber.rib.core.screenstack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.visibility.ActiveStateHandler;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screen.analytics.NoOpScreenTracker;
import screen.transition.AnimationFactory;
import screenstack.ScreenStackParameters;

/** Screens pushed on the stack show in the parent view; back pops them and lets them go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewScreenStackTest {

  private static final class CountingScreen extends ScreenFactory {
    int created;
    int released;

    @Override
    public View createView(ViewGroup parent) {
      created++;
      return new View(parent.getContext());
    }

    @Override
    protected void detachRouter() {
      // Only counts and does not call super.
      released++;
    }
  }

  @Test
  public void pushShowsTheScreenAndBackPopsToTheOneBelow() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ScreenStack stack = new ViewScreenStack(
        new ParentViewProvider() {
          @Override
          public ViewGroup getParentView() {
            return parent;
          }
        },
        Collections.emptyList(),
        new ScreenStackParameters(parent.getContext(), null, Collections.emptyMap(), null) {
          @Override
          public boolean animationsEnabled() {
            return true;
          }
        },
        new ActiveStateHandler(Observable.never()),
        new NoOpScreenTracker());
    TestObserver<ScreenStackEvent> events = stack.events().test();
    CountingScreen first = new CountingScreen();
    CountingScreen second = new CountingScreen();

    stack.push(ScreenEntries.create(first,
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build());
    stack.push(ScreenEntries.create(second,
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build())
        .tag("second").build());
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(2, stack.size());
    // Both screens are on the stack, but only the top one's view is in the parent.
    assertEquals(1, parent.getChildCount());
    // The first screen is released once when the second covers it.
    assertEquals(1, first.released);
    assertSame(second, stack.peek().getScreen());
    // The tagged push is expected to report an ENDED event.
    assertTrue(events.values().stream().anyMatch(e ->
        e.isPush() && "second".equals(e.getTag()) && e.getState() == ScreenStackEvent.ENDED));

    // Back returns true because a screen lies below the top.
    assertTrue(stack.handleBackPress());
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, stack.size());
    assertEquals(1, second.released);
    // Created once on push and again when uncovered by back.
    assertEquals(2, first.created);
    assertEquals(1, parent.getChildCount());
    assertSame(first, stack.peek().getScreen());

    assertTrue(stack.pop());
    // The first pop removes the last screen; popping the empty stack returns false.
    assertFalse(stack.pop());
    assertNull(stack.peek());
    // No view remains in the parent after the last screen is popped.
    assertEquals(0, parent.getChildCount());
  }
}
