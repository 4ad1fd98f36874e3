/*
 * Loads a dynamic feature's API from a descriptor. The descriptor holds the module name, the API
 * class and a parent object. The manager turns these into a DynamicFeatureRequest and passes it,
 * together with the API class, to the loader. It then exposes the loader's result as a Single.
 * Descriptors compare by all three fields, so two descriptors for the same module, API and parent
 * are equal.
 */
package dynamic.feature

import io.reactivex.Single
import lookup.FeatureApi
import app.feedback.registry.DynamicFeatureLoader
import app.feedback.registry.DynamicFeatureRequest

open class DynamicFeatureManager(
    private val dynamicFeatureResolver: DynamicFeatureLoader,
) {
    /**
     * Equality and hashing use the same three fields in the same order. This keeps descriptors
     * that are equal also hash-equal, for example as map keys.
     */
    class DynamicFeatureDescriptor<API : FeatureApi>(val dynamicModuleName: String, val dynamicFeatureApi: Class<API>, val dynamicFeatureParent: Any) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DynamicFeatureDescriptor<*>) return false
            if (dynamicModuleName != other.dynamicModuleName) return false
            if (dynamicFeatureApi != other.dynamicFeatureApi) return false
            // The parent is compared with its own equals, so its equality rules decide whether two
            // descriptors match.
            if (dynamicFeatureParent != other.dynamicFeatureParent) return false
            return true
        }

        override fun hashCode(): Int {
            var result = dynamicModuleName.hashCode()
            result = 31 * result + dynamicFeatureApi.hashCode()
            result = 31 * result + dynamicFeatureParent.hashCode()
            return result
        }

        override fun toString(): String {
            return "DynamicFeatureDescriptor(dynamicModuleName=$dynamicModuleName, dynamicFeatureApi=$dynamicFeatureApi, dynamicFeatureParent=$dynamicFeatureParent)"
        }
    }

    /**
     * The loader's result is turned into a Single with toSingle. The request carries only the
     * module name and the parent, while the API class is passed to the loader separately.
     */
    open fun <API : FeatureApi> requestFeature(descriptor: DynamicFeatureDescriptor<API>): Single<API> {
        return dynamicFeatureResolver
            .loadFeature(
                feature = descriptor.dynamicFeatureApi,
                request = DynamicFeatureRequest.DynamicFeatureRequestBuilder(
                    dynamicModuleName = descriptor.dynamicModuleName,
                    dynamicFeatureParent = descriptor.dynamicFeatureParent,
                )
                    .build(),
            )
            .toSingle()
    }
}
