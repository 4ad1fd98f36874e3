/*
 * Pushes the upload flow's four steps onto the given screen stack: camera permission, guideline,
 * capture and review. Each slides in from the bottom with this router as its parent. Each push
 * hands over a factory lambda that creates the step's scope from the group the stack supplies and
 * returns that scope's router.
 */
package com.zalrilix.presidio.freight.documentupload;

import android.net.Uri;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;

/**
 * Pushes each step of the upload flow onto the flow's own screen stack.
 */
public class DocumentUploadRouter extends ViewRouter<DocumentUploadView, DocumentUploadInteractor> {

    private final DocumentUploadScope scope;
    private final ScreenStack screenStack;

    public DocumentUploadRouter(DocumentUploadView view, DocumentUploadInteractor interactor,
                                DocumentUploadScope scope, ScreenStack screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
    }

    void attachCameraPermission() {
        screenStack.push(ScreenStacks.provideFactory()
                .routerFactory(group -> scope.createCameraPermissionScope(group).router())
                .parent(this)
                .transition(Transitions.enterBottom())
                .build());
    }

    void attachGuideline() {
        screenStack.push(ScreenStacks.provideFactory()
                .routerFactory(group -> scope.createGuidelineScope(group).router())
                .parent(this)
                .transition(Transitions.enterBottom())
                .build());
    }

    void attachCameraCapture() {
        screenStack.push(ScreenStacks.provideFactory()
                .routerFactory(group -> scope.createCameraCaptureScope(group).getRouter())
                .parent(this)
                .transition(Transitions.enterBottom())
                .build());
    }

    /**
     * The lambda captures the image URI, so the review step is built for the picture passed here.
     */
    void attachDocumentReview(Uri imageUri) {
        screenStack.push(ScreenStacks.provideFactory()
                .routerFactory(group -> scope.createDocumentReviewScope(group, imageUri).getRouter())
                .parent(this)
                .transition(Transitions.enterBottom())
                .build());
    }
}
