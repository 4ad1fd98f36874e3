/*
 * Reports every stored delete log to analytics and then clears the stored logs, all as one
 * Completable. The logs are cleared on both paths. They are cleared after a successful report, or
 * after any error in loading, reporting or clearing. In the error case the error is still passed
 * on once that clear finishes.
 */
package app.oauth.reauth

import app.oauth.analytics.OAuthAnalyticsHelper
import app.oauth.storage.OAuthRemoteDeleteLogStorage
import com.zalrilix.core.oauth_token_manager.storage.model.OAuthDeletedLogDTO
import io.reactivex.Completable
import io.reactivex.Single

class RemoteDeleteLogSyncer(
    private val oAuthRemoteDeleteLogStorage: OAuthRemoteDeleteLogStorage,
    private val oAuthAnalyticsHelper: OAuthAnalyticsHelper,
) : RemoteDeleteLogUseCase {
    override fun syncAll(input: Unit): Completable {
        return oAuthRemoteDeleteLogStorage.loadLogs()
            .flatMap { logs -> deleteRemote(logs) }
            .flatMapCompletable { oAuthRemoteDeleteLogStorage.clearLogs() }
            .onErrorResumeNext { error -> oAuthRemoteDeleteLogStorage.clearLogs().andThen(Completable.error(error)) }
    }

    private fun deleteRemote(logs: List<OAuthDeletedLogDTO>): Single<Unit> {
        // fromCallable runs the reports only on subscription, and an exception thrown while
        // tracking fails the Single.
        return Single.fromCallable { reportDeletedLogs(logs) }
    }

    private fun reportDeletedLogs(logs: List<OAuthDeletedLogDTO>) {
        for (it in logs) {
            val userUuid = it.userUUID
            oAuthAnalyticsHelper.trackDeletedLog(
                inquirer = userUuid,
                uuid = it.traceId,
                appId = it.sourceAppPackage,
                appVersion = it.sourceAppVersion,
                deleteTime = it.timeInMillis,
            )
        }
    }
}
