package com.zalrilix.healthline.crash_reporting.core.report.extension.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Map;

/**
 * Extra facts about the device a crash report carries: the app's application and package info, the
 * Play services status and the device id.
 */
public final class ExtraDeviceInfo {

    private final ApplicationInfo applicationInfo;
    private final Map<String, String> playServicesInfo;
    private final String deviceId;
    private final PackageInfo packageInfo;

    private ExtraDeviceInfo(ApplicationInfo applicationInfo, Map<String, String> playServicesInfo, String deviceId,
            PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.playServicesInfo = playServicesInfo;
        this.deviceId = deviceId;
        this.packageInfo = packageInfo;
    }

    public static ExtraDeviceInfo create(ApplicationInfo applicationInfo, Map<String, String> playServicesInfo,
            String deviceId, PackageInfo packageInfo) {
        return new ExtraDeviceInfo(applicationInfo, playServicesInfo, deviceId, packageInfo);
    }
}
