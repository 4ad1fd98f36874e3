/*
 * Keeps user identifiers in Google Play services Block Store and exposes them through the
 * UserIdentifierStore interface, reporting each step to the injected analytics tracker. One
 * BehaviorRelay of UserIdentifierStatus carries the load state. clear() moves it from Idle to
 * Started and runs retrieveBytes on the io scheduler, and the outcome lands in the relay as
 * Success or Failure. observeWrapper() starts or restarts that load as needed and waits on the
 * relay for a Result, while getWrapper() only peeks at it. Saving goes through saveUserIdentifier,
 * which obtains a Boolean from the client and then writes through saveStoreBytes under the
 * "user_identifier" key that retrieval reads first.
 */
package identifier.cache

import android.content.Context
import app.identity.UserIdentifierJson
import app.identity.UserIdentifierStore
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse
import com.google.android.gms.auth.blockstore.StoreBytesData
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
import com.uber.user_identifier.model.UserIdentifierStatus
import com.uber.user_identifier.model.UserIdentifierStoreType
import com.uber.user_identifier.model.UserIdentifierWrapper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.user_identifier.model.UserIdentifierStatus.Idle
import com.uber.user_identifier.model.UserIdentifierStatus.Started
import com.uber.user_identifier.model.UserIdentifierStatus.Success
import com.uber.user_identifier.model.UserIdentifierStatus.Failure
import com.uber.user_identifier.model.UserIdentifierStatus.Result
import lo.c_2
import nx.e_2
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * The injected gson is handed to UserIdentifierJson both when parsing on load and when serializing
 * on save, so both paths share one JSON shape.
 */
class BlockstoreUserIdentifierStore(
    private val context: Context,
    private val gson: e_2,
    private val presidioAnalytics: AnalyticsTracker
) : UserIdentifierStore {
    /**
     * Holds the subscription returned by clear(). retrieveBytes emits only while this is non-null
     * and not disposed, so after disposal a late Block Store callback leaves the emitter
     * untouched.
     */
    private var disposable: Disposable? = null
    /**
     * Created once from the constructor's context and shared by the retrieve and store paths.
     */
    private var blockstoreClient: BlockstoreClient = Blockstore.getClient(context)
    /**
     * Starts at Idle. Within this class only observeWrapper's Failure branch sets it back to Idle,
     * so after a Success this code starts no further load.
     */
    private val statusRelay: BehaviorRelay<UserIdentifierStatus> = BehaviorRelay.createDefault(Idle)
    /**
     * Serves both as the debug text of cancellation events and as the message of the
     * RuntimeException raised when a store is canceled.
     */
    private val cancelReason = "canceled"

    override fun clear() {
        // Only a status equal to Idle starts a load, so calling this while Started, Success or
        // Failure does nothing and repeated calls cannot stack loads.
        if (Idle == this.statusRelay.c()) {
            statusRelay.accept(Started)
            // The Single wraps retrieveBytes. Its list becomes a Success wrapping it with store
            // type BLOCKSTORE. Any error that reaches doOnError is first logged by
            // logPrefetchFailure and then stored as a Failure.
            disposable = Single.create(SingleOnSubscribe<List<UserIdentifier>> { emitter -> retrieveBytes(emitter) })
                .doOnSubscribe { disposable ->
                    presidioAnalytics.track(UserIdentifierAutofillPrefetchStartEvent(
                        UserIdentifierAutofillPrefetchStartEnum.ID_DFD0A412_E0DE,
                        payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE)
                    ))
                }
                .c(5000, TimeUnit.MILLISECONDS)
                .doOnError { error ->
                    logPrefetchFailure(error)
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ userIdentifierList -> getStatusRelay().accept(Success(UserIdentifierWrapper(userIdentifierList, UserIdentifierStoreType.BLOCKSTORE))) }) { error ->
                    getStatusRelay().accept(Failure(error))
                }
        }
    }

    /**
     * Builds the save on top of saveUserIdentifier. Every error that reaches doOnError is tracked
     * as a SAVE_FAILED save event carrying the error's message, and the work is placed on the io
     * scheduler.
     */
    override fun saveIdentifier(userIdentifier: UserIdentifier): Completable {
        return Completable.create(CompletableOnSubscribe { emitter -> saveUserIdentifier(userIdentifier, emitter) })
            .c(5000, TimeUnit.MILLISECONDS)
            .doOnError { error ->
                presidioAnalytics.track(UserIdentifierSaveEvent(
                    UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        UserIdentifierDataStoreType.BLOCKSTORE,
                        UserIdentifierErrorCode.SAVE_FAILED,
                        debug = error.message
                    )
                ))
            }
            .e()
            .b(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Tracks which state the store was found in and starts a load where needed, then returns the
     * first Result the relay yields. Example: after a Failure, the relay is reset to Idle and
     * clear() moves it to Started. The replayed Started is filtered out, and the Single waits for
     * the new outcome.
     */
    override fun observeWrapper(): Single<UserIdentifierWrapper> {
        when (val status = this.statusRelay.c()) {
            Idle -> {
                this.presidioAnalytics.track(UserIdentifierGetEvent(
                    UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                    payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE, debug = "perform_init")
                ))
                clear()
            }
            is Failure -> {
                this.presidioAnalytics.track(UserIdentifierGetEvent(
                    UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                    payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE, debug = "previous_init_failed")
                ))
                // clear() acts only on Idle, so the Failure must be replaced first or the retry
                // would be skipped.
                this.statusRelay.accept(Idle)
                clear()
            }
            is Started -> {
                this.presidioAnalytics.track(
                    UserIdentifierGetEvent(
                        UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                        payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE, debug = "ongoing_init")
                    )
                )
            }
            is Success -> {
                // Only tracks whether the loaded list is empty or not; no new load is started from
                // this branch.
                val userIdentifierStatus = this.statusRelay.c()
                if ((userIdentifierStatus as Success).userIdentifierWrapper.userIdentifierList.isEmpty()) {
                    this.presidioAnalytics.track(UserIdentifierGetEvent(
                        UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                        payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE, debug = "empty")
                    ))
                } else {
                    this.presidioAnalytics.track(UserIdentifierGetEvent(
                        UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                        payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE, debug = "available")
                    ))
                }
            }
            null -> {
                this.presidioAnalytics.track(UserIdentifierGetEvent(
                    UserIdentifierGetEnum.ID_EAC1EDC5_D6C8,
                    payload = UserIdentifierPayload(UserIdentifierDataStoreType.BLOCKSTORE, debug = "user_identifier_status_null")
                ))
            }
        }
        // BehaviorRelay replays its latest status to each new subscriber. An existing Success
        // therefore resolves at once, while Idle and Started are skipped until a Result arrives.
        return this.statusRelay
            .filter { it is Result }
            .map {
                // A Success yields its stored wrapper; any other Result yields an empty BLOCKSTORE
                // wrapper.
                when (it) {
                    is Success -> it.userIdentifierWrapper
                    else -> UserIdentifierWrapper(emptyList(), UserIdentifierStoreType.BLOCKSTORE)
                }
            }
            .hide()
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Peeks without starting a load. After a Success it returns a fresh BLOCKSTORE wrapper around
     * the loaded list; for any other status it returns null. Either way, a peek event records
     * which case occurred.
     */
    override fun getWrapper(): UserIdentifierWrapper? {
        val userIdentifierStatus = this.statusRelay.c()

        if (userIdentifierStatus is Success) {
            val value = (this.statusRelay.c() as Success).userIdentifierWrapper.userIdentifierList
            presidioAnalytics.track(
                UserIdentifierPeekEvent(
                    UserIdentifierPeekEnum.ID_939DE303_E78E,
                    payload = UserIdentifierPayload(
                        UserIdentifierDataStoreType.BLOCKSTORE,
                        debug =  if (!value.isEmpty()) "available" else "empty"
                    )
                )
            )
            return UserIdentifierWrapper(value, UserIdentifierStoreType.BLOCKSTORE)
        }
        presidioAnalytics.track(
            UserIdentifierPeekEvent(
                UserIdentifierPeekEnum.ID_939DE303_E78E,
                payload = UserIdentifierPayload(
                    UserIdentifierDataStoreType.BLOCKSTORE,
                    debug = "result_unavailable"
                )
            )
        )
        return null
    }

    override fun getStoreType(): UserIdentifierStoreType {
        return UserIdentifierStoreType.BLOCKSTORE
    }

    /**
     * Reports a canceled retrieval as a prefetch failure with RETRIEVAL_FAILED and the cancel
     * text.
     */
    private fun logCanceled() {
        presidioAnalytics.track(UserIdentifierAutofillPrefetchFailedEvent(
            UserIdentifierAutofillPrefetchFailedEnum.ID_F95A82C4_6144,
            payload = UserIdentifierPayload(
                UserIdentifierDataStoreType.BLOCKSTORE,
                UserIdentifierErrorCode.RETRIEVAL_FAILED,
                debug = cancelReason
            )
        ))
    }

    /**
     * A null errorCode marks that identifiers were found. IDENTIFIER_NOT_FOUND marks a load that
     * succeeded with nothing stored.
     */
    private fun logPrefetchSuccess(errorCode: UserIdentifierErrorCode?) {
        presidioAnalytics.track(UserIdentifierAutofillPrefetchSuccessEvent(
            UserIdentifierAutofillPrefetchSuccessEnum.ID_C1ED543C_E600,
            payload = UserIdentifierPayload(
                UserIdentifierDataStoreType.BLOCKSTORE,
                errorCode = errorCode
            )
        ))
    }

    /**
     * Called from clear()'s doOnError, with the error's message as the debug text.
     */
    private fun logPrefetchFailure(error: Throwable) {
        presidioAnalytics.track(UserIdentifierAutofillPrefetchFailedEvent(
            UserIdentifierAutofillPrefetchFailedEnum.ID_F95A82C4_6144,
            payload = UserIdentifierPayload(
                UserIdentifierDataStoreType.BLOCKSTORE,
                UserIdentifierErrorCode.RETRIEVAL_FAILED,
                debug = error.message
            )
        ))
    }

    /**
     * Asks Block Store for all stored entries and turns them into the list the Single emits. Each
     * of the three callbacks emits only while the disposable from clear() is set and not disposed.
     */
    private fun retrieveBytes(emitter: SingleEmitter<List<UserIdentifier>>) {
        val request = RetrieveBytesRequest.Builder().setRetrieveAll(true).build()
        blockstoreClient.retrieveBytes(request)
            .a({ response: RetrieveBytesResponse ->
                val bytesMap = response.blockstoreDataMap
                // Reads the entry that saveUserIdentifier writes under the same key.
                val userIdentifierBytesData = bytesMap["user_identifier"]
                var userIdentifierBytes = userIdentifierBytesData?.a()
                // The bytes are null when the key has no entry or the entry yields nothing. The
                // default key is then tried, and an empty array is used when both are absent.
                if (userIdentifierBytes == null) {
                    // Fall back to the data stored under Block Store's default key.
                    val defaultBytesDataKey = bytesMap["com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY"]
                    if (defaultBytesDataKey != null) {
                        userIdentifierBytes = defaultBytesDataKey.a()
                    }
                    if (userIdentifierBytes == null) {
                        userIdentifierBytes = byteArrayOf()
                    }
                }
                // Example: with neither key present, the empty array decodes to an empty string.
                // That takes the else branch, which emits an empty list and logs a success with
                // IDENTIFIER_NOT_FOUND.
                val userIdentifierStr = String(userIdentifierBytes, Charsets.UTF_8)
                if (userIdentifierStr.isNotEmpty()) {
                    if (disposable != null && !this.disposable!!.isDisposed) {
                        // The decoded JSON text is parsed into identifiers with the injected gson,
                        // and the success event is logged only after the emit.
                        emitter.onSuccess(UserIdentifierJson.parseUserIdentifiers(userIdentifierStr, gson))
                        logPrefetchSuccess(null)
                    }
                } else {
                    if (disposable != null && !this.disposable!!.isDisposed) {
                        emitter.onSuccess(emptyList())
                        logPrefetchSuccess(UserIdentifierErrorCode.IDENTIFIER_NOT_FOUND)
                    }
                }
            })
            .a({ e: Exception ->
                if (this@BlockstoreUserIdentifierStore.disposable != null && !this@BlockstoreUserIdentifierStore.disposable!!.isDisposed) {
                    // Passes the exception from the Block Store task on to the emitter, again only
                    // while the subscription is live.
                    emitter.a(e)
                }
            })
            .a({ ->
                logCanceled()
                // Cancellation is not treated as an error here. After logging, the emitter gets an
                // empty list, so the status becomes a Success with no identifiers.
                if (this@BlockstoreUserIdentifierStore.disposable != null && !this@BlockstoreUserIdentifierStore.disposable!!.isDisposed) {
                        emitter.onSuccess(emptyList())
                }
            })
    }

    /**
     * Serializes the identifier to UTF-8 JSON and prepares a StoreBytesData builder keyed
     * "user_identifier". Each of the three callbacks on blockstoreClient.a() then calls
     * saveStoreBytes once, and they differ only in the Boolean they pass.
     */
    private fun saveUserIdentifier(userIdentifier: UserIdentifier, emitter: CompletableEmitter) {
        val builder = StoreBytesData.Builder()
        val userIdentifierBytes = UserIdentifierJson.toJsonString(userIdentifier, gson).toByteArray(Charsets.UTF_8)
        val storeBytesDataBuilder = builder.setBytes(c_2.a(ByteArrayInputStream(userIdentifierBytes))).setKey("user_identifier")
        // The Boolean result is passed on as the encrypted flag. The exception callback and the
        // no-argument callback both pass false, the exception one after tracking
        // ENCRYPTION_NOT_AVAILABLE.
        blockstoreClient.a()
            .a({ result: Boolean ->
                saveStoreBytes(storeBytesDataBuilder, result, emitter)
            })
            .a({ e: Exception ->
                presidioAnalytics.track(UserIdentifierSaveEvent(
                    UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        UserIdentifierDataStoreType.BLOCKSTORE,
                        UserIdentifierErrorCode.ENCRYPTION_NOT_AVAILABLE,
                        false,
                        e.message
                    )
                ))
                saveStoreBytes(storeBytesDataBuilder, false, emitter)
            })
            .a({ -> saveStoreBytes(storeBytesDataBuilder, false, emitter) })
    }

    /**
     * Finishes the request with the given flag and writes it. The Int result from storeBytes is
     * ignored, and each outcome is tracked as a save event carrying the same encrypted flag.
     */
    private fun saveStoreBytes(builder: StoreBytesData.Builder, encrypted: Boolean, emitter: CompletableEmitter) {
        // Cloud backup is requested only when encrypted is true, so a false result from
        // blockstoreClient.a(), or its failure or cancellation, leaves it unrequested.
        val request = builder.setShouldBackupToCloud(encrypted).build()
        blockstoreClient.storeBytes(request)
            .a({ integer: Int ->
                if (!emitter.isDisposed) {
                    // Completion is skipped once the subscriber has disposed, but the "saved"
                    // event is still tracked.
                    emitter.onComplete()
                }
                presidioAnalytics.track(UserIdentifierSaveEvent(
                    UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        UserIdentifierDataStoreType.BLOCKSTORE,
                        encryptionAvailable = encrypted,
                        debug = "saved"
                    )
                ))
            })
            .a({ e: Exception ->
                presidioAnalytics.track(UserIdentifierSaveEvent(
                    UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        UserIdentifierDataStoreType.BLOCKSTORE,
                        UserIdentifierErrorCode.SAVE_FAILED,
                        encrypted,
                        e.message
                    )
                ))
                if (!emitter.isDisposed) {
                    // Forwards the storage exception to the emitter unless it has been disposed.
                    emitter.a(e)
                }
            })
            .a({ ->
                presidioAnalytics.track(UserIdentifierSaveEvent(
                    UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        UserIdentifierDataStoreType.BLOCKSTORE,
                        UserIdentifierErrorCode.SAVE_FAILED,
                        encrypted,
                        cancelReason
                    )
                ))
                if (!emitter.isDisposed) {
                    // A canceled store ends in an exception carrying the cancel text, unlike a
                    // canceled retrieval, which yields an empty list.
                    emitter.a(RuntimeException(cancelReason))
                }
            })
    }

    /**
     * Returns the same relay the readers use; clear()'s subscriber publishes its results through
     * this accessor.
     */
    fun getStatusRelay(): BehaviorRelay<UserIdentifierStatus> {
        return this.statusRelay
    }

    /**
     * Returns the subscription from the last clear() that started a load, or null before any load.
     */
    fun getDisposable(): Disposable? {
        return disposable
    }

    companion object
}
