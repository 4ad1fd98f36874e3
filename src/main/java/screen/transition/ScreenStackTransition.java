package screen.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.rib.core.screenstack.TransitionListener;

/** The base class defining a screen-stack transition animation. */
public abstract class ScreenStackTransition implements ScreenTransition {

  private final AnimatorSlot currentAnimator = new AnimatorSlot();

  @Override
  public final void cancel() {
    currentAnimator.cancelCurrent();
  }

  @Override
  public final void transition(
      final ViewGroup parent,
      final View view,
      final boolean push,
      final TransitionListener listener) {
    // Child 0 is taken as the current top. It is null when the parent has no children.
    final View currentTop = parent.getChildAt(0);

    Animator animator = createAnimator(parent, currentTop, view, push);

    animator.addListener(
        new AnimatorListenerAdapter() {

          @Override
          public void onAnimationStart(Animator animation) {
            // Ensure the view stack or back stack doesn't have additional views
            int extraViewCount = parent.getChildCount() - 1;
            // Keeps only child 0 before the new view is added.
            if (extraViewCount > 0) {
              parent.removeViews(1, parent.getChildCount() - 1);
            }

            // A push reports the new view's actual index. A pop inserts at index 0, which draws
            // beneath the current top.
            if (push) {
              parent.addView(view);
              onChildAdded(parent, view, parent.indexOfChild(view), true);
            } else {
              parent.addView(view, 0);
              onChildAdded(parent, view, 0, false);
            }
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            // The slot is cleared so a later cancel does not end a finished animator. The listener
            // is removed so a reused animator does not rerun these callbacks.
            removeOthers(parent, view);
            listener.onViewsSettled();
            currentAnimator.clear();
            listener.onTransitionEnd();
            animation.removeListener(this);
          }
        });

    // The listener hears about the transition before the animator starts and before
    // onAnimationStart edits the children.
    listener.onTransitionStart(currentTop, view);
    currentAnimator.start(animator);
  }

  private Animator createAnimator(
      ViewGroup screenHost, View top, View nextTop, boolean push) {
    Optional<Animator> animator = buildAnimator(screenHost, top, nextTop, push);
    if (animator.isPresent()) {
      return animator.get();
    }

    // An empty AnimatorSet still fires its start and end callbacks, so the view stack is updated
    // without any animation.
    return new AnimatorSet();
  }

  /**
   * Build an animator that takes previous top-screen and new top-screen to animator between
   * one or both of them.
   *
   * @param screenHost the host where screen content are displayed.
   * @param top the current top screen view.
   * @param nextTop the view that will be the new top, draw over top.
   * @param forward {@code true} if moving forward, otherwise {@code false} if going back.
   * @return an optional animator.
   */
  protected abstract Optional<Animator> buildAnimator(
      ViewGroup screenHost, View top, View nextTop, boolean forward);

  /** Leaves only {@code view} in the parent. */
  private static void removeOthers(ViewGroup parent, View view) {
    for (int i = parent.getChildCount() - 1; i >= 0; i--) {
      if (parent.getChildAt(i) != view) {
        parent.removeViewAt(i);
      }
    }
  }

  /** Notify when a child is added to the stack. */
  protected void onChildAdded(ViewGroup screenHost, View view, int index, boolean forward) {}

  private static final class AnimatorSlot {
    private Animator animator;

    void start(Animator nextAnimator) {
      // Ends any running animator first, so its end callback finishes before the new one starts.
      cancelCurrent();

      this.animator = nextAnimator;
      this.animator.start();
    }

    void cancelCurrent() {
      if (animator != null && animator.isStarted()) {
        // end() jumps to the final state and fires end callbacks, unlike cancel(), so the
        // onAnimationEnd view cleanup still runs.
        animator.end();
      }
      animator = null;
    }

    void clear() {
      animator = null;
    }
  }
}
