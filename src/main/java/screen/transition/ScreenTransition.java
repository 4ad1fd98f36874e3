package screen.transition;

import android.view.View;
import android.view.ViewGroup;

import com.uber.rib.core.screenstack.TransitionListener;

/**
 * An interface defining a single transition from one screen to another on the top of a screen
 * stack.
 *
 * <p>A transition describes the actual screen transition animation and manipulated the view stack.
 */
public interface ScreenTransition {

  /**
   * The name used to identify the transition.
   *
   * @return the name of transition.
   */
  String name();

  /** Cancel the active transition. */
  void cancel();

  /**
   * Perform a transition from one screen to another.
   *
   * @param screenHost the host where screen content are displayed.
   * @param nextView the view to be displayed at top of the stack.
   * @param listener a callback to observing the transition life-cycle.
   * @param forward {@code true} to move forward one step, otherwise {@code false} to navigate back.
   */
  void transition(ViewGroup screenHost, View nextView, boolean forward, TransitionListener listener);
}
