/*
 * Wraps a single optional enabled flag, which is null when unset. toBuilder() copies the flag into
 * a mutable builder whose setter returns the builder for chaining, and build() produces a new
 * immutable PCHFlag.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PCHFlag_GsonTypeAdapter::class) data class PCHFlag(
    @get:JvmName("enabled") val enabled: Boolean? = null
) {
    
    fun toBuilder(): Builder {
        return Builder(
            enabled = enabled
        )
    }
    
    class Builder(
        private var enabled: Boolean? = null
        ) {
                fun enabled(enabled: Boolean?): Builder {
            this.enabled = enabled
            return this
        }
        fun build(): PCHFlag {
           return PCHFlag(
                 enabled = enabled
                   ) 
        }
    }
    companion object {

         @JvmStatic fun builder(): Builder {
            return Builder()
        }

         /**
          * This builder starts from a stub, so enabled begins as a random value rather than null
          * unless a caller sets it.
          */
         @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }


         @JvmStatic fun stub(): PCHFlag {
            return PCHFlag(
                 enabled = RandomUtil.nullableRandomBoolean()
                   ) 
        }
    }
}
