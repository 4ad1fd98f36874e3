package com.uber.rib.core.screenstack;

import android.view.View;
import android.view.ViewGroup;

/**
 * A screen that a {@link ScreenStack} shows: it makes its view when it comes to the top and lets go
 * of what it built when it leaves.
 */
public abstract class ScreenFactory {

    /**
     * Creates the screen's view inside the parent (the parent only gives context and layout
     * params; the stack adds the view).
     */
    public abstract View createView(ViewGroup parent);

    /** Lets go of what createView built. */
    @Deprecated
    protected void detachRouter() {
    }

    @Deprecated
    public boolean isAttached() {
        return false;
    }

    /** Called once the screen's view has come to the top of the stack. */
    public void onShown() {
    }

    void release() {
        detachRouter();
    }
}
