/*
 * Combines two animators into one. If one side is null the other is returned unchanged, so two
 * nulls give null; otherwise both play together in a new AnimatorSet.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorUtils {

  public static Animator merge(Animator a, Animator b) {

    if (a == null) {
      return b;
    } else if (b == null) {
      return a;
    }

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(a, b);
    return animatorSet;
  }
}
