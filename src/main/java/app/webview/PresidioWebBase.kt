/*
 * Shared base for the web components. It owns the WebEventRelay that callers observe through
 * getEvleTo and lazily builds a UriAuthenticator from the auth config. It preloads a URL by
 * authenticating it first, then hands the result to the overridable onPreloadComplete.
 */
package app.webview

import android.net.Uri
import app.auth.UriAuthenticator
import app.webauth.WebAuthFactory
import app.evleto.PresidioWebComponent
import app.evleto.WebEventSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import navbar.model.PresidioWebConfig

open class PresidioWebBase(
    protected val presidioWebConfig: PresidioWebConfig
) : PresidioWebComponent {

    private val disposables = CompositeDisposable()

    /**
     * Also passed to the authenticator and, in CustomTabWebView, to the navigation callbacks, so
     * their events reach this same relay.
     */
    val webViewState: WebEventRelay = WebEventRelay()

    override fun setCurrentUrl(url: String?) {
        webViewState.currentUrl = url
    }

    /**
     * Built once, on first access, and null when authConfig is null. The config is copied with the
     * webview identifier as client id only when the flag is on and clientIdentifier is null;
     * otherwise it is used unchanged.
     */
    private val resolvedConfig: Lazy<UriAuthenticator?> =
        lazy {
            presidioWebConfig.authConfig?.let {
                if (it.webAuthParameters.useWebviewIdentifierAsClientId().cachedValue) {
                    if (it.clientIdentifier == null) {
                        // fall back to the webview identifier when no client identifier is set
                        val parameters = it.copy(clientIdentifier = presidioWebConfig.presidioWebviewIdentifier)
                        UriAuthenticator(WebAuthFactory.create(parameters), webViewState)
                    } else {
                        UriAuthenticator(WebAuthFactory.create(it), webViewState)
                    }
                } else {
                    UriAuthenticator(WebAuthFactory.create(it), webViewState)
                }
            }
        }

    override fun getEvleTo(): WebEventSource {
        return webViewState
    }

    open fun getCachedConfig(): UriAuthenticator? {
        return resolvedConfig.value
    }

    open fun preloadUrl(url: String) {
        // Without an authenticator, the original URL completes immediately.
        val preloadObservable = getCachedConfig()?.authenticate(Uri.parse(url))
        if (preloadObservable != null) {
            val disposePreload =
                preloadObservable.a(AndroidSchedulers.mainThread())
                    .b { clearDisposables() }
                    .subscribe(
                        {
                            Logger.log("presidio-webview, interceptor complete successfully")
                            // On success the authenticated URI is passed on; on error the
                            // unmodified url is used instead, so onPreloadComplete runs in either
                            // case.
                            onPreloadComplete(it.toString())
                        },
                        {
                            Logger.log("presidio-webview, interceptor return an error ${it.message}")
                            onPreloadComplete(url)
                        })
            disposables.a(disposePreload)
        } else {
            onPreloadComplete(url)
        }
    }

    private fun clearDisposables() {
        disposables.a()
    }

    /**
     * Hook for subclasses; the base version only logs and ignores the URL.
     */
    open fun onPreloadComplete(url: String) {
        Logger.log("presidio-webview onPreloadComplete")
    }
}
