package analytics;

/**
 * Settings of the parameters library's analytics. ParametersModule creates one per app and hands
 * it to ParametersAnalyticsHelper; it carries no settings of its own yet.
 */
public final class ParametersAnalyticsConfig {
}
