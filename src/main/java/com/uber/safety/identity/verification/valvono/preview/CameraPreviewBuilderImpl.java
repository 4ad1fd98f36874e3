/*
 * Builds a CameraPreviewScopeImpl by capturing the four build arguments in an anonymous
 * Dependencies adapter.
 */
package com.uber.safety.identity.verification.valvono.preview;

import android.view.ViewGroup;

import com.uber.safety.identity.verification.valvono.model.ValvoNoStepListener;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class CameraPreviewBuilderImpl
        implements CameraPreviewBuilder {

    /**
     * Set by one of the constructors and never replaced; the no-argument constructor supplies an
     * empty anonymous instance.
     */
    private final motif.b_2 dependencies;

    public CameraPreviewBuilderImpl() {
        this(new motif.b_2() {});
    }

    public CameraPreviewBuilderImpl(motif.b_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public CameraPreviewScope build(ViewGroup rootView,
                                    ValvoNoStepListener stepListener,
                                    CameraPreviewListener listener,
                                    AnalyticsTracker analytics) {
        // Each call makes a new scope; the adapter returns the exact objects passed to build on
        // every getter call, with no wrapping or caching.
        return new CameraPreviewScopeImpl(new CameraPreviewScopeImpl.Dependencies() {
            @Override
            public ViewGroup getRootView() {
                return rootView;
            }

            @Override
            public ValvoNoStepListener getStepListener() {
                return stepListener;
            }

            @Override
            public CameraPreviewListener getPreviewListener() {
                return listener;
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return analytics;
            }
        });
    }
}
