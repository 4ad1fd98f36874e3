/*
 * Wraps each Animation.AnimationListener callback as a sealed event type, carrying the animation
 * that fired, which may be null.
 */
package app.animation3

import android.view.animation.Animation

sealed class AnimationEvent(private val animation: Animation?) {
    data class AnimationStart(val anim: Animation?) : AnimationEvent(anim)
    data class AnimationEnd(val anim: Animation?) : AnimationEvent(anim)
    data class AnimationRepeat(val anim: Animation?) : AnimationEvent(anim)
}
