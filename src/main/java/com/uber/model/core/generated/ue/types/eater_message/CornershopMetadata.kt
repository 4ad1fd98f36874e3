/*
 * Defines a metadata type with no public properties; its only field is a transient placeholder
 * that build() and stub() leave null, and it offers no toBuilder().
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

@GsonSerializable(CornershopMetadata_GsonTypeAdapter::class)
data class CornershopMetadata(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null,
) {
    class Builder internal constructor() {

        fun build(): CornershopMetadata = CornershopMetadata(
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = CornershopMetadata(
        )
    }
}
