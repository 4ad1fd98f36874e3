/*
 * Models a marker with no serialized content: its single property is @Transient, so field-based
 * serialization skips it, and builder, Builder.build and stub all create an instance with that
 * property null. Equality looks only at that property, so every instance made through those paths
 * equals every other.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ShouldNotUploadLocations_GsonTypeAdapter::class)
open class ShouldNotUploadLocations(
        @Transient
        internal open val syntheticFieldDoNotUse: Boolean? = null
    ) {

    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): ShouldNotUploadLocations =
            ShouldNotUploadLocations(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShouldNotUploadLocations) return false
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (syntheticFieldDoNotUse?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShouldNotUploadLocations(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): ShouldNotUploadLocations = ShouldNotUploadLocations()
    }

    /**
     * The Builder has no setters, so build always returns the no-argument instance.
     */
    open class Builder {

        open fun build(): ShouldNotUploadLocations = ShouldNotUploadLocations()
    }
}
