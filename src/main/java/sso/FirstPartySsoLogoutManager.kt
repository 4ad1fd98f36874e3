/*
 * Clears a user's single-sign-on account data and returns a Completable that never fails. It looks
 * the user up in local SSO storage and sends a content-provider delete to every account URI the
 * provider helper lists. It then merges those results into one DeleteResult and logs analytics
 * events at each stage. Each provider delete runs on the io scheduler with its own trace id and is
 * retried under a RetryPolicy. Any error left after retries becomes FailedDelete(0), so one
 * failing provider does not stop the others; afterwards the deletion log is synced.
 */
package sso

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.uber.firstpartysso.provider.AccountProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.DeleteSSOGroupFailedEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.DeleteSSOGroupFailedEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.DeleteSSOGroupFailedPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutErrorEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutErrorEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutInitEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutInitEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOLogoutSuccessEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutErrorEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutErrorEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutInitEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutInitEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSORemoteLogoutSuccessEvent
import app.identity.sso.SsoLibraryConfiguration
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.oauth.reauth.RemoteDeleteLogUseCase
import retry.RetryPolicy
import app.auth.logout2.SsoStorage
import java.util.UUID

class FirstPartySsoLogoutManager(
    private val firstPartySSOStorage: SsoStorage,
    private val context: Context,
    private val ssoContentProviderClientHelper: AccountProvider,
    private val presidioAnalytics: AnalyticsTracker,
    private val ssoLibraryConfiguration: SsoLibraryConfiguration,
    private val oAuthDeletionLoggerUseCase: RemoteDeleteLogUseCase,
) : AccountRemover {

    /**
     * Merges the storage result and the provider result and folds them with DeleteResult.plus.
     * With two sources the fold always emits. For example, if the user is stored (Deleted(1)) and
     * two providers delete 2 rows each (Deleted(4)), the result is Deleted(5), and a success event
     * is logged with count 5. onErrorComplete means callers never see an error, including one from
     * syncAll.
     */
    override fun convert(input: String): Completable {
        return Single.merge(
            fetchStoredState(input),
            deleteFromProviders(input),
        ).reduce { one, two -> one.plus(two) }.doOnSubscribe {
            reportLogoutInit()
        }.doOnError {
            reportLogoutError(it)
            reportDeleteGroupFailed(input, it.message ?: "")
        }
            .doOnSuccess { result ->
                reportLogoutSuccess(result.count)
                // If the user is missing from storage (FailedDelete(0)) and providers still
                // deleted 4 rows, the fold gives FailedDelete(4). That result logs both a success
                // event with count 4 and this group-failed event.
                if (result is DeleteResult.FailedDelete) {
                    reportDeleteGroupFailed(
                        input,
                        "One or more delete operations failed. Deleted count: ${result.count}",
                    )
                }
            }
            .flatMapCompletable { oAuthDeletionLoggerUseCase.syncAll(Unit) }
            .onErrorComplete()
    }

    /**
     * Only checks whether storage holds the UUID and does not delete anything. Present maps to
     * Deleted(1), so it adds 1 to the total; absent maps to FailedDelete(0), which marks the whole
     * result as failed.
     */
    private fun fetchStoredState(userUUID: String): Single<DeleteResult> {
        return firstPartySSOStorage.exists(userUUID).map { exists ->
            if (exists) DeleteResult.Deleted(1) else DeleteResult.FailedDelete(0)
        }
    }

    private fun deleteFromProviders(userUUID: String): Single<DeleteResult> {
        // Each URI gets its own delete Single, and each subscribes on io, so the deletes can run
        // concurrently. The results are folded with plus. An empty URI list yields
        // FailedDelete(0), which makes the overall result FailedDelete even when storage has the
        // user.
        return Observable.fromIterable(ssoContentProviderClientHelper.getAccountContentUris())
            .flatMapSingle {
                deleteForUser(
                    context.contentResolver,
                    it,
                    userUUID,
                )
            }
            .reduce { one, another -> one.plus(another) }
            .toSingle(DeleteResult.FailedDelete(0))
    }

    private fun deleteForUser(
        contentResolver: ContentResolver,
        contentProviderUri: Uri,
        userUUID: String,
    ): Single<DeleteResult> {
        return deleteWithTrace(contentResolver, contentProviderUri, userUUID)
    }

    private fun deleteWithTrace(
        contentResolver: ContentResolver,
        contentProviderUri: Uri,
        userUUID: String,
    ): Single<DeleteResult> {
        // A fresh id for each provider delete ties its init, success, error and dispose events
        // together.
        val traceId = UUID.randomUUID().toString()
        // The selection has one placeholder, but the provider receives the whole array in this
        // order: the UUID, an empty entry, then the variant flag as "true" or "false".
        val selectionArgs = mutableListOf(userUUID, "")

        val ssoLibraryVariant = ssoLibraryConfiguration.isSsoLibraryVariant().toString()
        selectionArgs.add(ssoLibraryVariant)

        // Because retryWhen sits before the doOn operators, the init event fires once per provider
        // rather than once per retry attempt. The error event fires only after the RetryPolicy
        // gives up. onErrorReturn then turns that error into FailedDelete(0), so the merged stream
        // upstream never errors because of one provider.
        return Single
            .create<DeleteResult> { emitter ->
                try {
                    // ContentResolver.delete returns the number of rows removed, so a provider
                    // that matched nothing still yields Deleted(0).
                    val deleted = contentResolver.delete(
                        contentProviderUri,
                        "user_uuid = ?",
                        selectionArgs.toTypedArray(),
                    )
                    emitter.onSuccess(DeleteResult.Deleted(deleted))
                } catch (e: IllegalArgumentException) {
                    emitter.onError(e)
                }
            }
            .retryWhen { errors -> Observable.wrap(getRetryPolicy().apply(errors.toObservable())).toFlowable(BackpressureStrategy.BUFFER) }
            .doOnSubscribe { reportRemoteLogoutInit(traceId) }
            .doOnError { reportRemoteLogoutFailure(traceId, it) }
            .doOnSuccess { reportRemoteLogoutSuccess(it.count, traceId) }
            .doOnDispose { reportRemoteDisposed(contentProviderUri.authority, traceId) }
            .onErrorReturn { DeleteResult.FailedDelete(0) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * A new policy is built on each call, with its retry limit taken from configuration and
     * narrowed to Int.
     */
    private fun getRetryPolicy(): RetryPolicy = RetryPolicy.Builder(
        ssoLibraryConfiguration.getRemoteLogoutMaxRetries().toInt(),
    ).build()

    /**
     * Logged once per convert subscription, before any storage lookup or provider delete starts.
     */
    private fun reportLogoutInit() {
        presidioAnalytics.track(
            SSOLogoutInitEvent(
                SSOLogoutInitEnum.ID_FDAC17F7_388C,
            ),
        )
    }

    /**
     * Falls back to a fixed message when the throwable has none.
     */
    private fun reportLogoutError(error: Throwable) {
        presidioAnalytics.track(
            SSOLogoutErrorEvent(
                SSOLogoutErrorEnum.ID_67046410_511A,
                payload = SSOLogoutPayload(
                    errorMessage = error.message ?: "Error while logging out",
                ),
            ),
        )
    }

    /**
     * The count is the summed DeleteResult.count, sent as a string.
     */
    private fun reportLogoutSuccess(deleted: Int) {
        presidioAnalytics.track(
            SSOLogoutSuccessEvent(
                SSOLogoutSuccessEnum.ID_F25A2C11_ADE3,
                payload = SSOLogoutPayload(
                    count = deleted.toString(),
                ),
            ),
        )
    }

    private fun reportRemoteLogoutInit(traceId: String) {
        presidioAnalytics.track(
            SSORemoteLogoutInitEvent(
                SSORemoteLogoutInitEnum.ID_AE14C1FF_F68C,
                payload = SSORemoteLogoutPayload(
                    traceId = traceId,
                ),
            ),
        )
    }

    /**
     * Both failures and disposals end up in the same remote error event, told apart only by their
     * message.
     */
    private fun reportRemoteLogoutFailure(traceId: String, error: Throwable) {
        reportRemoteLogoutError(
            traceId,
            error.message ?: "Error while logging out remote accounts",
        )
    }

    private fun reportRemoteLogoutError(traceId: String, message: String) {
        presidioAnalytics.track(
            SSORemoteLogoutErrorEvent(
                SSORemoteLogoutErrorEnum.ID_3CB5820F_CEEF,
                payload = SSORemoteLogoutPayload(
                    traceId = traceId,
                    errorMessage = message,
                ),
            ),
        )
    }

    private fun reportRemoteLogoutSuccess(deleted: Int, traceId: String) {
        presidioAnalytics.track(
            SSORemoteLogoutSuccessEvent(
                SSORemoteLogoutSuccessEnum.ID_66A9AC9B_59F2,
                payload = SSORemoteLogoutPayload(
                    traceId = traceId,
                    count = deleted.toString(),
                ),
            ),
        )
    }

    /**
     * Logged when a provider delete is disposed before it emits; the authority may be null and
     * then prints as "null".
     */
    private fun reportRemoteDisposed(authority: String?, traceId: String) {
        reportRemoteLogoutError(traceId = traceId, message = "Disposed without results: $authority")
    }

    /**
     * Sent both on an upstream error and on a FailedDelete result, with the user UUID and a
     * message.
     */
    private fun reportDeleteGroupFailed(userUUID: String, message: String) {
        presidioAnalytics.track(
            DeleteSSOGroupFailedEvent(
                DeleteSSOGroupFailedEnum.ID_CCA1F673_20F3,
                payload = DeleteSSOGroupFailedPayload(
                    uuid = userUUID,
                    errorMessage = message,
                ),
            ),
        )
    }

    companion object {
    }

    /**
     * count carries the summed deleted rows, while the subclass records whether every combined
     * part was Deleted.
     */
    sealed class DeleteResult(val count: Int) {

        // Counts add up; the result stays Deleted only if both parts were Deleted.
        fun plus(incoming: DeleteResult): DeleteResult {
            val totalCount = this.count + incoming.count
            return if (this is Deleted && incoming is Deleted) {
                Deleted(totalCount)
            } else {
                FailedDelete(totalCount)
            }
        }

        class FailedDelete(count: Int) : DeleteResult(count)
        class Deleted(count: Int) : DeleteResult(count)
    }
}
