/*
 * Wires the sign-in pieces for one UAuthApiConfig and exposes them through the WebAuthSession
 * getters. Two identifier stores, built from the platform context and analytics, are shared. The
 * saver given to the session manager uses them, and so does the repository that getAnalytics
 * returns. The session manager is built before the launcher and LinkingViewModel because both take
 * it.
 */
package uauth.impl

import app.auth.customtabs.CctConnectionManager
import app.identity.UserIdentifierCallback
import app.useridentifier.store.UserIdentifierRepositoryImpl
import app.useridentifier.store.UserIdentifierSaverImpl
import auth.linking.LinkingCredentials
import auth.linking.LinkingViewModel
import display.UAuthApiConfig
import identifier.cache.BlockstoreUserIdentifierStore
import identifier.cache.UserIdentifierCache
import nx.e_2
import signin.SignInCredentials
import signin.SignInRouter
import webauth2.WebAuthSession
import webauth2.WebAuthState
import webauth2.WebLaunchListener
import webauth2.WebViewController

open class UAuthComponent(private val apiConfig: UAuthApiConfig): WebAuthSession {

    private val gson = e_2()
    /**
     * These initializers may call getLaunchConfig() because apiConfig is a constructor property
     * and is assigned before any of them run.
     */
    private val loginDependencies = UserIdentifierCache(getLaunchConfig().platformDependencies.context, gson, getLaunchConfig().platformDependencies.presidioAnalytics)
    private val ssoDependencies = BlockstoreUserIdentifierStore(getLaunchConfig().platformDependencies.context, gson, getLaunchConfig().platformDependencies.presidioAnalytics)
    private val dependencies: SignInCredentials = LinkingCredentials()

    private val userIdentifierManager: UserIdentifierCallback = UserIdentifierSaverImpl(setOf(loginDependencies, ssoDependencies))
    private val sessionManager: WebAuthState = UAuthSessionManagerImpl(getLaunchConfig(), userIdentifierManager)
    /**
     * UslLauncherImpl needs the concrete UAuthSessionManagerImpl, so the cast throws
     * ClassCastException if sessionManager is ever another WebAuthState.
     */
    private var launcher: WebLaunchListener = UslLauncherImpl(getLaunchConfig(), sessionManager as UAuthSessionManagerImpl)
    private val sessionRouter: SignInRouter = LinkingViewModel(getLaunchConfig(), sessionManager, launcher, dependencies)

    private val sessionStateProvider: WebViewController = CctConnectionManager(getLaunchConfig())
    private val tokenStore = UserIdentifierRepositoryImpl(setOf(loginDependencies, ssoDependencies))

    override fun getLaunchConfig() = apiConfig
    override fun getController() = sessionStateProvider
    /**
     * Returns false when no featureProvider is set.
     */
    override fun isActive() = getLaunchConfig().clientInfo.featureProvider?.isActive ?: false
    override fun getState() = sessionManager
    override fun getListener() = launcher
    override fun getAnalytics() = tokenStore
}
