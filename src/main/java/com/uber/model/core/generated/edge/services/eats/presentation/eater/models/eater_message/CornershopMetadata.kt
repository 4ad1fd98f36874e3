/*
 * Defines CornershopMetadata with no serialized content, since its only property is @Transient.
 * Both Builder.build and stub return an instance with every field left at its default.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

/**
 * Metadata for Cornershop orders.
 */
@GsonSerializable(CornershopMetadata_GsonTypeAdapter::class)
data class CornershopMetadata(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {

        fun build(): CornershopMetadata {
            return CornershopMetadata()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): CornershopMetadata {
            return CornershopMetadata()
        }
    }
}
