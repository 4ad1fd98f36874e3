/*
 * Models a book-modal marker that carries no real data. Its only property is marked transient and
 * defaults to null, and builder().build() and stub() both produce that same empty instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

@GsonSerializable(StructuredRequirementsBookModalType_GsonTypeAdapter::class)
data class StructuredRequirementsBookModalType @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: kotlin.Boolean? = null
) {
    /**
     * Prints the transient field, which is null for every instance made through the builder or
     * stub.
     */
    override fun toString(): String {
        return "StructuredRequirementsBookModalType(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"
    }
    class Builder() {

        fun build(): StructuredRequirementsBookModalType {
            return StructuredRequirementsBookModalType()
        }
    }
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun stub(): StructuredRequirementsBookModalType {
            return StructuredRequirementsBookModalType()
        }
    }
}
