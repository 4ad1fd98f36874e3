/*
 * Dagger factory that builds a ReporterMetadataAdapter around the provided AppInfo through
 * ReporterModule.createReporterMetadata. The AppInfo provider is read on each get(), and each call
 * yields a new adapter.
 */
package freight.reporting;

import app.flavor.AppInfo;
import com.uber.reporter.ReporterMetadata;

public final class ReporterMetadataFactory implements dagger.internal.Factory<ReporterMetadata> {
    private final javax.inject.Provider<AppInfo> metadataSourceProvider;

    @Override public ReporterMetadata get() {
        return createInstance();
    }

    public ReporterMetadataFactory(javax.inject.Provider<AppInfo> metadataSource) {
        metadataSourceProvider = metadataSource;
    }

    public ReporterMetadata createInstance() {
        return provideReporterMetadata(
        metadataSourceProvider.get()
        );
    }

    public static ReporterMetadataFactory create(javax.inject.Provider<AppInfo> metadataSource) {
        return new ReporterMetadataFactory(metadataSource);
    }

    public static ReporterMetadata provideReporterMetadata(AppInfo metadataSource) {
        // checkNotNullFromProvides turns a null result into NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createReporterMetadata(metadataSource));
    }
}
