/*
 * Feeds ActiveState values through a subject to ActiveStateHandler and records the ViewState
 * values the parent provider reports. The sequence attach, INACTIVE, detach, attach, ACTIVE must
 * yield BUILT then APPEARED and nothing else, so the second attach has to subscribe to the stream
 * afresh.
 */
package app.visibility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import age.ActiveState;

import com.uber.rib.core.screenstack.ParentViewProvider;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen whose state stream ended on INACTIVE follows the stream again once re-attached. */
@RunWith(RobolectricTestRunner.class)
public class ActiveStateHandlerTest {

  @Test
  public void attachAfterDetachFollowsTheStreamAgainOnceItEndedOnInactive() {
    PublishSubject<ActiveState> states = PublishSubject.create();
    ActiveStateHandler handler = new ActiveStateHandler(states);
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    ParentViewProvider provider = new ParentViewProvider() {
      @Override
      public ViewGroup getParentView() {
        return parent;
      }
    };
    // Subscribed before any attach, so every state from the start is recorded.
    TestObserver<ViewState> viewStates = provider.viewStates().test();
    View view = new View(parent.getContext());

    handler.attach(provider, view);
    states.onNext(ActiveState.INACTIVE);
    handler.detach();
    handler.attach(provider, view);
    // Only a subscription made by the second attach can turn this ACTIVE into APPEARED.
    states.onNext(ActiveState.ACTIVE);

    viewStates.assertValues(ViewState.BUILT, ViewState.APPEARED);
  }
}
