/*
 * Keeps each user's ID token in one JSON list stored in the OAuthStorage preferences and converted
 * by Moshi. Writes go through updateTokens, which holds a one-permit semaphore while it reads the
 * list, transforms it and commits it back. Reads use readTokens without the lock. Preferences are
 * fetched on the io scheduler, and a missing preferences object fails the stream with an
 * IOException.
 */
package app.auth.token

import android.content.SharedPreferences
import app.oauth.storage.OAuthStorage
import com.squareup.moshi.Moshi
import com.uber.identity.oauth.id_token.store.model.UserIdTokenDTO
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.Semaphore

class UserIdTokenStore2(
    private val oAuthSharedPreferencesProvider: OAuthStorage,
    private val moshi: Moshi
) : UserIdTokenStore {

    /**
     * The list type is built on first use from UserListTypeProvider; the adapter below is also
     * created only on the first read or write.
     */
    private val listTypeLazy = lazy(UserListTypeProvider)
    private val listType: Type get() = listTypeLazy.value
    private val tokenListLazy = lazy { moshi.adapter<List<UserIdTokenDTO>>(listType) }

    // Allows one read-transform-write of the token list at a time.
    private val updateLock = Semaphore(1)

    // Replaces any stored token of the same user with the given one.
    override fun saveToken(userIdToken: UserIdTokenDTO): Completable =
        updateTokens { tokens ->
            tokens
                .filter { it.userUuid != userIdToken.userUuid }
                .plus(userIdToken)
        }.ignoreElement()

    /**
     * Drops every entry with this uuid; when none match, the unchanged list is still written back.
     */
    override fun clearToken(userUuid: String): Completable =
        updateTokens { tokens ->
            tokens.filter { it.userUuid != userUuid }
        }.ignoreElement()

    /**
     * Emits the first token with a matching uuid, or completes empty; it skips updateLock, so it
     * can run while a write is in progress.
     */
    override fun findToken(userUuid: String): Maybe<UserIdTokenDTO> =
        readTokens().flatMapMaybe { tokens ->
            tokens.find { it.userUuid == userUuid }
                ?.let { Maybe.just(it) }
                ?: Maybe.empty()
        }

    /**
     * The permit is taken when the Single is subscribed, blocking an io thread until any other
     * update finishes; the disposer releases it on success, error or disposal.
     */
    private fun updateTokens(transform: (List<UserIdTokenDTO>) -> List<UserIdTokenDTO>): Single<List<UserIdTokenDTO>> =
        Single.using(
            { updateLock.acquire(); updateLock },
            {
                // The read sits inside the lock so two saves for different users cannot both read
                // [] and leave only the last write.
                readTokens()
                    .map(transform)
                    .flatMap { updated ->
                        saveTokens(updated).andThen(Single.just(updated))
                    }
            },
            { it.release() }
        ).subscribeOn(Schedulers.io())

    /**
     * A missing key reads as "[]" and so gives an empty list; JSON that cannot be parsed makes
     * Moshi throw, which fails the Single.
     */
    private fun readTokens(): Single<List<UserIdTokenDTO>> =
        getPreferencesSingle()
            .map { prefs ->
                val json = prefs.getString(KEY_UNMARSHALLED_ID_TOKENS, "[]") ?: "[]"
                tokenListLazy.value.fromJson(json) as List<UserIdTokenDTO>
            }

    private fun getPreferencesSingle(): Single<SharedPreferences> =
        Single
            .fromCallable {
                // Turns a null preferences object into an error instead of emitting nothing.
                oAuthSharedPreferencesProvider.preferences ?: throw IOException("Secure storage could not be obtained.")
            }
            .subscribeOn(Schedulers.io())

    /**
     * commit writes synchronously on the io thread; ignoreElement drops its boolean result.
     */
    private fun saveTokens(tokens: List<UserIdTokenDTO>): Completable =
        getPreferencesSingle()
            .map { prefs ->
                prefs
                    .edit()
                    .putString(KEY_UNMARSHALLED_ID_TOKENS, tokenListLazy.value.toJson(tokens))
                    .commit()
            }
            .ignoreElement()

    companion object {
        // The whole token list is stored as one JSON string under this key.
        private const val KEY_UNMARSHALLED_ID_TOKENS = "unmarshalled_id_tokens"
    }
}
