/*
 * Every transition call goes to one slide animation, built once per instance from
 * AnimationFactory's ENTER_END preset, under the fixed name "mobile". cancel stops that same
 * slide, so it reaches whatever transition that slide is running.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import android.view.View;
import android.view.ViewGroup;

import com.uber.rib.core.screenstack.TransitionListener;

import screen.transition.AnimationFactory;
import screen.transition.ScreenTransition;

/**
 * The mobile step slides in from the end edge.
 */
class MobileScreenTransition implements ScreenTransition {

    private final ScreenTransition slide = AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END).build();

    @Override
    public String name() {
        return "mobile";
    }

    @Override
    public void cancel() {
        slide.cancel();
    }

    @Override
    public void transition(ViewGroup screenHost, View nextView, boolean forward, TransitionListener listener) {
        slide.transition(screenHost, nextView, forward, listener);
    }
}
