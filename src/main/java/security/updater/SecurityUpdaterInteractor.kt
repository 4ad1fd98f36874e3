package security.updater

import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import monitoring.ErrorCode
import io.reactivex.schedulers.Schedulers
import lifecycle.AppLifecycleProvider
import lifecycle.AppLifecycleState2
import logging.Logger
import util.path.SecurityUpdater

/**
 * Defines an interactor for SecurityUpdater running on app foreground event. It implements the CacheCleanupTask interface.
 * This interactor is used to handle the updates of SecurityUpdater and perform actions on app foreground events.
 *
 * @param securityUpdater the SecurityUpdater instance to be managed
 * @param appLifecycleProvider the provider for app lifecycle states, used to determine the app's current state (foreground or background)
 */
class SecurityUpdaterInteractor(
    private val securityUpdater: SecurityUpdater,
    private val appLifecycleProvider: AppLifecycleProvider
) : CacheCleanupTask {

    /**
     * Tags every error reported from the lifecycle subscription, whatever its cause.
     */
    enum class SecurityUpdaterError : ErrorCode {
        SECURITY_UPDATER_INIT_EXCEPTION
    }

    /**
     * Calls update at most once: on the first foreground event after subscribing.
     * distinctUntilChanged drops repeats of the same state, and AutoDispose ends the wait when the
     * scope ends. Stream errors are logged by onFailure.
     */
    override fun start(scopeProvider: ScopeProvider) {
        appLifecycleProvider.lifecycleEvents()
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .filter { it == AppLifecycleState2.FOREGROUND }
            .firstElement()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { callUpdateOnForeground(it) },
                { onFailure(it) }
            )
    }

    private fun callUpdateOnForeground(it: AppLifecycleState2) {
        securityUpdater.update()
    }

    /**
     * Reports a failure during the initialization of the SecurityUpdater.
     * This method logs the error with its message if available, and an additional error code specific to the SecurityUpdater error.
     * The error reporting is managed by the Logger.
     */
    private fun onFailure(e: Throwable) {
        // A null message is replaced, so the log entry always has text.
        Logger.forErrorCode(SecurityUpdaterError.SECURITY_UPDATER_INIT_EXCEPTION)
            .error(e, e.message ?: "message is null on init")
    }
}
