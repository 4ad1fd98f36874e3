/*
 * Reads the accounts that other installed apps expose through content providers and returns them
 * as an Rx stream of Account lists. A call first goes through a synchronized cache check, which
 * either reuses the shared query already in flight or builds a new one. A new query picks per-URI
 * or merged mode from the library configuration, runs each provider query on the io scheduler and
 * turns every cursor row into an Account. One random flow id ties together the analytics events of
 * a run: an init event listing installed apps, start and outcome events for each URI, and a final
 * success or error event. Stream errors reach callers as an empty list rather than an error
 * signal.
 */
package sso

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import com.uber.firstpartysso.model.Account
import com.uber.firstpartysso.model.Account.Companion.AccountOrigin
import com.uber.firstpartysso.provider.AccountProvider
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOAppInfo
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsErrorEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsErrorEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsEventPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsIPCEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsIPCEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsIPCEventType
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsIPCPayload
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsInitEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsInitEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsSuccessEnum
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOGetAccountsSuccessEvent
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.SSOInstalledAppsPayload
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.google.common.collect.ImmutableList
import app.identity.sso.SsoLibraryConfiguration
import java.io.IOException
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * The only mutable state is cachedAccounts. Everything else a query needs lives in locals captured
 * by its Rx chain, so concurrent calls share work only through that reference.
 */
class RemoteAccountsRepository(
    private val context: Context,
    private val ssoContentProviderClientHelper: AccountProvider,
    private val presidioAnalytics: AnalyticsTracker,
    private val ssoLibraryConfiguration: SsoLibraryConfiguration,
) : AccountStream {
    /**
     * Shared in-flight account query; cleared once it terminates.
     */
    private val cachedAccounts = AtomicReference<Observable<List<Account>>?>()

    /**
     * An observable stream emitting the list of [Account]s provided by the first party SSO.
     *
     * @return Stream of [Account]s.
     */
    override fun streamAccounts(refresh: Boolean): Observable<List<Account>> {
        // Every call goes through the cache, so refresh only takes effect when no query is in
        // flight. While one is running, its stream is returned and the new flag is ignored.
        return getCachedOrFetchAccounts(refresh)
    }

    /**
     * The identity map only widens the element type to List<out Account>. The lists and the
     * caching behaviour are the same as in streamAccounts.
     */
    override fun convert(refresh: Boolean): Observable<List<out Account>> = streamAccounts(refresh).map { it }

    /**
     * Return the cached accounts or query all accounts from the content providers on the user device.
     */
    @Synchronized
    private fun getCachedOrFetchAccounts(refresh: Boolean): Observable<List<Account>> {
        // Synchronization makes this check and the set in fetchAccounts one step, so two
        // concurrent callers cannot each start a query. The second caller gets the first one's
        // shared stream.
        val cachedAccountStream = cachedAccounts.get() ?: fetchAccounts(refresh)
        // Applied per caller on top of the shared stream, so an error in the shared chain reaches
        // every subscriber as one empty list followed by completion.
        return cachedAccountStream.onErrorReturn { emptyList() }
    }

    /**
     * Query accounts from the listed [ContentProvider]s.
     *
     * When per-URI querying is enabled, each [ContentProvider] URI emits its own result and
     * URIs that fail are skipped. Otherwise, this method will merge results from all
     * [ContentProvider] URIs, returning an empty list if an error occurs.
     */
    private fun fetchAccounts(refresh: Boolean): Observable<List<Account>> {
        val contentResolver = context.contentResolver
        // share() multicasts one upstream subscription to all subscribers, so the provider queries
        // and analytics events run once per query however many callers attach. The first
        // subscriber starts the query.
        val accountStream =
            queryAccounts(contentResolver, refresh)
                .doFinally {
                    // doFinally sits before share(), so it runs when the upstream completes,
                    // errors, or is disposed after the last subscriber leaves. Clearing the
                    // reference lets the next call build a fresh query.
                    cachedAccounts.set(null)
                }.share()

        // The stream is cached as soon as it is built, before anyone subscribes, so callers
        // arriving any time before termination reuse it.
        cachedAccounts.set(accountStream)
        return accountStream
    }

    private fun queryAccounts(contentResolver: ContentResolver, refresh: Boolean): Observable<List<Account>> =
        if (ssoLibraryConfiguration.isPerUriQueryEnabled()) {
            queryAccountsPerUri(refresh, contentResolver)
        } else {
            queryAccountsFromProviders(refresh, contentResolver)
        }

    /**
     * queryAccountsPerUri will handle each [ContentProvider] URI emission individually.
     * A [ContentProvider] that returns null or throws yields an empty list, which is filtered out.
     */
    private fun queryAccountsPerUri(refresh: Boolean, contentResolver: ContentResolver): Observable<List<Account>> {
        // Atomic because the per-URI success callbacks run concurrently on io-scheduler threads.
        val totalQueriedAccountsCount = AtomicInteger(0)
        // Random id carried by the init event, the per-URI events and the final event of this one
        // query run.
        val flowUuid = UUID.randomUUID().toString()
        // Filled in on subscribe rather than here, so reported durations start when the query
        // actually runs.
        val startTimestamp = AtomicLong()

        // The URI list is fetched when the chain is built, not on subscribe. flatMapSingle
        // subscribes to every URI's Single at once and emits each list as it finishes, so lists
        // arrive in completion order, not URI order. A failing URI becomes an empty list that the
        // filter drops, so it never reaches doOnError. Example: three URIs returning two accounts,
        // an error and zero accounts give one emission of two accounts and a success count of 2.
        return Observable
            .fromIterable(ssoContentProviderClientHelper.getAccountContentUrisFromAvailableProviders(refresh))
            .flatMapSingle { uri ->
                queryUriAsSingle(contentResolver, uri, flowUuid)
                    .doOnSuccess { accounts ->
                        totalQueriedAccountsCount.addAndGet(accounts.size)
                    }
                    .onErrorReturn { emptyList() }
            }.filter { it.isNotEmpty() }
            .doOnSubscribe {
                startTimestamp.set(SystemClock.elapsedRealtime())
                sendInstalledAppsEvent(flowUuid)
            }.doOnError {
                sendErrorEvent(flowUuid, startTimestamp.get(), it)
            }.doOnComplete {
                // The count is the sum over all URIs that succeeded; URIs with no accounts add
                // zero even though their lists are filtered out.
                sendSuccessEvent(flowUuid, startTimestamp.get(), totalQueriedAccountsCount.get())
            }.onErrorReturn { emptyList() }
    }

    /**
     * Merges the accounts of all URIs into a single emission; any failure yields an empty list.
     */
    private fun queryAccountsFromProviders(refresh: Boolean, contentResolver: ContentResolver): Observable<List<Account>> {
        val flowUuid = UUID.randomUUID().toString()
        val startTimestamp = AtomicLong()

        // In this mode, a failure on any one URI fails the whole reduce, so one broken provider
        // discards the accounts of all the others.
        return Observable
            .fromIterable(ssoContentProviderClientHelper.getAccountContentUrisFromAvailableProviders(refresh))
            .doOnSubscribe {
                startTimestamp.set(SystemClock.elapsedRealtime())
                sendInstalledAppsEvent(flowUuid)
            }
            .flatMapSingle { uri ->
                queryUriAsSingle(contentResolver, uri, flowUuid)
            }.reduce { accounts, moreAccounts ->
                mergeAccounts(accounts, moreAccounts)
            }.doOnError {
                // The error is logged before onErrorReturn replaces it, so the error event still
                // carries the original throwable's message.
                sendErrorEvent(flowUuid, startTimestamp.get(), it)
            }.doOnSuccess { accounts ->
                sendSuccessEvent(flowUuid, startTimestamp.get(), accounts.size)
            }.onErrorReturn {
                // reduce yields a Maybe that is empty when there are no URIs. defaultIfEmpty turns
                // that into an empty list, and in that case neither a success nor an error event
                // is sent.
                emptyList()
            }.defaultIfEmpty(emptyList())
            .toObservable()
    }

    /**
     * fromCallable defers the blocking ContentResolver query until subscription, and subscribeOn
     * moves it to an io thread. A thrown IOException becomes the Single's error.
     */
    private fun queryUriAsSingle(contentResolver: ContentResolver, uri: Uri, flowUuid: String): Single<List<Account>> =
        Single
            .fromCallable {
                queryProvider(contentResolver, uri, flowUuid)
            }.subscribeOn(Schedulers.io())

    /**
     * Each call sends its own start event first. It then sends a failure event when the query
     * throws or returns no cursor, or a success event once the rows are read.
     */
    @Throws(IOException::class)
    private fun queryProvider(contentResolver: ContentResolver, uri: Uri, flowUuid: String): List<Account> {
        val startTimeMs = SystemClock.elapsedRealtime()

        logFetchStart(flowUuid, uri)

        val result =
            runCatching {
                // runCatching captures any throwable from the provider query, so it can be logged
                // and rethrown as an IOException below.
                contentResolver.query(uri, null, null, null, null)
            }.onFailure {
                val errorMsg =
                    it.message?.toString() ?: "ContentResolver query failed with unknown error."
                logFetchFailure(flowUuid, startTimeMs, uri, errorMsg)
                // Throwing inside onFailure leaves the function at once, so the code below only
                // runs when the query itself did not throw.
                throw IOException(errorMsg)
            }

        // Because thrown failures have already left the function, a null here means the query
        // returned no cursor.
        val cursor =
            result.getOrNull() ?: run {
                val errorMsg = "ContentProvider returned null or crashed."
                logFetchFailure(flowUuid, startTimeMs, uri, errorMsg)
                throw IOException(errorMsg)
            }

        // use closes the cursor even if reading a row throws.
        val accounts = cursor.use { it.readAccounts(uri) }

        logFetchSuccess(flowUuid, startTimeMs, uri, accounts)

        return accounts
    }

    /**
     * Turns every row into an Account. An empty cursor skips the column lookups and yields an
     * empty list. The first nine columns are read with no presence check. The later optional
     * columns fall back to null when the column is missing (index -1) or the value is NULL.
     */
    private fun Cursor.readAccounts(uri: Uri): MutableList<Account> {
        val accounts: MutableList<Account> = ArrayList()

        if (count > 0) {
            val userUuidColumnIndex = getColumnIndex("user_uuid")
            val tokenColumnIndex = getColumnIndex("token")
            val emailColumnIndex = getColumnIndex("email")
            val emailVerifiedColumnIndex = getColumnIndex("email_verified")
            val givenNameColumnIndex = getColumnIndex("given_name")
            val familyNameColumnIndex = getColumnIndex("family_name")
            val phoneNumberColumnIndex = getColumnIndex("phone_number")
            val phoneNumberVerifiedColumnIndex =
                getColumnIndex(
                    "phone_number_verified"
                )
            val profilePictureUrlColumnIndex =
                getColumnIndex(
                    "profile_picture_url"
                )
            val ssoEnabledColumnIndex = getColumnIndex("sso_enabled")
            val inUseColumnIndex = getColumnIndex("in_use")
            val accountOriginDeviceIdColumnIndex =
                getColumnIndex(
                    "account_origin_device_id"
                )
            val crossAppDisabledAppsColumnIndex =
                getColumnIndex(
                    "cross_app_disabled_apps"
                )
            val skipAutoAddSsoIdColumnIndex =
                getColumnIndex(
                    "skip_add_sso_id"
                )
            val isActiveColumnIndex =
                getColumnIndex(
                    "is_active"
                )
            val latestUsageColumnIndex =
                getColumnIndex(
                    "latest_usage"
                )

            // A freshly returned cursor sits before its first row, so this loop visits each row
            // once, in cursor order.
            while (moveToNext()) {
                val userUuid = getString(userUuidColumnIndex)
                val token = getString(tokenColumnIndex)
                val givenName = getString(givenNameColumnIndex)
                val familyName = getString(familyNameColumnIndex)
                val email = getString(emailColumnIndex)
                val phoneNumber = getString(phoneNumberColumnIndex)
                val profilePictureUrl = getString(profilePictureUrlColumnIndex)
                val ssoEnabled = getString(ssoEnabledColumnIndex)
                val inUse = getString(inUseColumnIndex)
                val accountOriginDeviceId =
                    if (accountOriginDeviceIdColumnIndex != -1 && !isNull(accountOriginDeviceIdColumnIndex)) {
                        getString(accountOriginDeviceIdColumnIndex)
                    } else {
                        null
                    }
                val emailVerifiedStr =
                    if (emailVerifiedColumnIndex != -1 && !isNull(emailVerifiedColumnIndex)) {
                        getString(emailVerifiedColumnIndex)
                    } else {
                        null
                    }
                val phoneNumberVerifiedStr =
                    if (phoneNumberVerifiedColumnIndex != -1 && !isNull(phoneNumberVerifiedColumnIndex)) {
                        getString(phoneNumberVerifiedColumnIndex)
                    } else {
                        null
                    }
                val crossAppDisabledAppsStr =
                    if (crossAppDisabledAppsColumnIndex != -1 && !isNull(crossAppDisabledAppsColumnIndex)) {
                        getString(crossAppDisabledAppsColumnIndex)
                    } else {
                        null
                    }

                val skipAutoAddSsoIdStr =
                    if (skipAutoAddSsoIdColumnIndex != -1 && !isNull(skipAutoAddSsoIdColumnIndex)) {
                        getString(skipAutoAddSsoIdColumnIndex)
                    } else {
                        null
                    }

                val isActiveStr =
                    if (isActiveColumnIndex != -1 && !isNull(isActiveColumnIndex)) {
                        getString(isActiveColumnIndex)
                    } else {
                        null
                    }

                val latestUsageStr =
                    if (latestUsageColumnIndex != -1 && !isNull(latestUsageColumnIndex)) {
                        getString(latestUsageColumnIndex)
                    } else {
                        null
                    }

                // toBooleanStrictOrNull accepts only exactly "true" or "false". A value such as
                // "1" or "TRUE" becomes an unknown (null) verified flag rather than false.
                val emailVerified = emailVerifiedStr?.toBooleanStrictOrNull()
                val phoneNumberVerified = phoneNumberVerifiedStr?.toBooleanStrictOrNull()
                // The origin combines the URI's authority, which is the same for every row of this
                // cursor, with the row's optional device id.
                val accountOrigin =
                    buildAccountOrigin(
                        uri.authority,
                        accountOriginDeviceId
                    )
                val crossAppDisabledApps = Account.deserializeCrossAppDisabledApps(crossAppDisabledAppsStr)
                // Kotlin's nullable toBoolean is true only for "true" ignoring case, so a missing
                // column or a NULL value gives false.
                val skipAutoAddSsoId = skipAutoAddSsoIdStr.toBoolean()
                // Unlike skipAutoAddSsoId, a missing or NULL is_active defaults to true. Any
                // present text other than "true" (ignoring case) gives false.
                val isActive = isActiveStr?.toBoolean() ?: true
                // A missing, NULL or non-numeric latest_usage becomes 0; for example, "17x" gives
                // 0.
                val latestUsage = latestUsageStr?.toLongOrNull() ?: 0L

                val account =
                    Account(
                        userUuid,
                        givenName,
                        familyName,
                        email,
                        emailVerified,
                        phoneNumber,
                        phoneNumberVerified,
                        profilePictureUrl,
                        token,
                        ssoEnabled.toBoolean(),
                        inUse.toBoolean(),
                        accountOrigin,
                        crossAppDisabledApps,
                        skipAutoAddSsoId,
                        isActive,
                        latestUsage
                    )
                accounts.add(account)
            }
        }
        close()
        return accounts
    }

    /**
     * Passes the same authority to three helper lookups: stripProviderSuffix, getVersionName and
     * getAppFlavor. These lookups are repeated for every row, since this is called once per row.
     */
    private fun buildAccountOrigin(
        uriAuthority: String?,
        accountOriginDeviceId: String?
    ): AccountOrigin.RemoteApplicationAccountOrigin {
        val appId = ssoContentProviderClientHelper.stripProviderSuffix(uriAuthority)
        val appVersionName = ssoContentProviderClientHelper.getVersionName(uriAuthority)
        val appFlavor = ssoContentProviderClientHelper.getAppFlavor(uriAuthority)

        return AccountOrigin.RemoteApplicationAccountOrigin(
            uriAuthority,
            accountOriginDeviceId,
            appId,
            appFlavor,
            appVersionName
        )
    }

    /**
     * The failure and success events below use the same event id and flow id as this start event.
     * They add a duration measured on the same elapsedRealtime clock.
     */
    private fun logFetchStart(flowUuid: String, uri: Uri) {
        presidioAnalytics.track(
            SSOGetAccountsIPCEvent(
                SSOGetAccountsIPCEnum.ID_89B8D1F7_1A61,
                payload =
                    SSOGetAccountsIPCPayload(
                        eventType = SSOGetAccountsIPCEventType.START,
                        flowId = flowUuid,
                        uri = uri.toString()
                    )
            )
        )
    }

    private fun logFetchFailure(flowUuid: String, startTimeMs: Long, uri: Uri, errorMsg: String) {
        presidioAnalytics.track(
            SSOGetAccountsIPCEvent(
                SSOGetAccountsIPCEnum.ID_89B8D1F7_1A61,
                payload =
                    SSOGetAccountsIPCPayload(
                        eventType = SSOGetAccountsIPCEventType.FAILURE,
                        flowId = flowUuid,
                        uri = uri.toString(),
                        duration = SystemClock.elapsedRealtime() - startTimeMs,
                        message = errorMsg
                    )
            )
        )
    }

    private fun logFetchSuccess(flowUuid: String, startTimeMs: Long, uri: Uri, accounts: List<Account>) {
        presidioAnalytics.track(
            SSOGetAccountsIPCEvent(
                SSOGetAccountsIPCEnum.ID_89B8D1F7_1A61,
                payload =
                    SSOGetAccountsIPCPayload(
                        eventType = SSOGetAccountsIPCEventType.SUCCESS,
                        flowId = flowUuid,
                        uri = uri.toString(),
                        duration = SystemClock.elapsedRealtime() - startTimeMs,
                        accountsCount = accounts.size
                    )
            )
        )
    }

    /**
     * Lists each app the helper reports, with its package name, version name and last update time.
     * The event is tagged with the flow id that the later events of this run carry.
     */
    private fun sendInstalledAppsEvent(flowUuid: String) {
        presidioAnalytics.track(
            SSOGetAccountsInitEvent(
                SSOGetAccountsInitEnum.ID_64FC7A6F_EC95,
                payload =
                    SSOInstalledAppsPayload(
                        ssoInstalledApps =
                            ImmutableList.copyOf(
                                ssoContentProviderClientHelper.getApplicationInfos()
                                    .map { applicationInfo ->
                                        SSOAppInfo(
                                            applicationInfo.packageName,
                                            applicationInfo.versionName,
                                            applicationInfo.lastUpdateTime
                                        )
                                    }.toList()
                            ),
                        flowId = flowUuid
                    )
            )
        )
    }

    /**
     * The count goes into the first field as text and the message field stays null. sendErrorEvent
     * fills these two fields the other way round.
     */
    private fun sendSuccessEvent(flowUuid: String, startTimestamp: Long, queriedAccountsCount: Int) {
        val payload =
            SSOGetAccountsEventPayload(
                queriedAccountsCount.toString(),
                null,
                flowUuid,
                SystemClock.elapsedRealtime() - startTimestamp
            )
        presidioAnalytics.track(
            SSOGetAccountsSuccessEvent(
                SSOGetAccountsSuccessEnum.ID_CF32890C_90BE,
                payload = payload
            )
        )
    }

    /**
     * Falls back to a fixed message when the throwable has none. The duration uses the same start
     * timestamp the success event would have used.
     */
    private fun sendErrorEvent(flowUuid: String, startTimestamp: Long, throwable: Throwable) {
        val payload =
            SSOGetAccountsEventPayload(
                null,
                throwable.message ?: "Error while fetching remote accounts",
                flowUuid,
                SystemClock.elapsedRealtime() - startTimestamp
            )
        presidioAnalytics.track(
            SSOGetAccountsErrorEvent(
                SSOGetAccountsErrorEnum.ID_2290F79A_7C7C,
                payload = payload
            )
        )
    }

    /**
     * Plain concatenation into a new list with no de-duplication, so an account served by two
     * providers appears twice. reduce applies it left to right; for example, lists of 2, 0 and 3
     * accounts become one list of 5, in arrival order.
     */
    private fun mergeAccounts(
        accounts: List<Account>,
        moreAccounts: List<Account>
    ): List<Account> {
        val resultList: MutableList<Account> = arrayListOf()
        resultList.addAll(accounts)
        resultList.addAll(moreAccounts)
        return resultList
    }
}
