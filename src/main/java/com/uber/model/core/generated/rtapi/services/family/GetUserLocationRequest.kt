/*
 * Holds a request that carries one TeenUserUUID. It is created directly or through a mutable
 * Builder, whose build() rejects a missing UUID. toBuilder copies an instance back into a Builder,
 * and the companion's stub builds from builderWithDefaults.
 */
package com.uber.model.core.generated.rtapi.services.family

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetUserLocationRequest_GsonTypeAdapter::class)
data class GetUserLocationRequest(
    @get:JvmName("userUUID")
    val userUUID: TeenUserUUID
) {
    /**
     * Returns a [Builder] prefilled with this request's values.
     */
    fun toBuilder(): Builder = Builder(
        userUUID = userUUID
    )
    
    class Builder(
        private var userUUID: TeenUserUUID? = null
    ) {
        fun userUUID(userUUID: TeenUserUUID) = apply { this.userUUID = userUUID }
        
        // build() throws NullPointerException if userUUID was never set, so a Builder from
        // builder() needs userUUID(...) first.
        fun build(): GetUserLocationRequest = GetUserLocationRequest(
            userUUID = userUUID ?: throw NullPointerException("userUUID is null!")
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = Builder()
            .userUUID(RandomUtil.randomUuidTypedef(TeenUserUUID.Companion::wrap))
        
        /**
         * Never throws, since builderWithDefaults always sets userUUID.
         */
        @JvmStatic
        fun stub(): GetUserLocationRequest = builderWithDefaults().build()
    }
}
