package app.oauth.storage

import com.zalrilix.core.oauth_token_manager.storage.model.OAuthDeletedLogDTO
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The sign-outs of this app's user that other apps asked for, kept until they are reported.
 */
interface OAuthRemoteDeleteLogStorage {
    fun loadLogs(): Single<List<OAuthDeletedLogDTO>>

    fun addLog(oAuthDeleteLogDTO: OAuthDeletedLogDTO): Completable

    fun clearLogs(): Completable
}
