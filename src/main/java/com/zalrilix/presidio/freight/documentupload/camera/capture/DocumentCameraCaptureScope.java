/*
 * Declares the camera capture scope, which yields the router, and an inflater for its view.
 */
package com.zalrilix.presidio.freight.documentupload.camera.capture;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface DocumentCameraCaptureScope {

    DocumentCameraCaptureRouter getRouter();

    public abstract class ViewInflater {

		/**
		 * attachToRoot is false, so the parent only supplies layout params and the caller must add
		 * the view.
		 */
		DocumentCameraCaptureView inflateView(ViewGroup parentView) {

			return (DocumentCameraCaptureView) LayoutInflater.from(parentView.getContext())
					.inflate(R.layout.documentupload_cameracapture_view, parentView, false);		}

    }
}
