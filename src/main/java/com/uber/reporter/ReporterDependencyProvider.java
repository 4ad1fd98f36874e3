/*
 * Dagger factory that wraps the ReporterComponent from its provider in a new
 * UnifiedReporterBuilder, fetching the component again on each get.
 */
package com.uber.reporter;

public final class ReporterDependencyProvider implements dagger.internal.Factory<UnifiedReporterBuilder> {
    private final javax.inject.Provider<ReporterComponent> provider;

    public ReporterDependencyProvider(javax.inject.Provider<ReporterComponent> provider) {
        this.provider = provider;
    }

    @Override
    public UnifiedReporterBuilder get() {
        return builderFor(provider.get());
    }

    public static ReporterDependencyProvider of(javax.inject.Provider<ReporterComponent> provider) {
        return new ReporterDependencyProvider(provider);
    }

    /**
     * Static path for when the component is already at hand; each call returns a new builder.
     */
    public static UnifiedReporterBuilder builderFor(ReporterComponent component) {
        return new UnifiedReporterBuilder(component);
    }
}
