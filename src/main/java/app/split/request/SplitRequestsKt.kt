package app.split.request

import modules.SplitModule
import com.google.android.play.core.splitinstall.SplitInstallRequest

/**
 * Builds a [SplitInstallRequest] for the given list of modules to install.
 */
internal fun buildRequest(modules: List<SplitModule>): SplitInstallRequest {
    // Only module names go into the request, in list order.
    val request = SplitInstallRequest.newBuilder()
    modules.forEach { module ->
        request.addModule(module.name)
    }
    return request.build()
}
