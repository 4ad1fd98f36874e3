package app.probe.module

import app.flavor.AppInfo
import app.version.VersionInfo

/**
 * Values are read from AppInfo on each access, not copied.
 */
class BuildVersionProvider(private val buildConfig: AppInfo) : VersionInfo {
    override val versionName: String
        get() = buildConfig.versionName
    override val versionCode: Int
        get() = buildConfig.versionCode
}
