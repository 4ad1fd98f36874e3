/*
 * Biometrics screen view implementing LanneRaListener.MetaContractTracker. It starts
 * authentication through a single BiometricsController, exposes that controller's events and shows
 * toasts and modals on its context. Authentication needs a FragmentActivity, which it finds by
 * unwrapping the view's context.
 */
package com.uber.safety.identity.verification.biometrics

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import authentication.BiometricsController
import com.uber.autodispose.ScopeProvider
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.ui.commons.widget.BitLoadingIndicator
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.toast.Toaster
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * Default view for Biometrics.
 */
open class BiometricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(
    context,
    attrs,
    defStyleAttr
),
    LanneRaListener.MetaContractTracker {

    private val loadingIndicator: BitLoadingIndicator by lazy {
        findViewById(R.id.ub__biometrics_loading)
    }
    /**
     * There is one controller per view, created with the construction context; authenticate and
     * biometricEvents both use this instance.
     */
    private val biometricsController: BiometricsController = BiometricsController(context)

    private fun getFragmentActivity(): FragmentActivity? {
        return context.findActivity()
    }

    /**
     * true reports only that a FragmentActivity was found and handed to the controller, not the
     * outcome of authentication. false means no activity was reachable from the context and
     * nothing was started.
     */
    override fun authenticate(): Boolean {
        val activity: FragmentActivity? = getFragmentActivity()
        return if (activity != null) {
            biometricsController.authenticate(activity)
            true
        } else {
            false
        }
    }

    override fun biometricEvents(): Observable<BiometricsController.Event> {
        return biometricsController.events()
    }

    /**
     * A null text falls back to the generic success message resource.
     */
    override fun showToast(text: CharSequence?) {
        Toaster.show(
            context,
            text ?: StringResolver.resolve(context, null, R.string.ub__native_biometrics_success_message),
            0
        )
    }

    override fun showModal(
        modalFactory: ModalFactory,
        modal: IdentityVerificationModalViewModel,
        scopeProvider: ScopeProvider
    ) {
        modalFactory.createModal(
            scopeProvider,
            context,
            modal
        )
    }

    /**
     * Follows ContextWrapper baseContext links until a FragmentActivity appears. A wrapper with a
     * null base, or a context that is neither kind, ends the walk with null. For example, a
     * ContextThemeWrapper around the activity is unwrapped once before the activity matches.
     */
    private fun Context.findActivity(): FragmentActivity? {
        var curContext = this
        while (true) {
            when (curContext) {
                is FragmentActivity -> return curContext
                is ContextWrapper -> curContext = curContext.baseContext ?: return null
                else -> return null
            }
        }
    }
}
