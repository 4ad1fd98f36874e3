package app.screenstack;

import screen.transition.AnimationFactory;
import screen.transition.ScreenTransition;

/**
 * Contains common transition presets.
 */
public final class Transitions {

  /**
   * Preset of {@link AnimationFactory.Transition#ENTER_END}.
   */
  public static ScreenTransition enterEnd() {
    // Builds a new transition on every call, so callers never share an instance.
    return AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END)
        .build();
  }

  /**
   * Preset of {@link AnimationFactory.Transition#ENTER_BOTTOM}.
   */
  public static ScreenTransition enterBottom() {
    return AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM)
        .build();
  }

}
