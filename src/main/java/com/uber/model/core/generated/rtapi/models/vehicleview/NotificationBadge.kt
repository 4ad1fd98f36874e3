/*
 * Holds an immutable badge made of two required strings, text and backgroundColor, serialized by
 * Gson through NotificationBadge_GsonTypeAdapter. Values are collected in a mutable Builder whose
 * setters return that same builder for chaining, and build() turns it into the data class.
 * toBuilder copies the current values back into a new builder, while the companion's
 * builderWithDefaults and stub fill both fields from RandomUtil.randomString.
 */
package com.uber.model.core.generated.rtapi.models.vehicleview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NotificationBadge_GsonTypeAdapter::class)
@ThriftElement
data class NotificationBadge(
    @get:JvmName("text") @Property val text: String,
    @get:JvmName("backgroundColor") @Property val backgroundColor: String
) {
    
    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var backgroundColor: String? = null
    ) {
        
        fun text(text: String): Builder = apply { this.text = text }
        
        fun backgroundColor(backgroundColor: String): Builder = apply { this.backgroundColor = backgroundColor }
        /**
         * Text is checked before backgroundColor, so a builder missing both throws with the text
         * message; whichever field is still unset makes build throw NullPointerException.
         */
        @RequiredMethods("text", "backgroundColor")
        fun build(): NotificationBadge =
                NotificationBadge(
                    text = text ?: throw NullPointerException("text is null!"),
                    backgroundColor = backgroundColor ?: throw NullPointerException("backgroundColor is null!")
                )
    }
    
    /** @return a new [Builder] instance. */
    fun toBuilder() = Builder(text, backgroundColor)
    
    companion object {
        
        /** @return a new [Builder] instance. */
        @JvmStatic fun builder() = Builder()
        
        @JvmStatic fun builderWithDefaults() = builder()
                .text(RandomUtil.randomString())
                .backgroundColor(RandomUtil.randomString())
        
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
