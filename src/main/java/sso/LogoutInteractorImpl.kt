/*
 * Logs out every UUID in an input list and emits how many of them scored 1. Each user first goes
 * through a device step, which either marks the session manager signed out and saves a delete log,
 * or deletes backup tokens. A second step then checks ssoStorage.exists, clears the id token and,
 * if deleteApiToken is set, resets session preferences. The per-user 0 or 1 values are summed on
 * the io scheduler.
 */
package sso

import app.auth.logout2.SsoReset
import app.auth.logout2.SsoStorage
import app.auth.token.UserIdTokenStore
import app.auth2.SessionManager
import app.oauth.storage.OAuthRemoteDeleteLogStorage
import auth.LogoutInfoStorage
import auth.LogoutReason
import com.zalrilix.core.oauth_token_manager.storage.model.OAuthDeletedLogDTO
import identity.backup.BackupOAuthTokensStorage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import threading.MainThreadDispatcher

class LogoutInteractorImpl(
    private val ssoStorage: SsoStorage,
    private val oAuthTokenManager: SessionManager,
    private val idTokenStore: UserIdTokenStore,
    private val oAuthRemoteDeleteLogStorage: OAuthRemoteDeleteLogStorage,
    private val sessionPreferencesStorage: SsoReset,
    private val logoutInfoStorage: LogoutInfoStorage,
    private val backupOAuthTokensStorage: BackupOAuthTokensStorage,
    private val dispatcher: CoroutineDispatcher = MainThreadDispatcher
) : LogoutInteractor {

    /**
     * flatMapSingle subscribes to each user's chain, and reduce sums the results. Any error makes
     * the whole result 0, and an empty list also gives 0 through toSingle. Example: with three
     * UUIDs where exists is true for two, the result is 2.
     */
    override fun convert(input: LogoutInteractor.Input): Single<Int> {
        return Observable.fromIterable(input.userUUID)
            .subscribeOn(Schedulers.io())
            .flatMapSingle {
                logoutUser(it, input)
            }
            .reduce { curr, acc ->
                acc + curr
            }
            .onErrorReturn {
                0
            }
            .toSingle(0)
    }

    /**
     * The device step must finish before the options step starts. Its own value is dropped, so the
     * user's count is whatever logoutWithOptions returns.
     */
    private fun logoutUser(userUUID: String, input: LogoutInteractor.Input): Single<Int> {
        return logoutDevice(userUUID, input)
            .flatMap {
                logoutWithOptions(userUUID, input)
            }
    }

    private fun logoutDevice(userUUID: String, input: LogoutInteractor.Input): Single<Int> {
        // The signed-out flag and the logout reason are written as soon as this method runs. Only
        // the delete-log save waits for subscription, and if it fails, the whole conversion fails.
        return if (userUUID == oAuthTokenManager.accessToken) {
            oAuthTokenManager.setSignedIn(false, this.javaClass.simpleName)
            logoutInfoStorage.save(LogoutReason.CROSS_APP)
            oAuthRemoteDeleteLogStorage.save(
                OAuthDeletedLogDTO(
                    userUUID = userUUID,
                    traceId = input.traceId,
                    sourceAppPackageVersion = input.sourceAppPackageVersion,
                    sourceAppPackageName = input.sourceAppPackageName,
                    currentTimestamp = System.currentTimeMillis()
                )
            ).toSingleDefault(0)
        } else {
            // The suspend deleteTokens call runs on the injected dispatcher, which is
            // MainThreadDispatcher by default. Its errors become 0, so they never abort the chain.
            rxSingle(dispatcher) {
                backupOAuthTokensStorage.deleteTokens(userUUID)
            }.map {
                if (it) {
                    1
                } else {
                    0
                }
            }
                .onErrorReturn {
                    0
                }
        }
    }

    /**
     * A user counts as 1 only when exists emits true. The other sources matter only for their side
     * effects, or when they fail.
     */
    private fun logoutWithOptions(userUUID: String, input: LogoutInteractor.Input): Single<Int> {
        return if (input.deleteApiToken) {
            val appLogout = ssoStorage.exists(userUUID)
                .onErrorReturn { false }

            val apiLogout = idTokenStore.clearToken(userUUID)
                .toSingle { true }
                .onErrorReturn { false }

            // A reset failure is not caught, unlike the other sources, so it fails the zip and
            // makes the overall result 0.
            val sessionLogout = sessionPreferencesStorage.reset()
                .toSingle { true }

            return Single.zip(appLogout, apiLogout, sessionLogout) { ssoAccountDeleted, _, _ ->
                ssoAccountDeleted
            }.map { if (it) 1 else 0 }
        } else {
            val appLogout = ssoStorage.exists(userUUID)
                .onErrorReturn { false }

            val apiLogout = idTokenStore.clearToken(userUUID)
                .toSingle { true }
                .onErrorReturn { false }

            return Single.zip(appLogout, apiLogout) { ssoAccountDeleted, _ ->
                ssoAccountDeleted
            }.map { if (it) 1 else 0 }
        }
    }
}
