/*
 * Binds the inflated permission view to its presenter for the RIB framework and keeps the scope
 * that built it; it defines no child routing.
 */
package com.zalrilix.presidio.freight.documentupload.camera.permission;

import com.uber.rib.core.ViewRouter;

public class DocumentCameraPermissionRouter extends ViewRouter<DocumentCameraPermissionView, DocumentCameraPermissionPresenter> {

    private final DocumentCameraPermissionScope scope;

    public DocumentCameraPermissionRouter(DocumentCameraPermissionView view, DocumentCameraPermissionPresenter interactor, DocumentCameraPermissionScope scope) {
        super(view, interactor);
        this.scope = scope;
    }
}
