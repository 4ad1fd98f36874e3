package identity.backup

import backup.CleanupMode
import com.uber.firstpartysso.model.DeviceAccount

/**
 * Signs device accounts out and removes their local data (SsoAccountCleaner; the account
 * switcher calls it).
 */
interface AccountCleaner {
    suspend fun clean(accounts: List<DeviceAccount>, mode: CleanupMode): BackupResult
}
