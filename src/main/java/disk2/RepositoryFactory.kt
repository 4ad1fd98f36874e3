/*
 * Builds the DiskStoreAccess for the reporter from ReporterConfigProvider flags. It returns either
 * an in-memory store capped by config or an SQLite-backed repository. The SQLite path first builds
 * a database helper and then a repository over it, and both choices read the same V3 flag so the
 * two versions match. Any exception during selection or construction falls back to the capped
 * in-memory store.
 */
package disk2

import app.database.DatabaseProvider
import app.message.disk.MessageSqliteHelperV2
import app.message.sqlite.MessageSqliteHelperV3
import app.reporter.ReporterIdentifiers
import android.app.Application
import logging.Logger
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterErrorCode
import disk.DiskStoreAccess
import memory.DiskMessageRepository
import memory.InMemoryMessageStore

object RepositoryFactory {

    @JvmStatic
    fun createRepository(
        provider: ReporterIdentifiers,
        helper: ReporterConfigProvider,
        app: Application
    ): DiskStoreAccess {
        try {
            return if (helper.isInMemoryRepoEnabled()) {
                // Capped in-memory implementation
                createCappedRepository(helper)
            } else {
                // SQLite-based implementation
                createFallbackRepository(provider, helper, app)
            }
        } catch (e: Exception) {
            // Log unexpected errors when choosing repository
            Logger.forCode(ReporterErrorCode.UR_SQLITE_REPO_NOT_AVAILABLE)
                .logMessage("error:" + e.message)
            // This fallback is outside the try, so if building the capped store throws, the
            // exception reaches the caller.
            return createCappedRepository(helper)
        }
    }

    private fun createCappedRepository(config: ReporterConfigProvider): DiskMessageRepository {
        val store = InMemoryMessageStore.createCapped(config)
        return DiskMessageRepository(store)
    }

    /**
     * Here the parameter named helper is the ReporterIdentifiers, and config is the
     * ReporterConfigProvider.
     */
    private fun createFallbackRepository(
        helper: ReporterIdentifiers,
        config: ReporterConfigProvider,
        context: Application
    ): DiskStoreAccess {
        val messageDbHelper = createMessageDbHelper(config, context)
        return createMessageRepository(config, helper, messageDbHelper)
    }

    /**
     * Parameter order is config, identifiers, database provider, which is the reverse of
     * createFallbackRepository's first two.
     */
    fun createMessageRepository(
        helper: ReporterConfigProvider,
        provider: ReporterIdentifiers,
        messageDbHelper: DatabaseProvider
    ): DiskStoreAccess {
        return if (helper.isSqliteHelperV3Enabled()) {
            app.message.sqlite.DiskMessageRepository(provider, messageDbHelper, helper)
        } else {
            app.message.disk.DiskMessageRepository(provider, messageDbHelper, helper)
        }
    }

    fun createMessageDbHelper(
        xp: ReporterConfigProvider,
        application: Application
    ): DatabaseProvider {
        return if (xp.isSqliteHelperV3Enabled()) {
            // Both helper versions open "ur_message.db", so flipping the V3 flag switches the
            // helper over the same database name.
            MessageSqliteHelperV3(application, "ur_message.db")
        } else {
            MessageSqliteHelperV2(application, "ur_message.db")
        }
    }
}
