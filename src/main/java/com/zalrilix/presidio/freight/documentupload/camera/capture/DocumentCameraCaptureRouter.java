/*
 * Router for the camera capture unit; it binds view and interactor through ViewRouter and keeps
 * the scope that built it.
 */
package com.zalrilix.presidio.freight.documentupload.camera.capture;

import com.uber.rib.core.ViewRouter;

public class DocumentCameraCaptureRouter
        extends ViewRouter<DocumentCameraCaptureView, DocumentCameraCaptureInteractor> {

    private final DocumentCameraCaptureScope scope;

    public DocumentCameraCaptureRouter(
            DocumentCameraCaptureView view,
            DocumentCameraCaptureInteractor interactor,
            DocumentCameraCaptureScope scope) {
        super(view, interactor);
        this.scope = scope;
    }
}
