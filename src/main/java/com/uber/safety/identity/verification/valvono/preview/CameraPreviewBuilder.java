/*
 * Declares a builder that turns a root view, step listener, preview listener and analytics tracker
 * into a CameraPreviewScope.
 */
package com.uber.safety.identity.verification.valvono.preview;

import android.view.ViewGroup;

import com.uber.safety.identity.verification.valvono.model.ValvoNoStepListener;
import com.zalrilix.analytics.core.AnalyticsTracker;

import motif.Scope;

@Scope
public interface CameraPreviewBuilder
        extends motif.a_2<motif.b_2> {

    CameraPreviewScope build(ViewGroup viewGroup, ValvoNoStepListener adapter, CameraPreviewListener listener, AnalyticsTracker analytics);
}
