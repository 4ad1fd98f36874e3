/*
 * Turns each animation callback into the matching AnimationEvent and pushes it into a relay, so
 * subscribers get start, repeat and end events as values.
 */
package app.animation3

import android.view.animation.Animation
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Pass in the relay to observe events, because a PublishRelay only delivers to subscribers present
 * when accept is called.
 */
class AnimationEventListener(
    private val animationEvents: PublishRelay<AnimationEvent> = PublishRelay.create()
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
