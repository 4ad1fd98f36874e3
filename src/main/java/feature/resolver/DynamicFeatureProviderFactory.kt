/*
 * Builds Lookup instances from a class name by reflection, loading and initializing the class
 * through the given loader. The constructor found for each class is cached, so repeated calls for
 * the same class skip the lookup.
 */
package feature.resolver

import app.feedback.lookup.FeatureBase
import app.feedback.lookup.Lookup
import java.lang.reflect.Constructor
import java.util.HashMap

internal object DynamicFeatureProviderFactory {
    private val constructorCache: MutableMap<Class<*>, Constructor<*>> = HashMap()

    fun <F : FeatureBase, D> create(featureProviderImplName: String, loader: ClassLoader): Lookup<F, D> {
        val constructor: Constructor<*> = findConstructor<F, D>(featureProviderImplName, loader)
        // newInstance is passed no arguments, so it throws if the cached constructor takes any
        // parameters.
        return constructor.newInstance() as Lookup<F, D>
    }

    private fun <F : FeatureBase, D> findConstructor(className: String, loader: ClassLoader): Constructor<Lookup<F, D>> {
        val clazz: Class<*> = Class.forName(className, true, loader)
        var constructor = constructorCache[clazz]
        if (constructor == null) {
            // Only the first declared constructor is used. The cache key is the Class object, so
            // the same name loaded by a different loader gets its own entry.
            constructor = clazz.declaredConstructors[0]
            constructorCache[clazz] = constructor
        }
        return constructor as Constructor<Lookup<F, D>>
    }
}
