/*
 * Carries one optional phone number, stored as a plain String rather than the PhoneNumber type,
 * and null when unset. Copies are made through toBuilder(), the chaining setter and build().
 * stub() gives a random instance that builderWithDefaults() uses as its starting point.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportContactRes_GsonTypeAdapter::class) data class SupportContactRes(
    @get:JvmName("phoneNumber") val phoneNumber: String? = null
) {
    
    fun toBuilder(): Builder {
        return Builder(
            phoneNumber = phoneNumber
        )
    }
    
    class Builder(
        private var phoneNumber: String? = null
        ) {
                fun phoneNumber(phoneNumber: String?): Builder {
            this.phoneNumber = phoneNumber
            return this
        }
        fun build(): SupportContactRes {
           return SupportContactRes(
                 phoneNumber = phoneNumber
                   ) 
        }
    }
    companion object {

         @JvmStatic fun builder(): Builder {
            return Builder()
        }

         /**
          * The builder begins with the stub's random phone number, so a caller wanting no number
          * must call phoneNumber(null) before build().
          */
         @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }


         @JvmStatic fun stub(): SupportContactRes {
            return SupportContactRes(
                 phoneNumber = RandomUtil.nullableRandomString()
                   ) 
        }
    }
}
