/*
 * Turns a list of split modules into a ModuleRequest and copies any params set through withParams
 * before toRequest is called.
 */
package splitinstall

import modules.SplitModule

class ModuleRequestBuilder(private val modules: List<SplitModule>, override var params: ImmediateRequestParams? = null) : BaseRequestBuilder() {

    fun toRequest(): SplitInstallRequest.ModuleRequest {
        return SplitInstallRequest.ModuleRequest(modules).apply { setParams(this@ModuleRequestBuilder.params) }
    }
}
