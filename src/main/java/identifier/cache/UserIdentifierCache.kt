/*
 * Loads saved user identifiers from shared preferences once, on a background thread, and keeps the
 * result in a BehaviorRelay so later reads get the last loaded list; it also writes one identifier
 * back as JSON. clear() uses an atomic flag so the load runs at most once per instance.
 * observeWrapper starts the load if needed and waits for the relay's first value, while getWrapper
 * only looks at what is already there. Loading prefers the JSON entry, then falls back to older
 * separate keys and an email preference, and each step tracks an analytics event tagged as shared
 * preferences storage.
 */
package identifier.cache

import android.content.Context
import android.content.SharedPreferences
import app.identity.UserIdentifierJson
import app.identity.UserIdentifierStore
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierAutofillPrefetchFailedEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierAutofillPrefetchFailedEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierAutofillPrefetchStartEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierAutofillPrefetchStartEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierAutofillPrefetchSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierAutofillPrefetchSuccessEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierDataStoreType
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierErrorCode
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierGetEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierGetEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierPayload
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierPeekEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierPeekEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierSaveEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierSaveEvent
import com.uber.user_identifier.model.UserIdentifier
import com.uber.user_identifier.model.UserIdentifierStoreType
import com.uber.user_identifier.model.UserIdentifierWrapper
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.concurrent.atomic.AtomicBoolean

class UserIdentifierCache(
    private val context: Context,
    private val gson: Gson,
    private val presidioAnalytics: AnalyticsTracker,
) : UserIdentifierStore {

    /**
     * Lazy, so the preferences file is opened only on the first load or save; both use this same
     * file.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(".usl_pref_persistent", Context.MODE_PRIVATE)
    }

    /**
     * Has no value until the load finishes, then holds a list, which is empty when nothing was
     * found or the load failed. A missing value therefore means "not loaded yet", which is not the
     * same as "loaded and empty".
     */
    private val identifierRelay = BehaviorRelay.create<List<UserIdentifier>>()
    /**
     * Set to true once in clear() and never reset in this class, so every later call to clear()
     * returns at once.
     */
    private val prefetchStarted = AtomicBoolean(false)
    private var prefetchDisposable: Disposable? = null

    override fun clear() {
        // compareAndSet lets only one caller change false to true, so concurrent callers cannot
        // start two loads.
        if (!prefetchStarted.compareAndSet(false, true)) {
            return
        }

        // fromCallable defers the read until subscription, and subscribeOn moves it and the start
        // event onto the io scheduler.
        prefetchDisposable = Single.fromCallable {
            loadCachedIdentifiers()
        }.doOnSubscribe {
            // Tracked on subscription, before loadCachedIdentifiers runs, so a start event comes
            // before every success or failure event.
            presidioAnalytics.track(
                UserIdentifierAutofillPrefetchStartEvent(
                    UserIdentifierAutofillPrefetchStartEnum.ID_DFD0A412_E0DE,
                    payload = UserIdentifierPayload(
                        dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                    ),
                ),
            )
        }.doOnError { error ->
            reportPrefetchFailure(error)
        }.onErrorReturn {
            // After the failure is reported, an empty list is emitted, so the relay still gets a
            // value and callers waiting in observeWrapper finish instead of hanging.
            emptyList()
        }.subscribeOn(Schedulers.io())
            .subscribe { identifiers ->
                identifierRelay.accept(identifiers)
            }
    }

    private fun loadCachedIdentifiers(): List<UserIdentifier> {
        // The default is "", so a missing key and an empty string both fail the isNullOrEmpty
        // check below.
        val legacyUserIdentifierJson = prefs.getString(KEY_PREF_USER_IDENTIFIER, "")

        return when {
            // When this JSON entry is present it wins, and none of the fallback keys are read. If
            // parsing throws, the error reaches doOnError and onErrorReturn in clear().
            !legacyUserIdentifierJson.isNullOrEmpty() -> {
                presidioAnalytics.track(
                    UserIdentifierAutofillPrefetchSuccessEvent(
                        UserIdentifierAutofillPrefetchSuccessEnum.ID_C1ED543C_E600,
                        payload = UserIdentifierPayload(
                            dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                            additionalMessage = "user_identifier_object",
                        ),
                    ),
                )
                UserIdentifierJson.parseUserIdentifiers(legacyUserIdentifierJson, gson)
            }
            else -> {
                // Reads a separate preferences file, not the lazy prefs field.
                val previousEmail = context.getSharedPreferences(".email", Context.MODE_PRIVATE)
                    .getString("previous_email", null)
                val cachedIdentifier = prefs.getString(KEY_CACHED_IDENTIFIER, null)
                val cachedPhoneNumber = prefs.getString(KEY_CACHED_PHONE_NUMBER, null)
                val cachedCountryIso2 = prefs.getString(KEY_CACHED_COUNTRY_ISO2, null)

                // Only the first non-empty source is used, checked in this order: cached
                // identifier, phone number, previous email. For example, with cached_identifier
                // empty and cached_phone_number set, the result is one UserIdentifier with that
                // phone and the stored ISO2, which may be null.
                val identifiers = when {
                    !cachedIdentifier.isNullOrEmpty() -> listOf(
                        UserIdentifier(identifier = cachedIdentifier),
                    )
                    !cachedPhoneNumber.isNullOrEmpty() -> listOf(
                        UserIdentifier(
                            phoneNumber = cachedPhoneNumber,
                            phoneCountryIso2 = cachedCountryIso2,
                        ),
                    )
                    !previousEmail.isNullOrEmpty() -> listOf(
                        UserIdentifier(identifier = previousEmail),
                    )
                    else -> emptyList()
                }

                when {
                    // Both outcomes are tracked as success events; "nothing found" is shown only
                    // by the IDENTIFIER_NOT_FOUND error code.
                    identifiers.isNotEmpty() -> {
                        presidioAnalytics.track(
                            UserIdentifierAutofillPrefetchSuccessEvent(
                                UserIdentifierAutofillPrefetchSuccessEnum.ID_C1ED543C_E600,
                                payload = UserIdentifierPayload(
                                    dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                                    additionalMessage = "cached_identifier_object",
                                ),
                            ),
                        )
                    }
                    else -> {
                        presidioAnalytics.track(
                            UserIdentifierAutofillPrefetchSuccessEvent(
                                UserIdentifierAutofillPrefetchSuccessEnum.ID_C1ED543C_E600,
                                payload = UserIdentifierPayload(
                                    dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                                    errorCode = UserIdentifierErrorCode.IDENTIFIER_NOT_FOUND,
                                ),
                            ),
                        )
                    }
                }
                // On this fallback branch the list holds zero or one element.
                identifiers
            }
        }
    }

    /**
     * Runs the write in a callable, so nothing happens until the Completable is subscribed.
     */
    override fun saveIdentifier(userIdentifier: UserIdentifier): Completable {
        return Completable.fromCallable {
            saveIdentifierLocally(userIdentifier)
        }.a { error ->
            presidioAnalytics.track(
                UserIdentifierSaveEvent(
                    UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                        errorCode = UserIdentifierErrorCode.SAVE_FAILED,
                        isEncrypted = false,
                        additionalMessage = error.message,
                    ),
                ),
            )
        }.e().b(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    private fun saveIdentifierLocally(userIdentifier: UserIdentifier) {
        // apply() updates the in-memory preferences at once and writes to disk later without
        // reporting disk errors. The value goes under the JSON key that loadCachedIdentifiers
        // checks first. The relay is not updated, so this instance keeps serving the list it
        // loaded earlier.
        prefs.edit()
            .putString(KEY_PREF_USER_IDENTIFIER, UserIdentifierJson.toJsonString(userIdentifier, gson))
            .apply()

        // Tracked right after apply() returns, so "saved" means the edit was queued, not that it
        // reached disk.
        presidioAnalytics.track(
            UserIdentifierSaveEvent(
                UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                payload = UserIdentifierPayload(
                    dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                    isEncrypted = false,
                    additionalMessage = "saved",
                ),
            ),
        )
    }

    override val storeType: UserIdentifierStoreType
        get() = UserIdentifierStoreType.LOCAL

    override fun observeWrapper(): Single<UserIdentifierWrapper> {
        // Check-then-call is fine even under races, because clear() repeats the check with
        // compareAndSet.
        if (!prefetchStarted.get()) {
            clear()
        }
        // Records the relay state at call time. Before the background load finishes this logs
        // "empty", even though the returned Single later emits the loaded list.
        when (identifierRelay.value.isNullOrEmpty()) {
            true -> presidioAnalytics.track(
                UserIdentifierGetEvent(
                    UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                    payload = UserIdentifierPayload(
                        dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                        additionalMessage = "empty",
                    ),
                ),
            )
            false -> presidioAnalytics.track(
                UserIdentifierGetEvent(
                    UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                    payload = UserIdentifierPayload(
                        dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                        additionalMessage = "available",
                    ),
                ),
            )
        }
        // firstOrError emits the current value right away if there is one; otherwise it waits for
        // the load's emission. The relay never completes, so the wait relies on clear() always
        // pushing a value.
        return identifierRelay
            .map { identifiers -> UserIdentifierWrapper(identifiers, UserIdentifierStoreType.LOCAL) }
            .hide()
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Never starts the load. It returns null before the load has finished, and a wrapper with an
     * empty list when the load found nothing.
     */
    override fun getWrapper(): UserIdentifierWrapper? {
        // "empty" covers both the not-loaded and the loaded-but-empty cases, while the return
        // value below still tells them apart.
        val isEmpty = identifierRelay.value.isNullOrEmpty()
        presidioAnalytics.track(
            UserIdentifierPeekEvent(
                UserIdentifierPeekEnum.ID_939DE303_E78E,
                payload = UserIdentifierPayload(
                    dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                    additionalMessage = if (isEmpty) "empty" else "available",
                ),
            ),
        )
        return identifierRelay.value?.let { identifiers -> UserIdentifierWrapper(identifiers, UserIdentifierStoreType.LOCAL) }
    }

    /**
     * Called from doOnError, before onErrorReturn replaces the error with an empty list.
     */
    private fun reportPrefetchFailure(error: Throwable) {
        presidioAnalytics.track(
            UserIdentifierAutofillPrefetchFailedEvent(
                UserIdentifierAutofillPrefetchFailedEnum.ID_F95A82C4_6144,
                payload = UserIdentifierPayload(
                    dataStore = UserIdentifierDataStoreType.SHARED_PREFERENCES,
                    errorCode = UserIdentifierErrorCode.RETRIEVAL_FAILED,
                    additionalMessage = error.message,
                ),
            ),
        )
    }

    /**
     * All four keys live in the ".usl_pref_persistent" file; previous_email is read from the
     * separate ".email" file.
     */
    companion object {
        private const val KEY_PREF_USER_IDENTIFIER = "USER_IDENTIFIER"
        private const val KEY_CACHED_IDENTIFIER = "cached_identifier"
        private const val KEY_CACHED_PHONE_NUMBER = "cached_phone_number"
        private const val KEY_CACHED_COUNTRY_ISO2 = "cached_country_iso2"
    }
}
