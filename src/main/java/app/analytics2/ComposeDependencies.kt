package app.analytics2

/**
 * The four clients UberAmbientsProvider supplies to compose content. ClientsProvider.createClients
 * bundles them.
 */
interface ComposeDependencies {
    val analyticsClient: AnalyticsClient
    val experimentClient: ExperimentClient
    val imageClient: ImageClient
    val loggerClient: LoggerClient
}
