package com.uber.rib.core.screenstack;

import android.view.View;

import androidx.annotation.Nullable;

/** Hears the steps of one screen transition. */
public interface TransitionListener {

    /** Before the transition: the current top (null when none) and the view coming in. */
    void onTransitionStart(@Nullable View from, View to);

    /** The views are in place: only the new top is left in the parent. */
    void onViewsSettled();

    void onTransitionEnd();
}
