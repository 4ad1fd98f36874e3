/*
 * Installs a dynamic module, then builds a feature from it and delivers the result on the Android
 * main thread. Only the first install status is taken. The registry then turns the feature class
 * into a key, and DynamicFeatureProviderFactory uses that key and the class's loader to build from
 * the request's dependency. Every outcome is reported to logger under the module's id.
 */
package app.feedback.registry

import app.feedback.keys.KeyResolver
import app.feedback.lookup.FeatureApi
import feature.resolver.DynamicFeatureProviderFactory
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moduleinstall.ModuleInstaller

class DynamicFeatureLoader(
        private val installer: ModuleInstaller,
        private val logger: KeyedRegistry,
        private var registry: KeyResolver
) {

    /**
     * Installs the module named by the request, then resolves the feature from it. Completes empty
     * when the feature can't be found or its classes can't be loaded.
     */
    fun <F : FeatureApi, D> loadFeature(featureApiClass: Class<F>, dynamicFeatureRequest: DynamicFeatureRequest<D>): Maybe<F> {
        // Only the first listed module names the log entries. A request with no modules falls back
        // to an empty string.
        val moduleName = dynamicFeatureRequest.moduleRequest.modules.getOrNull(0)?.getId() ?: ""
        return installer
                .install(dynamicFeatureRequest.moduleRequest)
                .firstElement()
                .observeOn(Schedulers.a())
                .a { status ->
                    registry.resolveKey(featureApiClass)
                            ?.let {
                                DynamicFeatureProviderFactory.create<D, F>(it, featureApiClass.classLoader)
                                        .get(dynamicFeatureRequest.dependency)
                                        ?.let {
                                            // return@a leaves the lambda with the built feature,
                                            // so the registerNotFound path below runs only when
                                            // the key or the provider's result is null.
                                            return@a Maybe.a(it).e {
                                                logger.replace(moduleName, featureApiClass)
                                            }
                                        }
                            }
                    Maybe.a<F>().c { logger.registerNotFound(moduleName, featureApiClass) }
                }.g {
                    recoverFromError<F>(moduleName, featureApiClass, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Despite its name, this only records the module and class through logger.register. No new
     * install starts here.
     */
    private fun retryModuleLoad(moduleName: String, featureApiClass: Class<*>) {
        logger.register(moduleName, featureApiClass)
    }

    private fun <F> recoverFromError(moduleName: String, featureApiClass: Class<*>, e: Throwable): Maybe<F> {
        // ClassNotFoundException and ClassCastException take the register path. Any other
        // Throwable is passed to Maybe.a(e) instead.
        if (e.isRecoverable()) {
            return Maybe.a<F>().c { retryModuleLoad(moduleName, featureApiClass) }
        }
        return Maybe.a(e)
    }

    private fun Throwable.isRecoverable(): Boolean {
        return this is ClassNotFoundException || this is ClassCastException
    }
}
