package com.uber.reporter;

/**
 * Every get() fetches a ReporterComponent from the provider and wraps it in a new
 * UnifiedReporterBuilder.
 */
public final class ReporterDependencyProvider implements bmh.d_2<UnifiedReporterBuilder> {
    private final bmv.a_2<ReporterComponent> provider;

    public ReporterDependencyProvider(bmv.a_2<ReporterComponent> provider) {
        this.provider = provider;
    }

    @Override
    public UnifiedReporterBuilder get() {
        return builderFor(provider.get());
    }

    public static ReporterDependencyProvider of(bmv.a_2<ReporterComponent> provider) {
        return new ReporterDependencyProvider(provider);
    }

    public static UnifiedReporterBuilder builderFor(ReporterComponent component) {
        return new UnifiedReporterBuilder(component);
    }
}
