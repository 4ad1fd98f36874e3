/*
 * Routes the simplified ValvoNo flow by pushing a child flow screen onto a shared screen stack,
 * and by adding or removing an uploader router whose view sits inside this router's own view. The
 * pushed screen builds its child router only inside the screen's callback, using the scope's
 * builder, and the entry uses a bottom-entering animation and the tag FLOW_RIB. The uploader path
 * is separate from the screen path: attachUploader stores the router and adds its view, and
 * detachUploader undoes those steps in reverse order.
 */
package com.uber.safety.identity.verification.flow.valvono.simplification.rib

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.safety.identity.verification.valvono.model.ValvoNoContext
import com.uber.safety.identity.verification.valvono.model.ValvoNoFlowAction
import com.uber.usnap_uploader.DocumentUploader
import com.uber.usnap_uploader.USnapUploaderRouter
import com.uber.usnap_uploader.model.USnapUploaderStatus
import com.zalrilix.usnap.model.USnapConfig
import com.zalrilix.usnap.model.USnapDocument
import io.reactivex.Observable
import permission.RxPermission
import screen.transition.AnimationFactory

class IdentityVerificationFlowValvoNoSimplifiedRouter(
    view: IdentityVerificationFlowValvoNoSimplifiedView,
    interactor: ValvoNoSimplifiedInteractor,
    private val scope: ValvoNoSimplifiedScope,
    private val screenStack: ScreenStack
) : ViewRouter<IdentityVerificationFlowValvoNoSimplifiedView, ValvoNoSimplifiedInteractor>(view, interactor) {

    /**
     * Assigned only inside the screen callback of pushValvoNoScreen, so it stays null until that
     * callback runs, and it is cleared on every pop.
     */
    private var childRouter: ViewRouter<*, *>? = null
    /**
     * Holds the router built by the most recent attachUploader until detachUploader clears it.
     */
    private var uploaderRouter: USnapUploaderRouter? = null

    fun pushValvoNoScreen(
        valvoNoContext: ValvoNoContext,
        rxPermission: RxPermission,
        valvoNoFlowActionObservable: Observable<ValvoNoFlowAction>
    ) {
        screenStack.a(ScreenEntries.a(
            object : ViewRouterScreen(this) {
                // Each time this callback runs, a new child router is built and replaces
                // childRouter, with this router's view given as the view argument and
                // Optional.absent() as the fifth argument.
                override fun a(parentView: ViewGroup): ViewRouter<*, *> {
                    return scope.valvoNoRouterBuilder(
                        this@IdentityVerificationFlowValvoNoSimplifiedRouter.view,
                        screenStack,
                        valvoNoContext,
                        rxPermission,
                        Optional.absent(),
                        valvoNoFlowActionObservable
                    ).build().also {
                        childRouter = it
                    }
                }
            },
            AnimationFactory.builder(AnimationFactory.Transition.ENTER_BOTTOM).build(),
            "FLOW_RIB"
        ).b())
    }

    /**
     * screenStack.a() takes no entry, so nothing ties this call to the screen that
     * pushValvoNoScreen pushed. childRouter is cleared afterwards in either case.
     */
    fun popValvoNoScreen() {
        screenStack.a()
        childRouter = null
    }

    fun attachUploader(
        documentImages: List<USnapDocument>,
        verificationStatus: Observable<USnapUploaderStatus>,
        documentUploaderOptional: Optional<DocumentUploader>,
        uSnapConfig: USnapConfig
    ) {
        // The built router is stored first and passed to c. Only after that is its view added to
        // this router's view.
        scope.uploaderRouterBuilder(view, documentImages, verificationStatus, documentUploaderOptional, uSnapConfig)
            .build()
            .also {
                uploaderRouter = it
                c(it)
                view.addView(it.view)
            }
    }

    /**
     * Reverses the attach steps: the view is removed, d is called, and the field is cleared. When
     * no uploader is attached, it does nothing.
     */
    fun detachUploader() {
        uploaderRouter?.let {
            view.removeView(it.view)
            d(it)
            uploaderRouter = null
        }
    }
}
