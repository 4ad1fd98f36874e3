/*
 * Represents a confirm-modal marker with no real data. Its single transient property defaults to
 * null, so Builder.build() and stub() both return equal empty instances, and data-class equality
 * always holds between them.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

@GsonSerializable(StructuredRequirementsConfirmModalType_GsonTypeAdapter::class)
data class StructuredRequirementsConfirmModalType @JvmOverloads constructor(
    @Transient internal val syntheticFieldDoNotUse: kotlin.Boolean? = null
) {
    /**
     * Includes the transient field in the text, and that field always shows as null when created
     * via builder or stub.
     */
    override fun toString(): String {
        return "StructuredRequirementsConfirmModalType(syntheticFieldDoNotUse=$syntheticFieldDoNotUse)"
    }
    class Builder() {

        fun build(): StructuredRequirementsConfirmModalType {
            return StructuredRequirementsConfirmModalType()
        }
    }
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun stub(): StructuredRequirementsConfirmModalType {
            return StructuredRequirementsConfirmModalType()
        }
    }
}
