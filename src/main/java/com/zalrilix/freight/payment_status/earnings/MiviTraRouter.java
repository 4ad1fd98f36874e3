/*
 * Drives the earnings screen's child flows. Wallet upsell, payment education and feedback are
 * attached to and detached from the navbar screen stack. Document upload is pushed onto and popped
 * from the plain screen stack. Each attach method wraps a deferred router builder in a screen
 * entry and keeps that entry in a field. The matching detach method uses the field as a guard and,
 * for navbar screens, as the handle to remove.
 */
package com.zalrilix.freight.payment_status.earnings;

import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.GetFeedbackPromptsRes;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.walletupsell.WalletUpsellInteractor;
import com.zalrilix.feedback.FeedbackPresenter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import screen.transition.AnimationFactory;

public class MiviTraRouter extends ViewRouter<MiviTraView, MiviTraInteractor> {

    /**
     * Read by the deferred builders when a screen builds its router, not when the screen is
     * attached.
     */
    private final MiviTraScope scope;
    private final NavbarScreenStack navbar;
    private final ScreenStack screenStack;
    /**
     * Handles of attached screens. Each is null when that screen is not attached through this
     * router. A second attach of the same kind overwrites the handle, so detach acts on the latest
     * one.
     */
    private ScreenEntries walletUpsellScreen;
    private ScreenEntries paymentEducationScreen;
    private ScreenEntries documentUploadScreen;
    private ScreenEntries feedbackScreen;

    MiviTraRouter(final MiviTraScope scope, final MiviTraView view,
                      final MiviTraInteractor interactor, final NavbarScreenStack navbar,
                      final ScreenStack screenStack) {
        super(view, interactor);
        this.scope = scope;
        this.navbar = navbar;
        this.screenStack = screenStack;
    }

    /**
     * Pops the top entry of the plain screen stack without checking or clearing
     * documentUploadScreen.
     */
    void clearScreens() {
        screenStack.pop();
    }

    // Makes the inherited child attach available within this package.
    void onAttachRouter(Router child) {
        attachChild(child);
    }

    // Makes the inherited child detach available within this package.
    void onDetachRouter(Router child) {
        detachChild(child);
    }

    void attachPaymentEducation() {
        // The builder fixes the education type to JOB_EARNINGS and asks the scope for the child
        // router through its router() accessor. The entry uses a bottom-entering transition.
        paymentEducationScreen =
                ScreenEntries.create(
                        new ViewRouterScreen(this) {
                            @Override
                            public ViewRouter buildRouter(ViewGroup container) {
                                return scope.createPaymentEducationScope(container,
                                        PaymentEducationType.JOB_EARNINGS).router();
                            }
                        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                        .build();
        // The same stored entry object is later passed to navbar.detach in detachPaymentEducation.
        navbar.attach(paymentEducationScreen);
    }

    /**
     * url and pageContext are captured here and read only when the screen builds its router. The
     * cast of getInteractor()'s result throws ClassCastException at that point unless that object implements
     * ScreenTransactionListener.
     */
    void attachWalletUpsell(String url, PageContextV2 pageContext) {
        walletUpsellScreen =
                ScreenEntries.create(
                        new ViewRouterScreen(this) {
                            @Override
                            public ViewRouter buildRouter(ViewGroup container) {
                                return scope.createWalletUpsellScope(container, url, pageContext,
                                        (WalletUpsellInteractor.ScreenTransactionListener) MiviTraRouter.this.getInteractor())
                                        .getRouter();
                            }
                        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build()).build();
        navbar.attach(walletUpsellScreen);
    }

    void detachWalletUpsell() {
        // With nothing attached, this is a no-op. Clearing the field afterwards turns a repeated
        // detach into a no-op instead of a second navbar.detach.
        if (walletUpsellScreen != null) {
            navbar.detach(walletUpsellScreen);
            walletUpsellScreen = null;
        }
    }

    void detachPaymentEducation() {
        if (paymentEducationScreen != null) {
            navbar.detach(paymentEducationScreen);
            paymentEducationScreen = null;
        }
    }

    void attachDocumentUpload(DocumentType type, UUID documentUUID,
                              DocumentUploadInteractor.UploadFlowListener listener) {
        // Built through the ScreenStacks factory rather than ScreenEntries. The lambda captures
        // type, UUID and listener and calls buildDocumentUploadRouter only once the stack hands it
        // a view group.
        documentUploadScreen = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> buildDocumentUploadRouter(documentUUID, type, listener, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        // This screen lives on the plain screen stack rather than the navbar, so it is removed by
        // popping instead of by handle.
        screenStack.push(documentUploadScreen);
    }

    /**
     * Reorders the arguments into the scope's order, with the container first, and returns the
     * router built from the new document upload scope.
     */
    private ViewRouter buildDocumentUploadRouter(UUID documentUUID, DocumentType type,
                                                 DocumentUploadInteractor.UploadFlowListener listener,
                                                 ViewGroup parentView) {
        return scope.createDocumentUploadScope(parentView, documentUUID, type, listener)
                .buildRouter();
    }

    /**
     * The stored handle only guards this call and is not passed to screenStack.pop(). That is the
     * same no-argument call clearScreens makes.
     */
    void detachDocumentUpload() {
        if (documentUploadScreen != null) {
            screenStack.pop();
            documentUploadScreen = null;
        }
    }

    public void attachFeedback(final GetFeedbackPromptsRes getFeedbackPromptsRes, final UUID uuid,
                               final FeedbackPresenter.LoadingListener loadingListener) {
        // The prompts response, UUID and loading listener are captured here and reach the feedback
        // scope only when the entry builds its router.
        feedbackScreen = ScreenEntries.create(new ViewRouterScreen(this) {
            @Override
            public ViewRouter buildRouter(ViewGroup container) {
                return scope.createFeedbackScope(container, getFeedbackPromptsRes, uuid,
                        loadingListener).getFeedbackRouter();
            }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
                .build();
        navbar.attach(feedbackScreen);
    }

    public void detachFeedback() {
        if (feedbackScreen != null) {
            navbar.detach(feedbackScreen);
            feedbackScreen = null;
        }
    }
}
