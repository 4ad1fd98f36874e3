package screen.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;

/** Makes the screen transitions that slide the new screen in from one edge. */
public final class AnimationFactory {

    /** The edge a new screen comes in from (and goes back out to). */
    public enum Transition {
        ENTER_BOTTOM,
        ENTER_RIGHT,
        /** The end edge: right, or left in a right-to-left layout. */
        ENTER_END
    }

    private AnimationFactory() {
    }

    public static Builder forTransition(Transition transition) {
        return new Builder(transition);
    }

    public static final class Builder {
        private final Transition transition;

        Builder(Transition transition) {
            this.transition = transition;
        }

        public ScreenTransition build() {
            return new SlideTransition(transition);
        }
    }

    private static final class SlideTransition extends ScreenStackTransition {
        private final Transition transition;

        SlideTransition(Transition transition) {
            this.transition = transition;
        }

        @Override
        public String name() {
            return transition.name();
        }

        @Override
        protected Optional<Animator> buildAnimator(
                ViewGroup screenHost, View top, View nextTop, boolean forward) {
            // Forward: the new top slides in over the old one. Back: the old top slides out,
            // uncovering the screen under it.
            View moving = forward ? nextTop : top;
            if (moving == null) {
                return Optional.absent();
            }
            String property;
            float distance;
            if (transition == Transition.ENTER_BOTTOM) {
                property = "translationY";
                distance = screenHost.getHeight();
            } else {
                property = "translationX";
                distance = screenHost.getWidth();
                if (transition == Transition.ENTER_END
                        && screenHost.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    distance = -distance;
                }
            }
            return Optional.of(forward
                    ? ObjectAnimator.ofFloat(moving, property, distance, 0f)
                    : ObjectAnimator.ofFloat(moving, property, 0f, distance));
        }

        @Override
        protected void onChildAdded(ViewGroup screenHost, View view, int index, boolean forward) {
            if (!forward) {
                // The view under the leaving top may have been slid out before: put it back.
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        }
    }
}
