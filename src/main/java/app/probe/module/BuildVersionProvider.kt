/*
 * Exposes the app info's version name and version code through the VersionInfo interface.
 */
package app.probe.module

import app.flavor.AppInfo
import app.version.VersionInfo

class BuildVersionProvider(private val buildConfig: AppInfo) : VersionInfo {
    override fun getVersionName2(): String
        = buildConfig.versionName
    override fun getVersionCode(): Int
        = buildConfig.versionCode
}
