package crashreports;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.ExtraDeviceInfo;

/**
 * The report of extra facts about the device.
 */
public abstract class ExtraDeviceInfoSource extends LogReport<ExtraDeviceInfo> {

    public abstract ExtraDeviceInfo getExtraDeviceInfo();
}
