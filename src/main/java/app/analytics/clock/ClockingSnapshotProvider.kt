/*
 * Holds a ConfigProvider in a private property and declares nothing else.
 */
package app.analytics.clock

import app.reporter.ConfigProvider

class ClockingSnapshotProvider(
    private val messageClock: ConfigProvider
)
