package app.experiment3;

import android.app.Application;

import com.zalrilix.experiment.condition.ExperimentCondition;

import platform.util.DeviceInfoKt;

/**
 * {@link ExperimentCondition} whose value is the mobile country code of the device.
 */
class VersionCondition extends ExperimentCondition<String> {

    private final Application application;

    @Override
    public String getValue() {
        return getVersion();
    }

    VersionCondition(Application application) {
        this.application = application;
    }

    /**
     * Read from the application on every call, so getValue never returns a cached country code.
     */
    public String getVersion() {
        return DeviceInfoKt.getMobileCountryCode(application);
    }
}
