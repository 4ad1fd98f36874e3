/*
 * Opens and closes the child screens of the past-jobs screen. Document upload and MiviTra entries
 * go onto the screen stack taken from ScreenStackSource, and feedback goes onto the navbar stack.
 * Each show method wraps a callback that builds the child router through DravaLioScope, so a child
 * scope is created only when the stack invokes that callback with a ViewGroup. The router keeps
 * the last document upload and feedback entries so the matching dismiss calls can remove them.
 * showMiviTra keeps nothing, so this class never removes that entry.
 */
package com.zalrilix.freight_dravalio;

import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;

import screens.ScreenStackSource;

import screen.transition.AnimationFactory;

public class DravaLioRouter extends ViewRouter<DravaLioView, DravaLioInteractor> {

    /**
     * Read from the holder once at construction and kept for the router's whole lifetime.
     */
    private final ScreenStack screenStack;
    private final DravaLioScope scope;
    private final NavbarScreenStack navbarStack;

    private ScreenEntries feedbackScreen;
    private ScreenEntries documentUploadScreen;

    public DravaLioRouter(DravaLioView view, DravaLioInteractor interactor, ScreenStackSource screenStackHolder, NavbarScreenStack navbarStack, DravaLioScope scope) {
        super(view, interactor);

        this.screenStack = screenStackHolder.screenStack();
        this.navbarStack = navbarStack;
        this.scope = scope;
    }

    /**
     * attachRouter and detachRouter let other classes in this package reach ViewRouter's protected
     * attachChild and detachChild.
     */
    void attachRouter(Router r) {
        attachChild(r);
    }

    void detachRouter(Router r) {
        detachChild(r);
    }

    void showDocumentUpload(UUID carrierUUID, DocumentType documentType, DocumentUploadInteractor.UploadFlowListener listener) {
        // Overwrites any earlier entry. After two shows without a dismiss, only the newest entry
        // is remembered, and a single dismiss clears the field.
        documentUploadScreen = ScreenStacks.provideFactory().routerFactory(group -> buildDocumentUpload(carrierUUID, documentType ,listener, group))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();

        screenStack.push(documentUploadScreen);
    }

    private ViewRouter buildDocumentUpload(UUID carrierUUID, DocumentType documentType, DocumentUploadInteractor.UploadFlowListener listener, ViewGroup group) {
        return scope.createDocumentUploadScope(group, carrierUUID ,documentType , listener).buildRouter();
    }

    /**
     * Does nothing when no upload screen was shown or it was already dismissed. The stored entry
     * is not passed to pop(): the field only records that an upload was pushed, and clearing it
     * makes a repeated call a no-op.
     */
    void dismissDocumentUpload() {
        if(documentUploadScreen != null) {
            screenStack.pop();
            documentUploadScreen = null;
        }
    }

    public void showFeedback(GetFeedbackPromptsRes prompts, UUID jobUuid, FeedbackPresenter.LoadingListener listener) {
        // The anonymous ViewRouterScreen builds the feedback router from the prompts, job UUID and
        // loading listener captured from this call.
        feedbackScreen = ScreenEntries.create(
                new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup viewGroup) {
                        return DravaLioRouter.this.scope.createFeedbackScope(viewGroup, prompts, jobUuid, listener).getFeedbackRouter();
                    }
                },
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()
        ).build();

        // Feedback lives on the navbar stack, not on screenStack, so dismissFeedback detaches it
        // from there. The value returned by attach is ignored; detach later receives the stored
        // entry.
        this.navbarStack.attach(feedbackScreen);
    }

    public void dismissFeedback() {
        if(feedbackScreen != null) {
            this.navbarStack.detach(feedbackScreen);
            feedbackScreen = null;
        }
    }

    void showMiviTra(UUID jobUuid) {

        // The entry is only a local variable, so nothing here can detach it later. true is passed
        // as showViewJobEntryPoint.
        ScreenEntries screenEntries = ScreenEntries.create(
                new ViewRouterScreen(this) {
                    @Override
                    public ViewRouter buildRouter(ViewGroup group) {
                        return DravaLioRouter.this.scope.createMiviTraScope(group, jobUuid, true).getRouter();
                    }
                },
                AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END).build()
        ).build();

        screenStack.push(screenEntries);
    }
}
