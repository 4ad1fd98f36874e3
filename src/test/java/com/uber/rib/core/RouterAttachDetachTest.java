/*
 * Exercises Router and Interactor without Robolectric. A root ScreenRouter is attached with
 * dispatchAttach and a child is attached under it. ScreenInteractor records presenter values bound
 * with AutoDispose and counts willResignActive calls. The tests check that detaching a child or
 * the root stops the child and its binding. A binding made before any attach reports
 * LifecycleNotStartedException to its error consumer.
 */
package com.uber.rib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A screen attaches and detaches through its router and interactor. */
public class RouterAttachDetachTest {

  /** A screen's interactor as screens write them: it binds its presenter's stream to itself. */
  static class ScreenInteractor extends Interactor<PublishRelay<String>, ScreenRouter> {
    final List<String> seen = new ArrayList<>();
    final List<Throwable> errors = new ArrayList<>();
    int resigned;

    ScreenInteractor(PublishRelay<String> presenter) {
      super(presenter);
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
      super.didBecomeActive(savedInstanceState);
      // The binding lasts while the interactor is active; values go to seen and errors to errors.
      presenter.as(AutoDispose.autoDisposable(this)).subscribe(seen::add, errors::add);
    }

    @Override
    protected void willResignActive() {
      super.willResignActive();
      resigned++;
    }
  }

  static class ScreenRouter extends Router<ScreenInteractor> {
    ScreenRouter(ScreenInteractor interactor) {
      super(interactor);
    }
  }

  private final PublishRelay<String> rootClicks = PublishRelay.create();
  private final PublishRelay<String> childClicks = PublishRelay.create();
  private final ScreenRouter root = new ScreenRouter(new ScreenInteractor(rootClicks));
  /**
   * JUnit makes a fresh instance per test, so each test gets new routers and relays.
   */
  private final ScreenRouter child = new ScreenRouter(new ScreenInteractor(childClicks));

  @Test
  public void screenAttachesAndDetachesThroughItsRouter() {
    root.dispatchAttach(null);
    root.attachChild(child);
    assertTrue(child.isAttached());
    // Attaching sets the child's router on its interactor.
    assertEquals(child, child.getInteractor().getRouter());

    childClicks.accept("tap");
    root.detachChild(child);
    // This value arrives after detach and must not be recorded.
    childClicks.accept("after detach");

    assertFalse(child.isAttached());
    assertEquals(1, child.getInteractor().resigned);
    assertEquals(List.of("tap"), child.getInteractor().seen);
    // Detaching removes the child from the root's children.
    assertTrue(root.getChildren().isEmpty());
  }

  @Test
  public void detachingParentDetachesItsChildren() {
    root.dispatchAttach(null);
    root.attachChild(child);

    // Detaching the root also detaches its child and resigns the child's interactor.
    root.dispatchDetach();

    assertFalse(child.isAttached());
    assertEquals(1, child.getInteractor().resigned);
  }

  @Test
  public void bindingBeforeAttachFailsOutsideScope() {
    List<Throwable> errors = new ArrayList<>();
    // The root was never attached, so binding to its interactor fails at subscribe time.
    rootClicks.as(AutoDispose.autoDisposable(root.getInteractor())).subscribe(s -> {}, errors::add);

    // Exactly one error reaches the consumer.
    assertEquals(1, errors.size());
    assertTrue(errors.get(0) instanceof LifecycleNotStartedException);
  }
}
