/*
 * Exercises handlers from RollbackComponentFactory, backed by a RollbackStore on a persistent
 * store in the Robolectric application with a logger that does nothing. factory() fixes the
 * version code and a matching version name. Each handler is resolved for the same key with 2 as
 * the second argument. The tests alternate respond calls with isEnabled reads and block on each Rx
 * result, so every write finishes before the next read.
 */
package app.rollback

import app.anomaly.Anomaly
import app.anomaly.KeyProvider
import app.logging3.Logger
import app.logout.PersistentStoreFactory
import app.rollback2.RollbackStore
import app.time.Clock
import app.version.VersionInfo
import com.google.gson.Gson
import com.uber.autodispose.ScopeProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Anomalies reported for a component count up in the stored rollback data until the threshold turns rollback on. */
@RunWith(RobolectricTestRunner::class)
class RollbackComponentFactoryTest {

    private val logger = object : Logger {
        override fun log(messageMap: Map<String, String>, level: Logger.AnalyticsCategory) {}
    }
    private val store = RollbackStore(
        PersistentStoreFactory.create(RuntimeEnvironment.getApplication(), "rollback-test", ScopeProvider.UNBOUND),
        Gson(),
        logger,
    )
    private val key = KeyProvider { "network_probe" }

    private fun factory(versionCode: Int) = RollbackComponentFactory(Clock(), object : VersionInfo {
        override fun getVersionName2() = "1.$versionCode"
        override fun getVersionCode() = versionCode
    }, store, logger)

    @Test
    fun reportsReachTheThresholdAndANewVersionStartsOver() {
        // Traced with 2: no reports reads false, one report still reads false, and the second
        // report turns it true.
        val handler = factory(41).resolve(key, 2)
        assertEquals(false, handler.isEnabled().blockingGet())
        handler.respond(Anomaly("probe failed")).blockingAwait()
        assertEquals(false, handler.isEnabled().blockingGet())
        handler.respond(Anomaly("probe failed again")).blockingAwait()
        assertEquals(true, handler.isEnabled().blockingGet())

        // data stored under another app version is dropped
        assertEquals(false, factory(42).resolve(key, 2).isEnabled().blockingGet())
        // Once the version 42 handler has resolved the same key, the version 41 handler also reads
        // false. The two handlers therefore read the same stored data.
        assertEquals(false, handler.isEnabled().blockingGet())
    }

    @Test
    fun aReportAfterAnUpgradeCountsFromZero() {
        factory(41).resolve(key, 2).respond(Anomaly("probe failed")).blockingAwait()

        // The single version 41 report is not carried over. The next report under version 42
        // counts alone and stays below 2.
        val upgraded = factory(42).resolve(key, 2)
        upgraded.respond(Anomaly("probe failed after the upgrade")).blockingAwait()
        assertEquals(false, upgraded.isEnabled().blockingGet())
    }
}
