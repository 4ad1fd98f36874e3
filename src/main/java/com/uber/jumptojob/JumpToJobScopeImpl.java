/*
 * Builds the jump-to-job router at most once per scope, with double-checked locking on a volatile
 * field that starts at the sentinel. The view is inflated from the jump_to_job layout with the
 * parent's context but is not attached, because attachToRoot is false.
 */
package com.uber.jumptojob;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

import sentinel.UninitializedSentinel;

/**
 * Builds the jump-to-job screen once per scope, inflated for the parent view it is given.
 */
public class JumpToJobScopeImpl implements JumpToJobScope {

    private final Dependencies dependencies;
    private volatile Object router = UninitializedSentinel.INSTANCE;

    public JumpToJobScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public JumpToJobRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // The parent view is read only on the first call; later calls return the
                    // router built for that first parent.
                    ViewGroup parentView = dependencies.getParentView();
                    router = new JumpToJobRouter(LayoutInflater.from(parentView.getContext())
                            .inflate(R.layout.jump_to_job, parentView, false), new JumpToJobInteractor());
                }
            }
        }
        return (JumpToJobRouter) router;
    }

    public interface Dependencies {
        ViewGroup getParentView();
    }
}
