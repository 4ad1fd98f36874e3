/*
 * Links a screen's view to an ActiveState stream. Attach subscribes once: each ACTIVE calls
 * onAppeared on the stack screen, and an INACTIVE clears the stored ScreenStack when the view is
 * no longer attached. For that removal, setScreen must have been called before INACTIVE arrives.
 * The subscription completes after the first INACTIVE, and stream errors are dropped.
 */
package app.visibility;

import android.view.View;

import age.ActiveState;

import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Handles the active state of a screen's view.
 */
public final class ActiveStateHandler extends ViewListenerBase {

  private final Observable<ActiveState> stateStream;
  private Disposable subscription;
  private ScreenStack screen;

  public ActiveStateHandler(Observable<ActiveState> stateStream) {
    this.stateStream = stateStream;
  }

  @Override
  public void setScreen(ScreenStack screen) {
    this.screen = screen;
  }

  @Override
  public void attach(ParentViewProvider stackScreen, View view) {
    // The disposable is still held after the stream completes, so a repeat attach does nothing
    // until detach resets the field.
    if (isAttached()) {
      return;
    }

    // takeUntil with a predicate emits the matching INACTIVE before completing, so handleState
    // still processes it.
    subscription = stateStream
        .takeUntil(ActiveStateHandler::isInactive)
        .subscribe(
            activeState -> handleState(stackScreen, view, activeState),
            ActiveStateHandler::ignoreError
        );
  }

  private static boolean isInactive(ActiveState activeState) {
    return activeState.equals(ActiveState.INACTIVE);
  }

  private void handleState(ParentViewProvider stackScreen, View view, ActiveState activeState) {
    switch (activeState) {
      case ACTIVE:
        stackScreen.onAppeared();
        break;
      case INACTIVE:
        if (!isViewAttached(view) && this.screen != null) {
          this.screen.removeAll();
        }
        break;
    }
  }

  @Override
  public void detach() {
    if(subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  @Override
  protected boolean isAttached() {
    return subscription != null;
  }

  private static void ignoreError(Throwable error) {
  }
}
