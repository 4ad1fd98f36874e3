package com.zalrilix.presidio.freight.documentupload;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;
import com.zalrilix.presidio.freight.documentupload.camera.capture.DocumentCameraCaptureScope;
import com.zalrilix.presidio.freight.documentupload.camera.permission.DocumentCameraPermissionScope;
import com.zalrilix.presidio.freight.documentupload.guideline.DocumentUploadGuidelineScope;
import com.zalrilix.presidio.freight.documentupload.review.DocumentReviewScope;

/**
 * The document upload flow: camera permission, guideline, capture and review steps, shown one at
 * a time in this screen's own view.
 */
public interface DocumentUploadScope {

    DocumentUploadRouter buildRouter();

    DocumentCameraPermissionScope createCameraPermissionScope(ViewGroup parentView);

    DocumentUploadGuidelineScope createGuidelineScope(ViewGroup parentView);

    DocumentCameraCaptureScope createCameraCaptureScope(ViewGroup parentView);

    DocumentReviewScope createDocumentReviewScope(ViewGroup parentView, Uri imageUri);

    abstract class ViewFactory {

        /** Inflated without attaching; the layout's root must be a DocumentUploadView. */
        DocumentUploadView inflateView(ViewGroup parentView) {
            return (DocumentUploadView) LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.documentupload_view, parentView, false);
        }
    }
}
