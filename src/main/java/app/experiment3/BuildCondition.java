package app.experiment3;

import android.app.Application;

import com.zalrilix.experiment.condition.ExperimentCondition;

import platform.util.DeviceInfoKt;

/**
 * {@link ExperimentCondition} whose value is the mobile network code of the device.
 */
class BuildCondition extends ExperimentCondition<String> {

    private final Application application;

    @Override
    public String getValue() {
        return getBuild();
    }

    BuildCondition(Application application) {
        this.application = application;
    }

    /**
     * Read from the application on every call, so getValue never returns a cached network code.
     */
    public String getBuild() {
        return DeviceInfoKt.getMobileNetworkCode(application);
    }
}
