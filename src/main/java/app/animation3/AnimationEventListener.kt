package app.animation3

import android.view.animation.Animation
import pa.c_2

/**
 * Forwards each listener callback to animationEvents as the matching AnimationEvent, passing the
 * animation through unchanged.
 */
class AnimationEventListener(
    private val animationEvents: c_2<AnimationEvent> = c_2.a()
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        animationEvents.accept(AnimationEvent.AnimationStart(animation))
    }

    override fun onAnimationEnd(animation: Animation?) {
        animationEvents.accept(AnimationEvent.AnimationEnd(animation))
    }

    override fun onAnimationRepeat(animation: Animation?) {
        animationEvents.accept(AnimationEvent.AnimationRepeat(animation))
    }
}
