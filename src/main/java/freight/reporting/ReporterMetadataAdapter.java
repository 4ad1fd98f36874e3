/*
 * Exposes AppInfo as ReporterMetadata: five getters forward to the wrapped AppInfo, with the app
 * version taken from its version name, and getSource returns a fixed label.
 */
package freight.reporting;

import app.flavor.AppInfo;
import com.uber.reporter.ReporterMetadata;

public class ReporterMetadataAdapter implements ReporterMetadata {
    private final AppInfo metadataSource;

    public ReporterMetadataAdapter(AppInfo metadataSource) {
        this.metadataSource = metadataSource;
    }

    @Override
    public String getVariant() {
        return metadataSource.getVariant();
    }

    @Override
    public String getAppVersion() {
        return metadataSource.getVersionName();
    }

    @Override
    public String getOsVersion() {
        return metadataSource.getOsVersion();
    }

    @Override
    public String getDeviceModel() {
        return metadataSource.getDeviceModel();
    }

    @Override
    public String getLocale() {
        return metadataSource.getLocale();
    }

    @Override
    public String getSource() {
        // A fixed value that does not depend on AppInfo.
        return "freight_app";
    }
}
