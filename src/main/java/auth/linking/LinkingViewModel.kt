/*
 * A SignInViewModel built from an auth config, a web auth state, a web launch listener and a
 * credential manager. It holds a CompositeDisposable, a relay of optional form errors, a pending
 * hint string, a Subjects holder and a fixed list of supported sign-in actions.
 */
package auth.linking

import com.google.common.base.Optional
import com.uber.model.core.generated.rtapi.services.silkscreen.SubmitFormErrors
import display.UAuthApiConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxrelay2.BehaviorRelay
import signin.LinkingClientCredentialManager
import signin.SignInAction
import signin.SignInViewModel
import webauth2.WebAuthState
import webauth2.WebLaunchListener

open class LinkingViewModel(private val uAuthAPIConfig: UAuthApiConfig,
                            private val uAuthSessionManager: WebAuthState,
                            private val authenticator: WebLaunchListener,
                            private val linkingClientCredentialManager: LinkingClientCredentialManager,
                            ) : SignInViewModel {

    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * BehaviorRelay replays its latest value to each new subscriber; wrapping in Optional lets "no
     * errors" be emitted, since relays reject null.
     */
    private val errorsSubject: BehaviorRelay<Optional<SubmitFormErrors>> = BehaviorRelay.create()
    private var pendingHint: String = ""

    private var subjects = Subjects()

    private val supportedActions: List<SignInAction> = listOf(
        SignInAction.CONTINUE_WITH_LINKING,
        SignInAction.CONTINUE_WITH_SIGNUP,
        SignInAction.CONTINUE_WITH_SSO,
        SignInAction.CONTINUE_WITH)

    /**
     * An inner class, so each Subjects instance belongs to one view model; its events subject
     * emits only to current subscribers.
     */
    inner class Subjects {
        private val events: PublishSubject<Any> = PublishSubject.create()
        private val errors: BehaviorRelay<SubmitFormErrors> = BehaviorRelay.create()
    }

    companion object
}
