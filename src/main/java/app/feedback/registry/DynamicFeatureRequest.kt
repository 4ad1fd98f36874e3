/*
 * Pairs a feature's dependency with the install request for the module that holds it. The request
 * is built through DynamicFeatureRequestBuilder from a single module name.
 */
package app.feedback.registry

import modules.SplitModule
import splitinstall.BaseRequestBuilder
import splitinstall.ImmediateRequestParams
import splitinstall.ModuleRequestBuilder
import splitinstall.SplitInstallRequest

/**
 * A feature's dependency together with the install request for its dynamic module.
 */
data class DynamicFeatureRequest<D>(val dependency: D, val moduleRequest: SplitInstallRequest.ModuleRequest) {

    class DynamicFeatureRequestBuilder<D> constructor(
            private val moduleName: String,
            private val dependency: D,
            override var params: ImmediateRequestParams? = null
    ) : BaseRequestBuilder() {
        fun build(): DynamicFeatureRequest<D> {
            // The one module name becomes a one-element SplitModule list. The params inherited
            // from BaseRequestBuilder are applied only when non-null, so a null skips withParams
            // entirely.
            val moduleRequest = ModuleRequestBuilder(arrayOf(moduleName).map { SplitModule(it) }).apply {
                params?.let {
                    withParams(it)
                }
            }.toRequest()
            return DynamicFeatureRequest(dependency, moduleRequest)
        }
    }

    companion object
}
