package freight.reporting;

import app.flavor.AppInfo;
import com.uber.reporter.ReporterMetadata;

/**
 * Each get() wraps the current AppInfo in a new ReporterMetadataAdapter, which reads AppInfo on
 * every getter call.
 */
public final class ReporterMetadataFactory implements bmh.d_2<ReporterMetadata> {
    private final bmv.a_2<AppInfo> metadataSourceProvider;

    @Override public ReporterMetadata get() {
        return createInstance();
    }

    public ReporterMetadataFactory(bmv.a_2<AppInfo> metadataSource) {
        metadataSourceProvider = metadataSource;
    }

    public ReporterMetadata createInstance() {
        return provideReporterMetadata(
        metadataSourceProvider.get()
        );
    }

    public static ReporterMetadataFactory create(bmv.a_2<AppInfo> metadataSource) {
        return new ReporterMetadataFactory(metadataSource);
    }

    public static ReporterMetadata provideReporterMetadata(AppInfo metadataSource) {
        return bmh.f_2.b(ReporterModule.createReporterMetadata(metadataSource));
    }
}
