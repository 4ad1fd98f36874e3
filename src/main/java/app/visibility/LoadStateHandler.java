/*
 * Links a screen's view to a LoadState stream. Attach subscribes once: LOADED calls onAppeared on
 * the stack screen, and UNLOADED clears the stored ScreenStack if the view has left the hierarchy
 * and setScreen supplied one. The first UNLOADED ends the subscription, and errors are silently
 * dropped.
 */
package app.visibility;

import android.view.View;

import age.LoadState;

import com.uber.rib.core.screenstack.ParentViewProvider;
import com.uber.rib.core.screenstack.ScreenStack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Handles the load state of a screen's view.
 */
public final class LoadStateHandler extends ViewListenerBase {

  private final Observable<LoadState> stateStream;
  private Disposable subscription;
  private ScreenStack screen;

  public LoadStateHandler(Observable<LoadState> stateStream) {
    this.stateStream = stateStream;
  }

  @Override
  public void setScreen(ScreenStack screen) {
    this.screen = screen;
  }

  @Override
  public void attach(ParentViewProvider stackScreen, View view) {
    // isAttached only checks whether a disposable is held, so after UNLOADED completes the stream,
    // attach stays a no-op until detach.
    if(isAttached()) {
      return;
    }

    // takeUntil still emits the UNLOADED item that matches the predicate, so the removal branch
    // runs before the stream completes.
    subscription = stateStream
        .takeUntil(LoadStateHandler::isUnloaded)
        .subscribe(
            loadState -> handleState(stackScreen, view, loadState),
            LoadStateHandler::ignoreError
        );

  }

  private static boolean isUnloaded(LoadState loadState) {
    return loadState.equals(LoadState.UNLOADED);
  }

  private void handleState(ParentViewProvider stackScreen, View view, LoadState loadState) {
    switch (loadState) {
      case LOADED:
        stackScreen.onAppeared();
        break;
      case UNLOADED:
        // Removal is skipped while the view is still attached, or when setScreen was never called.
        if (!isViewAttached(view) && this.screen != null) {
          this.screen.removeAll();
        }
        break;
    }
  }

  /**
   * Disposes of the current subscription, if existing.
   */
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

  /**
   * Passing a handler stops RxJava from sending errors to its global error hook; the subscription
   * simply ends.
   */
  private static void ignoreError(Throwable error) {
  }
}
