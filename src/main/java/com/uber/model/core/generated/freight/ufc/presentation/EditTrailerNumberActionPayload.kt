/*
 * Carries no data of its own: the only property is a @Transient internal Boolean that defaults to
 * null, which Gson skips by default. Builder.build() and stub() both call the constructor with no
 * arguments, so every instance they make leaves that field null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

/**
 * Action payload for editing a trailer number
 */
@GsonSerializable(EditTrailerNumberActionPayload_GsonTypeAdapter::class)
data class EditTrailerNumberActionPayload(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    
    open class Builder(
        
    ) {
        open fun build(): EditTrailerNumberActionPayload = EditTrailerNumberActionPayload(
            
        )
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = EditTrailerNumberActionPayload(
            
        )
    }
}
