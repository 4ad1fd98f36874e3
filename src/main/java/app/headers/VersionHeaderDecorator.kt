/*
 * Adds a client version header to each header sink it decorates; the value is the version name
 * read from the injected AppInfo.
 */
package app.headers

import app.flavor.AppInfo
import bar.HeaderDecorator
import bar.HeaderSink

class VersionHeaderDecorator(
    private val presidioBuildConfig: AppInfo
) : HeaderDecorator {

    override fun decorate(headers: HeaderSink) {
        val version = presidioBuildConfig.getVersionName()
        headers.add("x-uber-client-version", version)
    }

    override fun getName(): String = "CommonOverrideHeaderDecorator"
}
