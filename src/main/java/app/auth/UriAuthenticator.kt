/*
 * Wraps a WebAuthService authentication call and reports its lifecycle to a WebEventRelay. Each
 * subscription emits AUTH_INIT, a success emits AUTH_SUCCESS, and an error emits AUTH_FAILED
 * before the error continues downstream.
 */
package app.auth

import android.net.Uri
import act.CustomErrorConfig
import app.webauth.WebAuthService
import app.evleto.WebEvent2
import app.evleto.WebEventType
import app.evleto.WebGenericErrorEvent
import app.webview.WebEventRelay
import io.reactivex.Single

/**
 * consume auth uris.
 */
open class UriAuthenticator(
        private val authenticator: WebAuthService,
        private val sessionManagerImpl: WebEventRelay
) {

    /**
     * The resulting Uri and any error pass through unchanged. The events only observe the call,
     * and each event carries the input uri as a string.
     */
    open fun authenticate(uri: Uri): Single<Uri> {
        return authenticator.authenticate(uri)
                .doOnSubscribe { sessionManagerImpl.onWebEvent(WebEvent2(WebEventType.AUTH_INIT, uri.toString())) }
                .doOnSuccess { sessionManagerImpl.onWebEvent(WebEvent2(WebEventType.AUTH_SUCCESS, uri.toString())) }
                .doOnError {
                    // A throwable with no message is reported with an empty message string rather
                    // than null.
                    sessionManagerImpl.onWebEvent(
                            WebGenericErrorEvent(
                                    WebEventType.AUTH_FAILED,
                                    uri.toString(),
                                    1010,
                                    it.message ?: "",
                                    CustomErrorConfig()
                            )
                    )
                }
    }

    companion object
}
