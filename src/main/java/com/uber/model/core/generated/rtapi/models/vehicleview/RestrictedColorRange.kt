package com.uber.model.core.generated.rtapi.models.vehicleview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * JvmName keeps the Java getters as rangeStart() and rangeEnd().
 */
@GsonSerializable(RestrictedColorRange_GsonTypeAdapter::class)
@ThriftElement
data class RestrictedColorRange(
    @get:JvmName("rangeStart") @Property val rangeStart: String,
    @get:JvmName("rangeEnd") @Property val rangeEnd: String
) {
    
    @ThriftElement.Builder
    class Builder(
        private var rangeStart: String? = null,
        private var rangeEnd: String? = null
    ) {
        
        fun rangeStart(rangeStart: String): Builder = apply { this.rangeStart = rangeStart }
        
        fun rangeEnd(rangeEnd: String): Builder = apply { this.rangeEnd = rangeEnd }
        /**
         * Throws NullPointerException for a bound never set, rangeStart checked first. Both are
         * plain strings; nothing here checks their format or their order.
         */
        @RequiredMethods("rangeStart", "rangeEnd")
        fun build(): RestrictedColorRange =
                RestrictedColorRange(
                    rangeStart = rangeStart ?: throw NullPointerException("rangeStart is null!"),
                    rangeEnd = rangeEnd ?: throw NullPointerException("rangeEnd is null!")
                )
    }
    
    /** @return a new [Builder] instance. */
    fun toBuilder() = Builder(rangeStart, rangeEnd)
    
    companion object {
        
        /** @return a new [Builder] instance. */
        @JvmStatic fun builder() = Builder()
        
        // Both bounds are unrelated random strings, so stubs always build but hold no meaningful
        // range.
        @JvmStatic fun builderWithDefaults() = builder()
                .rangeStart(RandomUtil.randomString())
                .rangeEnd(RandomUtil.randomString())
        
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
