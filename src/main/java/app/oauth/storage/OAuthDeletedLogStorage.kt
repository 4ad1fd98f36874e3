package app.oauth.storage

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zalrilix.core.oauth_token_manager.storage.model.OAuthDeletedLogDTO
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type

class OAuthDeletedLogStorage(
        private val context: Context,
        private val moshi: Moshi
) : OAuthRemoteDeleteLogStorage {

    /**
     * Built once, on first use, for the List<OAuthDeletedLogDTO> type that the adapter needs.
     */
    private val logsType: Type by lazy {
        Types.newParameterizedType(MutableList::class.java,
                OAuthDeletedLogDTO::class.java)
    }
    private val logsAdapter: JsonAdapter<List<OAuthDeletedLogDTO>> by lazy {
        moshi.adapter<List<OAuthDeletedLogDTO>>(logsType)
    }

    /**
     * Loads the logs of remote OAuthToken deletion.
     *
     * @return Single that returns A stored List of [OAuthDeletedLogDTO].
     */
    override fun loadLogs(): Single<List<OAuthDeletedLogDTO>> = readLogs()

    /**
     * Appends new OAuthDeletedLog to the stored list, Overwrites the [SharedPreferences].
     *
     * @param oAuthDeleteLogDTO : OAuthDeletedLog to persist in persistent storage.
     * @return [Completable] which upon Subscription will write newly updated list of OAuthDeletedLog to the
     * [SharedPreferences] and emits callback which subscribers can handle.
     */
    override fun addLog(oAuthDeleteLogDTO: OAuthDeletedLogDTO): Completable = readLogs()
            .map { oauthDeletedLogs: List<OAuthDeletedLogDTO> -> oauthDeletedLogs.append(oAuthDeleteLogDTO) }
            .flatMapCompletable { oAuthDeletedLogDTOs -> writeLogs(oAuthDeletedLogDTOs) }

    /**
     * Clears all [OAuthDeletedLogDTO]. It will override a SharedPreference File.
     *
     * @return [Completable] which upon Subscription, clears
     * the persistent storage and emits callback which subscribers can handle.
     */
    override fun clearLogs(): Completable = preferencesSingle()
            .flatMapCompletable(::clearPreferences)

    /**
     * Opening is deferred until subscription, and any exception it throws becomes the Single's
     * error.
     */
    private fun preferencesSingle(): Single<SharedPreferences> = Single
            .fromCallable(::openPreferences)

    /**
     * apply() writes to disk in the background, so this completes before the data is persisted and
     * never reports a write failure.
     */
    private fun writeLogs(logs: List<OAuthDeletedLogDTO>) = preferencesSingle()
            .map { preferences -> preferences.edit().putString("oauth_logs", logsAdapter.toJson(logs)).apply() }
            .ignoreElement()

    /**
     * Reads the logs of remote OAuthToken deletion from Shared Preferences.
     *
     * @return Single that returns A stored List of [OAuthDeletedLogDTO].
     */
    private fun readLogs(): Single<List<OAuthDeletedLogDTO>> = preferencesSingle()
            .map { preferences ->
                logsAdapter.fromJson(preferences.getString("oauth_logs", "[]")
                        ?: "[]") ?: listOf()
            }
            .onErrorReturn { listOf() }

    /**
     * Returns a new list and leaves the receiver unchanged.
     */
    private fun List<OAuthDeletedLogDTO>.append(oAuthDeletedLog: OAuthDeletedLogDTO): List<OAuthDeletedLogDTO> =
            this + oAuthDeletedLog

    /**
     * commit() writes synchronously and returns false on failure, which becomes an IOException
     * error here.
     */
    private fun clearPreferences(it: SharedPreferences): CompletableSource = if (it.edit().clear().commit()) {
        Completable.complete()
    } else {
        Completable.error(IOException("OAuth logs Storage could not be cleared"))
    }

    /**
     * This plain file is separate from the encrypted ".oauth" store.
     */
    private fun openPreferences(): SharedPreferences = context.getSharedPreferences(".oauth_logs", Context.MODE_PRIVATE)
}
