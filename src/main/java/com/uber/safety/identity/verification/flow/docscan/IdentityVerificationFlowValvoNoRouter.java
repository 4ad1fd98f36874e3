/*
 * Hosts the document-scan flow's view and builds its two children through the scope. The scan
 * child is wrapped in a screen and handed to the shared screen stack. The uploader child has its
 * view added directly into this router's view. The childRouter and uploaderRouter fields hold the
 * live children: popValvoNo clears the first and detachUploader clears the second.
 */
package com.uber.safety.identity.verification.flow.docscan;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.safety.identity.verification.valvono.model.ValvoNoContext;
import com.uber.safety.identity.verification.valvono.model.ValvoNoFlowAction;
import com.uber.usnap_uploader.USnapUploaderRouter;
import com.uber.usnap_uploader.model.USnapUploaderStatus;
import com.zalrilix.usnap.model.USnapConfig;
import com.zalrilix.usnap.model.USnapDocument;

import io.reactivex.Observable;

import java.util.List;

import permission.AppPermissionStream;
import screen.transition.AnimationFactory;

public class IdentityVerificationFlowValvoNoRouter
    extends ViewRouter<IdentityVerificationFlowValvoNoView, FetchedGroupUuidWrapperSource> {

    /**
     * The same stack is used by the calls in this router and is also passed into buildValvoNo, so
     * the scan child works on the stack this router uses.
     */
    private final com.uber.rib.core.screenstack.f_2 screenStack;
    private final IdentityVerificationFlowValvoNoScope scope;
    /**
     * Null whenever no uploader is attached; detachUploader relies on that null to tell whether
     * there is anything to remove.
     */
    private USnapUploaderRouter uploaderRouter;
    /**
     * Holds the router that the pushed screen built, and stays null until that screen's builder
     * runs or after popValvoNo.
     */
    private ViewRouter<?, ?> childRouter;

    IdentityVerificationFlowValvoNoRouter(
        IdentityVerificationFlowValvoNoScope scope,
        IdentityVerificationFlowValvoNoView view,
        FetchedGroupUuidWrapperSource interactor,
        com.uber.rib.core.screenstack.f_2 screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
    }

    void pushValvoNo(
        ValvoNoContext context, AppPermissionStream appPermissionStream,
        Observable<ValvoNoFlowAction> valvoNoFlowActionRelay) {
        // The entry carries the ENTER_BOTTOM animation and the "FLOW_RIB" tag, and wraps a screen
        // tied to this router.
        screenStack.a(
            ScreenEntries.a(
                new ViewRouterScreen(this) {
                    // Builds the scan child with this router's view as its parent view group and
                    // the shared stack. It keeps the result in childRouter before returning it, so
                    // popValvoNo has a reference to clear.
                    @Override
                    public ViewRouter a(ViewGroup viewGroup) {
                        // The absent Optional fills the camera permission content view slot of
                        // buildValvoNo, so no custom permission view is supplied.
                        childRouter = scope.buildValvoNo(
                            IdentityVerificationFlowValvoNoRouter.this.getView(),
                            screenStack,
                            context,
                            appPermissionStream,
                            Optional.absent(),
                            valvoNoFlowActionRelay)
                            .buildRouter();
                        return childRouter;
                    }
                },
                AnimationFactory
                    .forTransition(AnimationFactory.Transition.ENTER_BOTTOM)
                    .build(),
                "FLOW_RIB")
                .b());
    }

    void popValvoNo() {
        screenStack.a();
        // Only this method resets childRouter, so after a pop the field no longer points at the
        // removed child.
        childRouter = null;
    }

    void attachUploader(
        List<USnapDocument> documentList,
        Observable<USnapUploaderStatus> uploaderStatusRelay,
        Optional<com.uber.usnap_uploader.USnapUploaderOption> flowOption,
        USnapConfig uSnapConfig) {
        uploaderRouter =
            scope.buildUploader(
                getView(),
                documentList,
                uploaderStatusRelay,
                flowOption,
                uSnapConfig).buildRouter();
        // The uploader router is handed on first and its view is added afterwards; detachUploader
        // undoes the two steps in reverse order, removing the view before its own router call.
        c(uploaderRouter);
        getView().addView(uploaderRouter.getView());
    }

    void detachUploader() {
        // A second detach, or a detach with no earlier attach, finds null here and does nothing.
        if (uploaderRouter != null) {
            getView().removeView(uploaderRouter.getView());
            d(uploaderRouter);
            uploaderRouter = null;
        }
    }
}
