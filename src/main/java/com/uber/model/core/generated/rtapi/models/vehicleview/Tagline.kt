/*
 * Holds a tagline with a required title and an optional detail that defaults to null, serialized
 * by Gson via Tagline_GsonTypeAdapter. A chainable Builder collects the values; build() throws
 * NullPointerException only when title is unset and passes detail through whether or not it is
 * null. toBuilder copies both values back, and builderWithDefaults and stub fill title from
 * RandomUtil.randomString and detail from RandomUtil.nullableRandomString.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Tagline_GsonTypeAdapter::class)
@ThriftElement
data class Tagline(
    @get:JvmName("title") @Property val title: String,
    @get:JvmName("detail") @Property val detail: String? = null
) {
    
    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var detail: String? = null
    ) {
        
        fun title(title: String): Builder = apply { this.title = title }
        
        /**
         * Takes a nullable argument, so a detail set earlier can be cleared again before build.
         */
        fun detail(detail: String?): Builder = apply { this.detail = detail }
        @RequiredMethods("title")
        fun build(): Tagline =
                Tagline(
                    title = title ?: throw NullPointerException("title is null!"),
                    detail = detail
                )
    }
    
    /** @return a new [Builder] instance. */
    fun toBuilder() = Builder(title, detail)
    
    companion object {
        
        /** @return a new [Builder] instance. */
        @JvmStatic fun builder() = Builder()
        
        @JvmStatic fun builderWithDefaults() = builder()
                .title(RandomUtil.randomString())
                .detail(RandomUtil.nullableRandomString())
        
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
