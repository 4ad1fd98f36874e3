/*
 * Builds a RollbackAnomalyReporter for each key and threshold asked for. Every reporter it builds
 * gets the same clock, version source, store and logger, so all of them read and write one shared
 * store.
 */
package app.rollback

import app.anomaly.AnomalyHandler
import app.anomaly.KeyProvider
import app.component.ComponentFactory
import app.logging3.Logger
import app.logging3.RollbackStore
import app.time.Clock
import app.version.VersionInfo

class RollbackComponentFactory(
    private val clock: Clock,
    private val appVersionProvider: VersionInfo,
    private val storage: RollbackStore,
    private val logger: Logger
) : ComponentFactory {

    override fun resolve(componentKey: KeyProvider, reportThreshold: Int): AnomalyHandler =
        RollbackAnomalyReporter(componentKey, reportThreshold, clock, appVersionProvider, storage, logger)
}
