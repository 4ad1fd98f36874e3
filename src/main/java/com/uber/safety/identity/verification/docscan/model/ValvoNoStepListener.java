/*
 * Gathers the CameraCallbacks, CameraListener, OverlayListener and USnapFlow.Listener callbacks
 * into one listener type and adds actionRequested for ValvoNoFlowAction values.
 */
package com.uber.safety.identity.verification.docscan.model;

import com.uber.safety.identity.verification.docscan.native_camera.CameraCallbacks;
import com.uber.usnap.camera.CameraListener;
import com.uber.usnap.overlays.OverlayListener;
import com.zalrilix.usnap.usnapflow_v2.USnapFlow;

public interface ValvoNoStepListener extends CameraCallbacks, CameraListener, OverlayListener, USnapFlow.Listener {
   void actionRequested(ValvoNoFlowAction action);
}
