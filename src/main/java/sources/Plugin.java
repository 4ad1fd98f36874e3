package sources;

/**
 * A plugin of the analytics tree: the app component hands the ones to register at start to
 * AnalyticsInitializer.start (StarterDependencies.analyticsConfig).
 */
public interface Plugin<T> {
}
