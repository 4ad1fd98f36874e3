/*
 * Models an add-items metadata payload that carries no real data, only a transient internal
 * Boolean placeholder, and names its Gson adapter for serialization. Builder, builder() and stub()
 * all produce an instance whose placeholder is null, so those instances are all equal to one
 * another. Only copy() can set the placeholder.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(OpenAddItemsMetadata_GsonTypeAdapter::class)
open class OpenAddItemsMetadata(@Transient internal open val syntheticFieldDoNotUse: Boolean? = null) {

    /**
     * Builder for the {@link OpenAddItemsMetadata} object.
     */
    open class Builder {

        /**
         * Takes no inputs and always yields the null-placeholder instance.
         */
        open fun build(): OpenAddItemsMetadata {
            return OpenAddItemsMetadata()
        }
    }

    /**
     * Being internal, this destructuring only works inside the module.
     */
    internal fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): OpenAddItemsMetadata {
        return OpenAddItemsMetadata(syntheticFieldDoNotUse)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenAddItemsMetadata) return false
        if (syntheticFieldDoNotUse != other.syntheticFieldDoNotUse) return false
        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0; a set value uses Boolean.hashCode(), which is 1231 for true and 1237
        // for false.
        return syntheticFieldDoNotUse?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OpenAddItemsMetadata(syntheticFieldDoNotUse=" + syntheticFieldDoNotUse + ")"
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): OpenAddItemsMetadata {
            return OpenAddItemsMetadata()
        }
    }
}
