/*
 * Keeps SSO records as one JSON array under a single key in a private preferences file, converted
 * through a lazily built Moshi list adapter. Each public operation reads the whole list with
 * readAll, changes it in memory and writes the whole list back with saveAll. Preferences are
 * opened on the io scheduler, and writes use commit so a failed write becomes an IOException in
 * the returned stream.
 */
package app.auth.logout2

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.uber.firstpartysso.storage.model.SSOFirstPartyDTO
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Type

class SsoFirstPartyStore(private val context: Context, private val moshi: Moshi) : SsoStorage {

    private val listType: Type by lazy { Types.newParameterizedType(List::class.java, SSOFirstPartyDTO::class.java) }
    /**
     * Built once on first use from the parameterized List<SSOFirstPartyDTO> type above.
     */
    private val listSource: JsonAdapter<List<SSOFirstPartyDTO>> by lazy {
        moshi.adapter<List<SSOFirstPartyDTO>>(listType)
    }

    override fun findAll(): Single<List<SSOFirstPartyDTO>> {
        return readAll()
    }

    override fun find(userUuid: String): Maybe<SSOFirstPartyDTO> {
        return findAll().flatMapMaybe {
            // If several records share the uuid, only the first in stored order is returned.
            val entry = it.firstOrNull { entry -> (entry.userUuid == userUuid) }
            if (entry != null) Maybe.just(entry) else Maybe.empty<SSOFirstPartyDTO>()
        }
    }

    override fun save(ssoFirstPartyDTO: SSOFirstPartyDTO): Completable {
        // When a record with the same userUuid already exists, filter yields an empty Maybe and
        // flatMapCompletable completes without writing, so save never stores a duplicate uuid.
        return readAll()
                .filter { dtoList ->
                    dtoList.none { it.userUuid == ssoFirstPartyDTO.userUuid }
                }
                .map { dtos ->
                    dtos.withDto(ssoFirstPartyDTO)
                }
                .flatMapCompletable { saveAll(it) }
    }

    override fun remove(ssoFirstPartyDTO: SSOFirstPartyDTO): Completable {
        return readAll()
                .filter { dtoList ->
                    dtoList.any { it.userUuid == ssoFirstPartyDTO.userUuid }
                }
                .map {
                    it.withoutUuid(ssoFirstPartyDTO.userUuid)
                }
                .map { dtos -> dtos.withDto(ssoFirstPartyDTO) }
                .flatMapCompletable { saveAll(it) }
    }

    /**
     * The result is a Maybe: empty when no record matches, true once the filtered list has been
     * saved, and false for any read or write error.
     */
    override fun exists(userUuid: String) =
            readAll()
                    .filter { dtoList ->
                        dtoList.any { it.userUuid == userUuid }
                    }
                    .map {
                        it.withoutUuid(userUuid)
                    }
                    .flatMapSingle { saveAll(it).toSingle { true } }
                    .onErrorReturn { falseOnError(it) }

    private fun List<SSOFirstPartyDTO>.withDto(ssoFirstPartyDTO: SSOFirstPartyDTO) =
            this + ssoFirstPartyDTO

    private fun List<SSOFirstPartyDTO>.withoutUuid(userUuid: String?) =
            filter { it.userUuid != userUuid }

    private fun falseOnError(it: Throwable) = false


    override fun clearAll(): Completable {
        return getPreferences().flatMapCompletable {
            // commit is synchronous and returns whether the write reached storage, unlike apply.
            if (it.edit().clear().commit()) Completable.complete()
            else Completable.error(IOException("SSO Storage could not be cleared"))
        }
    }

    private fun getPreferences(): Single<SharedPreferences> =
            Single.fromCallable { context.getSharedPreferences(".sso", Context.MODE_PRIVATE) }.subscribeOn(Schedulers.io())

    private fun readAll(): Single<List<SSOFirstPartyDTO>> {
        return getPreferences().map {
            // A missing key reads as "[]", so an empty store yields an empty list rather than an
            // error.
            listSource.fromJson(it.getString(keyUserUuidList, "[]") ?: "[]")
        }
    }

    private fun saveAll(dtos: List<SSOFirstPartyDTO>): Completable {
        return getPreferences().flatMapCompletable {
            // The full list replaces the stored value, so callers must pass every record they want
            // kept.
            if (it.edit().putString(keyUserUuidList, listSource.toJson(dtos)).commit()) Completable.complete()
            else Completable.error(IOException("SSO Storage could not be written"))
        }
    }

    companion object {
        private const val keyUserUuidList = "user_uuids"
    }

}
