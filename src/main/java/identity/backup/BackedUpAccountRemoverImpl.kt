/*
 * Removes a backed-up account from token storage and returns the storage result. A false result
 * also sends a failure analytics event carrying the user id.
 */
package identity.backup

import com.uber.platform.analytics.libraries.feature.identity.account_switcher.DeleteBackedUpAccountsFailedEnum
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.DeleteBackedUpAccountsFailedEvent
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.IdentifiableAccountFailurePayload
import com.zalrilix.analytics.core.AnalyticsTracker

class BackedUpAccountRemoverImpl(
    private val backupOAuthTokensStorage: BackupOAuthTokensStorage,
    private val presidioAnalytics: AnalyticsTracker,
) : BackedUpAccountRemover {
    override suspend fun removeBackedUpAccount(uuid: String): Boolean {
        // also keeps the storage Boolean as the return value. With the storage implementation in
        // this package, false means preferences were unavailable or the commit failed, so a uuid
        // that was never stored is not reported.
        return backupOAuthTokensStorage.removeAccount(uuid).also { removed ->
            if (!removed) reportDeletionFailure(uuid)
        }
    }

    private fun reportDeletionFailure(uuid: String) {
        presidioAnalytics.track(
                DeleteBackedUpAccountsFailedEvent(
                    eventUUID = DeleteBackedUpAccountsFailedEnum.ID_23067595_EF6C,
                    payload =
                        IdentifiableAccountFailurePayload(
                            uuid = uuid,
                            errorMessage = "Failed to delete backed up account",
                        ),
                ),
        )
    }
}
