/*
 * Static entry points for Java callers: the default cache cleanup task and a builder for shadow
 * calls.
 */
package app.migration

import migration.call.MigrationCall
import migration.call.MigrationCallBuilder
import migration.defaults.DefaultCacheCleanupTask
import app.wiring.CacheCleanupTask
import add.ErrorUnion

object MigrationClients {

    @JvmStatic
    val default: CacheCleanupTask
        get() = DefaultCacheCleanupTask

    @JvmStatic
    fun <Req, Res, Err : ErrorUnion, newReq, newRes, newErr : ErrorUnion> createShadowCall(migrationCore: MigrationGate): MigrationCall<Req, Res, Err, newReq, newRes, newErr> {
        // Each call returns a new builder bound to the given gate.
        return MigrationCallBuilder(migrationCore)
    }
}
