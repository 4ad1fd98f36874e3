/*
 * Answers AppInfo with values compiled into the generated BuildConfig, so every getter returns a
 * constant fixed at build time; getVariant and getAppId both return the application id. isDebug
 * drives the delegate's choices for Rib error handling and WebView debugging.
 */
package com.zalrilix.presidio.freight;

import app.flavor.AppInfo;

import com.zalrilix.freight.app.BuildConfig;

class FreightBuildInfo implements AppInfo {

    @Override public AppInfo.AppType2 getType() { return AppInfo.AppType2.FREIGHT; }
    @Override public String getVariant() { return BuildConfig.APPLICATION_ID; }
    @Override public String getAppId() { return BuildConfig.APPLICATION_ID; }
    @Override public String getVersionName() { return BuildConfig.VERSION_NAME; }
    @Override public int getVersionCode() { return BuildConfig.VERSION_CODE; }
    @Override public String getTag() { return BuildConfig.CONTINUOUS_VERSION; }
    @Override public String getBuildType() { return BuildConfig.FLAVOR; }
    @Override public String getDeviceModel() { return BuildConfig.GIT_SHA; }
    @Override public String getOsVersion() { return BuildConfig.BUILD_TYPE; }
    @Override public String getLocale() { return BuildConfig.BUILD_UUID; }
    @Override public boolean isDebug() { return BuildConfig.DEBUG; }
}
