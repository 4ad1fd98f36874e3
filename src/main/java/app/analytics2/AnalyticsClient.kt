/*
 * Analytics contract keyed by a uuid, with a no-op object that records nothing.
 */
package app.analytics2

interface AnalyticsClient {

    fun trackStart(uuid: String)

    fun trackEnd(uuid: String)

    object NoOpAnalyticsClient : AnalyticsClient {
        override fun trackStart(uuid: String) { }

        override fun trackEnd(uuid: String) { }
    }

}
